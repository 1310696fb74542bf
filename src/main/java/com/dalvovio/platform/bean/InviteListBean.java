/*
 * Holds one page of invitation rows from a paged JSON reply: the outer object keeps the page
 * counters and flags, and list holds one ListDTO per row. Gson fills every field through the
 * @SerializedName keys. The class computes nothing, so pageNum, pages, total and the rest are kept
 * exactly as sent and are not checked against each other or against the list length. Its page keys
 * match those of FuZuGuanLiBean, but its row type differs, so a reply must be parsed into the
 * class whose rows it carries.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteListBean {

    /**
     * Boxed types let a missing key stay null; Gson's Integer adapter also accepts a quoted
     * number, so "3" and 3 both give 3, while 3.5 makes the parse fail with JsonSyntaxException.
     */
    @SerializedName("endRow")
    private Integer endRow;
    @SerializedName("firstPage")
    private Integer firstPage;
    /**
     * Gson fills Boolean fields from true or false and also from the strings "true" and "false";
     * any other string gives false rather than an error.
     */
    @SerializedName("hasNextPage")
    private Boolean hasNextPage;
    @SerializedName("hasPreviousPage")
    private Boolean hasPreviousPage;
    @SerializedName("isFirstPage")
    private Boolean isFirstPage;
    @SerializedName("isLastPage")
    private Boolean isLastPage;
    @SerializedName("lastPage")
    private Integer lastPage;
    /**
     * Null when the key is absent and empty for an empty JSON array; both cases need handling
     * before iterating.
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
     * Keeps the lower-case p of navigatepageNums so the field matches the reply key exactly; Gson
     * matches keys case-sensitively.
     */
    @SerializedName("navigatepageNums")
    private List<Integer> navigatepageNums;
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
    /**
     * A total beyond the Integer range fails the whole parse, not just this field.
     */
    @SerializedName("total")
    private Integer total;

    public Integer getEndRow() {
        return endRow;
    }

    public Integer getFirstPage() {
        return firstPage;
    }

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
     * Hands out the internal list itself; rows added or removed through it change this bean.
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

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public Integer getNextPage() {
        return nextPage;
    }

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

    /**
     * Keeps the caller's list reference, not a copy.
     */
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

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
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
     * One invitation row; the class is static so Gson can build it without an enclosing
     * InviteListBean.
     */
    public static class ListDTO {

        @SerializedName("createGroupCompany")
        private String createGroupCompany;
        /**
         * createTime and updateTime are Strings here, unlike the Object fields in
         * FuZuGuanLiBean.ListDTO; Gson's String adapter turns a JSON number into its text, so 42
         * is stored as "42", while a JSON object here fails the parse.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUserId")
        private Integer createUserId;
        @SerializedName("createUserRealname")
        private String createUserRealname;
        /**
         * groupId and inviteGroupId come from two separate keys; the bean does not relate or
         * compare them.
         */
        @SerializedName("groupId")
        private Integer groupId;
        @SerializedName("inviteDesc")
        private String inviteDesc;
        /**
         * inviteFlag, inviteStatus and readStatus are raw numbers; no constants or checks here
         * give them meaning, so any interpretation lies with the caller.
         */
        @SerializedName("inviteFlag")
        private Integer inviteFlag;
        @SerializedName("inviteGroupId")
        private Integer inviteGroupId;
        @SerializedName("inviteId")
        private Integer inviteId;
        @SerializedName("inviteStatus")
        private Integer inviteStatus;
        @SerializedName("readStatus")
        private Integer readStatus;
        @SerializedName("updateTime")
        private String updateTime;
        /**
         * Unlike FuZuGuanLiBean.ListDTO, updateUserId is an Integer here, so a numeric value
         * arrives as 12 rather than 12.0.
         */
        @SerializedName("updateUserId")
        private Integer updateUserId;

        public String getCreateGroupCompany() {
            return createGroupCompany;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserRealname() {
            return createUserRealname;
        }

        public Integer getGroupId() {
            return groupId;
        }

        public String getInviteDesc() {
            return inviteDesc;
        }

        public Integer getInviteFlag() {
            return inviteFlag;
        }

        public Integer getInviteGroupId() {
            return inviteGroupId;
        }

        public Integer getInviteId() {
            return inviteId;
        }

        /**
         * Returns null when the reply lacked inviteStatus, so comparing the result with == against
         * an int literal unboxes it and throws NullPointerException.
         */
        public Integer getInviteStatus() {
            return inviteStatus;
        }

        /**
         * The same null rule as getInviteStatus applies when readStatus was absent.
         */
        public Integer getReadStatus() {
            return readStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateUserId() {
            return updateUserId;
        }

        public void setCreateGroupCompany(String createGroupCompany) {
            this.createGroupCompany = createGroupCompany;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserRealname(String createUserRealname) {
            this.createUserRealname = createUserRealname;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public void setInviteDesc(String inviteDesc) {
            this.inviteDesc = inviteDesc;
        }

        public void setInviteFlag(Integer inviteFlag) {
            this.inviteFlag = inviteFlag;
        }

        public void setInviteGroupId(Integer inviteGroupId) {
            this.inviteGroupId = inviteGroupId;
        }

        public void setInviteId(Integer inviteId) {
            this.inviteId = inviteId;
        }

        public void setInviteStatus(Integer inviteStatus) {
            this.inviteStatus = inviteStatus;
        }

        public void setReadStatus(Integer readStatus) {
            this.readStatus = readStatus;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Integer updateUserId) {
            this.updateUserId = updateUserId;
        }
    }
}
