/*
 * Holds one page of advertisement entries decoded from JSON by Gson, together with the paging
 * metadata sent with it. Each field is filled from the key named in its @SerializedName
 * annotation. Every field uses a wrapper type, so a key missing from the input reads back as null
 * rather than 0 or false. The entries are decoded into ListDTO objects in the list field. Nothing
 * is computed here: page counts, row bounds and navigation flags are stored exactly as received,
 * and getters and setters only read and assign fields.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DescoverAdBean {
    /**
     * The paging numbers are separate fields, and nothing here checks them against each other. For
     * example, total 25 with pageSize 10 suggests 3 pages, but pages holds whatever the JSON sent,
     * or null if it was absent.
     */
    @SerializedName("endRow")
    private Integer endRow;
    @SerializedName("firstPage")
    private Integer firstPage;
    @SerializedName("hasNextPage")
    private Boolean hasNextPage;
    @SerializedName("hasPreviousPage")
    private Boolean hasPreviousPage;
    /**
     * The JSON keys isFirstPage and isLastPage keep their is prefix, so the accessors for them are
     * named getIsFirstPage, setIsFirstPage, getIsLastPage and setIsLastPage.
     */
    @SerializedName("isFirstPage")
    private Boolean isFirstPage;
    @SerializedName("isLastPage")
    private Boolean isLastPage;
    @SerializedName("lastPage")
    private Integer lastPage;
    /**
     * The advertisement entries of this page, each decoded as ListDTO; null when the key is absent
     * and empty for an empty array.
     */
    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("navigateFirstPage")
    private Integer navigateFirstPage;
    @SerializedName("navigateLastPage")
    private Integer navigateLastPage;
    @SerializedName("navigatePages")
    private Integer navigatePages;
    /**
     * Declared with a wildcard, so Gson decodes the elements untyped and JSON numbers arrive as
     * Double, for example 1.0 rather than 1. Callers that need page indexes must convert them,
     * such as with intValue().
     */
    @SerializedName("navigatepageNums")
    private List<?> navigatepageNums;
    @SerializedName("nextPage")
    private Integer nextPage;
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("prePage")
    private Integer prePage;
    @SerializedName("size")
    private Integer size;
    @SerializedName("startRow")
    private Integer startRow;
    @SerializedName("total")
    private Integer total;

    public Integer getEndRow() {
        return endRow;
    }

    public Integer getFirstPage() {
        return firstPage;
    }

    /**
     * Returns a Boolean that is null when the key was absent, so using it directly as an if
     * condition throws NullPointerException. Boolean.TRUE.equals tolerates the null.
     */
    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public Boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    public Boolean getIsFirstPage() {
        return isFirstPage;
    }

    public Boolean getIsLastPage() {
        return isLastPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    /**
     * Returns the stored list without copying, so edits made through it change this bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public Integer getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public Integer getNavigateLastPage() {
        return navigateLastPage;
    }

    public Integer getNavigatePages() {
        return navigatePages;
    }

    public List<?> getNavigatepageNums() {
        return navigatepageNums;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    /**
     * Null when pageNum was not in the JSON, and unboxing it to an int, for example in arithmetic,
     * then throws NullPointerException.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getPrePage() {
        return prePage;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getStartRow() {
        return startRow;
    }

    public Integer getTotal() {
        return total;
    }

    public void setEndRow(Integer endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(Integer firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(Boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setIsFirstPage(Boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(Boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(Integer navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(Integer navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(Integer navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNavigatepageNums(List<?> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setPrePage(Integer prePage) {
        this.prePage = prePage;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStartRow(Integer startRow) {
        this.startRow = startRow;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One advertisement: separate Android, iOS and PC image fields, a link address with a state
     * code, a position and its name, a sort value, a top-carriage code with its name, and audit
     * fields.
     */
    public static class ListDTO {
        @SerializedName("advertiseAndroidImageUrl")
        private String advertiseAndroidImageUrl;
        @SerializedName("advertiseId")
        private Integer advertiseId;
        @SerializedName("advertiseIosImageUrl")
        private String advertiseIosImageUrl;
        @SerializedName("advertiseLinkAddress")
        private String advertiseLinkAddress;
        /**
         * An Integer code stored as received; the bean gives its values no meaning and does not
         * check them against advertiseLinkAddress.
         */
        @SerializedName("advertiseLinkState")
        private Integer advertiseLinkState;
        @SerializedName("advertiseName")
        private String advertiseName;
        /**
         * Typed Object while the Android and iOS image URLs are String, so its runtime type
         * depends on the JSON. It is a String for text, null when absent, or a map or list for
         * structured values.
         */
        @SerializedName("advertisePcImageUrl")
        private Object advertisePcImageUrl;
        @SerializedName("advertisePosition")
        private Integer advertisePosition;
        @SerializedName("advertisePositionName")
        private String advertisePositionName;
        /**
         * A sort value kept as received. Nothing here reorders entries by it, so the list keeps
         * the order of the JSON array.
         */
        @SerializedName("advertiseSort")
        private Integer advertiseSort;
        @SerializedName("advertiseTopCarriage")
        private Integer advertiseTopCarriage;
        @SerializedName("advertiseTopCarriageName")
        private String advertiseTopCarriageName;
        /**
         * Timestamps are kept as the raw JSON strings. Nothing here parses them into dates or
         * checks their format.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUserId")
        private Integer createUserId;
        /**
         * Integer here, while DepartmentListBean holds deleteFlag as Object, so a JSON string that
         * is not a number makes Gson throw while parsing.
         */
        @SerializedName("deleteFlag")
        private Integer deleteFlag;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("updateUserId")
        private Integer updateUserId;
        @SerializedName("updateUserName")
        private String updateUserName;

        public String getAdvertiseAndroidImageUrl() {
            return advertiseAndroidImageUrl;
        }

        public Integer getAdvertiseId() {
            return advertiseId;
        }

        public String getAdvertiseIosImageUrl() {
            return advertiseIosImageUrl;
        }

        public String getAdvertiseLinkAddress() {
            return advertiseLinkAddress;
        }

        public Integer getAdvertiseLinkState() {
            return advertiseLinkState;
        }

        public String getAdvertiseName() {
            return advertiseName;
        }

        public Object getAdvertisePcImageUrl() {
            return advertisePcImageUrl;
        }

        public Integer getAdvertisePosition() {
            return advertisePosition;
        }

        public String getAdvertisePositionName() {
            return advertisePositionName;
        }

        public Integer getAdvertiseSort() {
            return advertiseSort;
        }

        /**
         * Returns the raw code. Its text form comes separately from advertiseTopCarriageName, and
         * nothing keeps the two in step.
         */
        public Integer getAdvertiseTopCarriage() {
            return advertiseTopCarriage;
        }

        public String getAdvertiseTopCarriageName() {
            return advertiseTopCarriageName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public Integer getDeleteFlag() {
            return deleteFlag;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateUserId() {
            return updateUserId;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public void setAdvertiseAndroidImageUrl(String advertiseAndroidImageUrl) {
            this.advertiseAndroidImageUrl = advertiseAndroidImageUrl;
        }

        public void setAdvertiseId(Integer advertiseId) {
            this.advertiseId = advertiseId;
        }

        public void setAdvertiseIosImageUrl(String advertiseIosImageUrl) {
            this.advertiseIosImageUrl = advertiseIosImageUrl;
        }

        public void setAdvertiseLinkAddress(String advertiseLinkAddress) {
            this.advertiseLinkAddress = advertiseLinkAddress;
        }

        public void setAdvertiseLinkState(Integer advertiseLinkState) {
            this.advertiseLinkState = advertiseLinkState;
        }

        public void setAdvertiseName(String advertiseName) {
            this.advertiseName = advertiseName;
        }

        /**
         * Accepts any value; a non-null value stored here is what Gson writes back under
         * advertisePcImageUrl when the entry is serialized.
         */
        public void setAdvertisePcImageUrl(Object advertisePcImageUrl) {
            this.advertisePcImageUrl = advertisePcImageUrl;
        }

        public void setAdvertisePosition(Integer advertisePosition) {
            this.advertisePosition = advertisePosition;
        }

        public void setAdvertisePositionName(String advertisePositionName) {
            this.advertisePositionName = advertisePositionName;
        }

        public void setAdvertiseSort(Integer advertiseSort) {
            this.advertiseSort = advertiseSort;
        }

        public void setAdvertiseTopCarriage(Integer advertiseTopCarriage) {
            this.advertiseTopCarriage = advertiseTopCarriage;
        }

        public void setAdvertiseTopCarriageName(String advertiseTopCarriageName) {
            this.advertiseTopCarriageName = advertiseTopCarriageName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setDeleteFlag(Integer deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Integer updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }
    }
}
