/*
 * Models one page of contract results as received in JSON: paging counters and flags, the page's
 * rows as ListBean items, and the page numbers to show for navigation. Gson maps each annotated
 * field by its key. Each accessor returns or replaces the stored value without computing or
 * cross-checking anything, so total, pages and the flags are only as consistent as their source.
 * ListBean holds one contract's identifiers, title, status codes and names, dates kept as strings,
 * company and document references, and two nested relation objects.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContractListBean {

    /**
     * All counters are Integer wrappers: a missing key leaves null, so callers must check before
     * unboxing into int arithmetic such as pageNum + 1.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    /**
     * size, startRow and endRow are stored as reported. Nothing ties size to list.size(), so count
     * rows through getList when the exact number matters.
     */
    @SerializedName("size")
    private Integer size;
    @SerializedName("startRow")
    private Integer startRow;
    @SerializedName("endRow")
    private Integer endRow;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("prePage")
    private Integer prePage;
    @SerializedName("nextPage")
    private Integer nextPage;
    /**
     * Stored as isFirstPage and isLastPage but exposed through getFirstPage and getLastPage. Those
     * getters return these Booleans, not the Integer firstPage and lastPage fields.
     */
    @SerializedName("isFirstPage")
    private Boolean isFirstPage;
    @SerializedName("isLastPage")
    private Boolean isLastPage;
    /**
     * Integer counterparts of the flags above. Only the overloads setFirstPage(Integer) and
     * setLastPage(Integer) write them, and no getter reads them back.
     */
    @SerializedName("firstPage")
    private Integer firstPage;
    @SerializedName("lastPage")
    private Integer lastPage;
    @SerializedName("hasPreviousPage")
    private Boolean hasPreviousPage;
    @SerializedName("hasNextPage")
    private Boolean hasNextPage;
    /**
     * navigatePages and its first and last bounds arrive together with navigatepageNums and are
     * never recomputed from that list.
     */
    @SerializedName("navigatePages")
    private Integer navigatePages;
    @SerializedName("navigateFirstPage")
    private Integer navigateFirstPage;
    @SerializedName("navigateLastPage")
    private Integer navigateLastPage;
    /**
     * Rows of the current page: null when the key is absent, or an empty list when the JSON holds
     * []. Callers iterating it must handle both cases.
     */
    @SerializedName("list")
    private List<ListBean> list;
    /**
     * Stored in the order the JSON lists them. The elements are Integer, so an individual entry
     * may be null.
     */
    @SerializedName("navigatepageNums")
    private List<Integer> navigatepageNums;

    public Integer getTotal() {
        return total;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getStartRow() {
        return startRow;
    }

    public Integer getEndRow() {
        return endRow;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getPrePage() {
        return prePage;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    /**
     * Returns the Boolean from isFirstPage, which may be null. Using the result directly in a
     * condition unboxes it and throws NullPointerException when the key was missing.
     */
    public Boolean getFirstPage() {
        return isFirstPage;
    }

    public Boolean getLastPage() {
        return isLastPage;
    }

    public Boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public Integer getNavigatePages() {
        return navigatePages;
    }

    public Integer getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public Integer getNavigateLastPage() {
        return navigateLastPage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this page's rows.
     */
    public List<ListBean> getList() {
        return list;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStartRow(Integer startRow) {
        this.startRow = startRow;
    }

    public void setEndRow(Integer endRow) {
        this.endRow = endRow;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setPrePage(Integer prePage) {
        this.prePage = prePage;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * This overload writes the Integer firstPage field, while setFirstPage(Boolean) further down
     * writes isFirstPage. Overload resolution follows the argument's static type, so
     * setFirstPage(1) and setFirstPage(true) change different fields.
     */
    public void setFirstPage(Integer firstPage) {
        this.firstPage = firstPage;
    }

    /**
     * Same split as setFirstPage: this writes lastPage, the Boolean overload writes isLastPage,
     * and getLastPage reads only isLastPage.
     */
    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setHasPreviousPage(Boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setNavigatePages(Integer navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNavigateFirstPage(Integer navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(Integer navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    /**
     * Boolean overload of setFirstPage. A call with an untyped null matches both overloads, so it
     * does not compile without a cast.
     */
    public void setFirstPage(Boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setLastPage(Boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    /**
     * Static nested class, so instances exist without an outer ContractListBean. When Gson reads
     * the list key, it builds one instance per array element.
     */
    public static class ListBean {

        /**
         * Primitive long: an absent or JSON-null contractId leaves 0, which cannot be told apart
         * from a real id of 0.
         */
        @SerializedName("contractId")
        private long contractId;
        @SerializedName("contractCode")
        private String contractCode;
        @SerializedName("contractBusinessCode")
        private String contractBusinessCode;
        @SerializedName("contractTitle")
        private String contractTitle;
        /**
         * contractStatus pairs with contractStatusName, and contractFlag with contractFlagName.
         * The bean stores each code and name independently and never looks one up from the other;
         * contractState is a separate code with no name field.
         */
        @SerializedName("contractStatus")
        private Integer contractStatus;
        @SerializedName("contractSubjectId")
        private String contractSubjectId;
        @SerializedName("contractSubjectCompany")
        private String contractSubjectCompany;
        /**
         * Dates and timestamps are plain strings in whatever format the JSON carries. Nothing here
         * parses or compares them, so ordering or range checks need explicit parsing first.
         */
        @SerializedName("contractSignDate")
        private String contractSignDate;
        @SerializedName("contractStartDate")
        private String contractStartDate;
        @SerializedName("contractEndDate")
        private String contractEndDate;
        @SerializedName("contractState")
        private Integer contractState;
        @SerializedName("contractFlag")
        private Integer contractFlag;
        @SerializedName("contractFlagName")
        private String contractFlagName;
        @SerializedName("groupSellRepresentative")
        private String groupSellRepresentative;
        @SerializedName("contractWay")
        private String contractWay;
        @SerializedName("contractTemplateId")
        private String contractTemplateId;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("createUserId")
        private Integer createUserId;
        @SerializedName("updateUserId")
        private Integer updateUserId;
        /**
         * Held as one String; any list format inside it is not split or validated here.
         */
        @SerializedName("contractIds")
        private String contractIds;
        @SerializedName("contractEsignFlowid")
        private String contractEsignFlowid;
        @SerializedName("contractDownloadUrl")
        private String contractDownloadUrl;
        @SerializedName("groupCompany")
        private String groupCompany;
        /**
         * Four more date strings, grouped as start and end bounds for signing and ending. They are
         * stored without checking that a start precedes its end.
         */
        @SerializedName("signEndDate")
        private String signEndDate;
        @SerializedName("endEndDate")
        private String endEndDate;
        @SerializedName("signStartDate")
        private String signStartDate;
        @SerializedName("endStartDate")
        private String endStartDate;
        /**
         * mon and year carry no annotation, but with Gson's default naming they are still filled
         * from JSON keys mon and year.
         */
        private String mon;
        private String year;
        @SerializedName("contractStatusName")
        private String contractStatusName;
        /**
         * Nested objects that Gson deserializes recursively. Each stays null when its key is
         * absent, so chained calls such as getTmsProductGroupRelationsExt() followed by one of its
         * getters need a null check.
         */
        @SerializedName("tmsProductGroupRelationsExt")
        private TmsProductGroupRelationsExt tmsProductGroupRelationsExt;
        @SerializedName("tmsProductContractRelationsExt")
        private TmsProductContractRelationsExtBean tmsProductContractRelationsExt;

        public long getContractId() {
            return contractId;
        }

        public String getContractCode() {
            return contractCode;
        }

        public String getContractBusinessCode() {
            return contractBusinessCode;
        }

        public String getContractTitle() {
            return contractTitle;
        }

        public Integer getContractStatus() {
            return contractStatus;
        }

        public String getContractSubjectId() {
            return contractSubjectId;
        }

        public String getContractSubjectCompany() {
            return contractSubjectCompany;
        }

        public String getContractSignDate() {
            return contractSignDate;
        }

        public String getContractStartDate() {
            return contractStartDate;
        }

        public String getContractEndDate() {
            return contractEndDate;
        }

        public Integer getContractState() {
            return contractState;
        }

        public Integer getContractFlag() {
            return contractFlag;
        }

        public String getContractFlagName() {
            return contractFlagName;
        }

        public String getGroupSellRepresentative() {
            return groupSellRepresentative;
        }

        public String getContractWay() {
            return contractWay;
        }

        public String getContractTemplateId() {
            return contractTemplateId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public Integer getUpdateUserId() {
            return updateUserId;
        }

        public String getContractIds() {
            return contractIds;
        }

        public String getContractEsignFlowid() {
            return contractEsignFlowid;
        }

        public String getContractDownloadUrl() {
            return contractDownloadUrl;
        }

        public String getGroupCompany() {
            return groupCompany;
        }

        public String getSignEndDate() {
            return signEndDate;
        }

        public String getEndEndDate() {
            return endEndDate;
        }

        public String getSignStartDate() {
            return signStartDate;
        }

        public String getEndStartDate() {
            return endStartDate;
        }

        public String getMon() {
            return mon;
        }

        public String getYear() {
            return year;
        }

        public String getContractStatusName() {
            return contractStatusName;
        }

        public TmsProductGroupRelationsExt getTmsProductGroupRelationsExt() {
            return tmsProductGroupRelationsExt;
        }

        public TmsProductContractRelationsExtBean getTmsProductContractRelationsExt() {
            return tmsProductContractRelationsExt;
        }

        /**
         * Setters overwrite fields directly with no checks, so a caller can leave a code and its
         * name, such as contractStatus and contractStatusName, disagreeing.
         */
        public void setContractId(long contractId) {
            this.contractId = contractId;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public void setContractBusinessCode(String contractBusinessCode) {
            this.contractBusinessCode = contractBusinessCode;
        }

        public void setContractTitle(String contractTitle) {
            this.contractTitle = contractTitle;
        }

        public void setContractStatus(Integer contractStatus) {
            this.contractStatus = contractStatus;
        }

        public void setContractSubjectId(String contractSubjectId) {
            this.contractSubjectId = contractSubjectId;
        }

        public void setContractSubjectCompany(String contractSubjectCompany) {
            this.contractSubjectCompany = contractSubjectCompany;
        }

        public void setContractSignDate(String contractSignDate) {
            this.contractSignDate = contractSignDate;
        }

        public void setContractStartDate(String contractStartDate) {
            this.contractStartDate = contractStartDate;
        }

        public void setContractEndDate(String contractEndDate) {
            this.contractEndDate = contractEndDate;
        }

        public void setContractState(Integer contractState) {
            this.contractState = contractState;
        }

        public void setContractFlag(Integer contractFlag) {
            this.contractFlag = contractFlag;
        }

        public void setContractFlagName(String contractFlagName) {
            this.contractFlagName = contractFlagName;
        }

        public void setGroupSellRepresentative(String groupSellRepresentative) {
            this.groupSellRepresentative = groupSellRepresentative;
        }

        public void setContractWay(String contractWay) {
            this.contractWay = contractWay;
        }

        public void setContractTemplateId(String contractTemplateId) {
            this.contractTemplateId = contractTemplateId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setUpdateUserId(Integer updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setContractIds(String contractIds) {
            this.contractIds = contractIds;
        }

        public void setContractEsignFlowid(String contractEsignFlowid) {
            this.contractEsignFlowid = contractEsignFlowid;
        }

        public void setContractDownloadUrl(String contractDownloadUrl) {
            this.contractDownloadUrl = contractDownloadUrl;
        }

        public void setGroupCompany(String groupCompany) {
            this.groupCompany = groupCompany;
        }

        public void setSignEndDate(String signEndDate) {
            this.signEndDate = signEndDate;
        }

        public void setEndEndDate(String endEndDate) {
            this.endEndDate = endEndDate;
        }

        public void setSignStartDate(String signStartDate) {
            this.signStartDate = signStartDate;
        }

        public void setEndStartDate(String endStartDate) {
            this.endStartDate = endStartDate;
        }

        public void setMon(String mon) {
            this.mon = mon;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setContractStatusName(String contractStatusName) {
            this.contractStatusName = contractStatusName;
        }

        public void setTmsProductGroupRelationsExt(TmsProductGroupRelationsExt tmsProductGroupRelationsExt) {
            this.tmsProductGroupRelationsExt = tmsProductGroupRelationsExt;
        }

        public void setTmsProductContractRelationsExt(TmsProductContractRelationsExtBean tmsProductContractRelationsExt) {
            this.tmsProductContractRelationsExt = tmsProductContractRelationsExt;
        }
    }
}
