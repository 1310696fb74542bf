/*
 * Carries one page of message records as Gson reads it from JSON: a list of entries together with
 * paging counters and flags that place the page within the whole result. Nothing here computes or
 * cross-checks those counters. Each one holds exactly the value sent under its key, so pageNum,
 * pages, hasNextPage and the rest agree only as far as the source made them agree. Each list entry
 * is a ListDTO with the same keys and types as the nested record in AISystemMsgBean, and the
 * setters serve code that builds or edits a page by hand.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AISystemMsgListBean {
    /**
     * All counters are boxed Integer, so a key left out of the JSON reads as null. Comparing, say,
     * getPageNum() < getPages() then throws NullPointerException on unboxing.
     */
    @SerializedName("endRow")
    private Integer endRow;
    @SerializedName("firstPage")
    private Integer firstPage;
    /**
     * Boolean flags follow the same rule: if (getHasNextPage()) throws when the key was absent,
     * while Boolean.TRUE.equals(getHasNextPage()) simply yields false.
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
     * An absent or null "list" key leaves this null, while "list": [] yields an empty list, so
     * loops over getList() need a null check. getList() returns this same list object, so callers
     * that add or remove entries change the page itself.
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
     * The key spells "navigatepage" with a lowercase p, unlike "navigatePages"; the annotation
     * must match that spelling exactly or Gson leaves the field null. A null element inside the
     * JSON array stays null in the list.
     */
    @SerializedName("navigatepageNums")
    private List<Integer> navigatepageNums;
    @SerializedName("nextPage")
    private Integer nextPage;
    /**
     * Each paging value arrives under its own key and none is derived from another, so changing
     * one through its setter does not adjust pages, hasNextPage or any other field.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("prePage")
    private Integer prePage;
    /**
     * Held apart from list; if a caller changes the list through getList() or setList() and wants
     * the two to match, it must also set this, since nothing here recomputes it.
     */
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
     * Stores the given reference, so later changes to that list show through this page; passing
     * null returns the field to its missing-key state.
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
     * Static so Gson can create entries without an enclosing page object. Its fields duplicate
     * AISystemMsgBean.LastMessageDTO, so a new JSON key must be added to both classes if both are
     * to carry it.
     */
    public static class ListDTO {
        /**
         * As in AISystemMsgBean, Object fields receive Gson's generic types: Double for numbers,
         * String, a map for objects, a list for arrays, or null. A "subjectId" of 12 therefore
         * comes back as 12.0.
         */
        @SerializedName("beginTime")
        private Object beginTime;
        @SerializedName("businessId")
        private Integer businessId;
        /**
         * createTime is a String while updateTime is Object, so only createTime can be read
         * without a type check.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUserId")
        private Object createUserId;
        @SerializedName("endTime")
        private Object endTime;
        @SerializedName("groupIds")
        private Object groupIds;
        @SerializedName("messageContent")
        private String messageContent;
        @SerializedName("messageDesc")
        private String messageDesc;
        /**
         * A fraction such as 4.5, or a number beyond int range, under this or any other Integer
         * key fails the whole fromJson call with JsonSyntaxException, not just this entry.
         */
        @SerializedName("messageId")
        private Integer messageId;
        @SerializedName("messageReadStatus")
        private Integer messageReadStatus;
        @SerializedName("messageStatus")
        private Integer messageStatus;
        @SerializedName("orderSystemCode")
        private String orderSystemCode;
        @SerializedName("relationsId")
        private Integer relationsId;
        @SerializedName("robotType")
        private Integer robotType;
        @SerializedName("subjectCompany")
        private Object subjectCompany;
        @SerializedName("subjectId")
        private Object subjectId;
        @SerializedName("subjectParentCompany")
        private Object subjectParentCompany;
        @SerializedName("updateTime")
        private Object updateTime;
        @SerializedName("updateUserId")
        private Object updateUserId;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("version")
        private Object version;

        public Object getBeginTime() {
            return beginTime;
        }

        public Integer getBusinessId() {
            return businessId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getCreateUserId() {
            return createUserId;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getGroupIds() {
            return groupIds;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageDesc() {
            return messageDesc;
        }

        public Integer getMessageId() {
            return messageId;
        }

        /**
         * Returns null rather than 0 when the entry had no such key, so unbox only after a null
         * check.
         */
        public Integer getMessageReadStatus() {
            return messageReadStatus;
        }

        public Integer getMessageStatus() {
            return messageStatus;
        }

        public String getOrderSystemCode() {
            return orderSystemCode;
        }

        public Integer getRelationsId() {
            return relationsId;
        }

        public Integer getRobotType() {
            return robotType;
        }

        public Object getSubjectCompany() {
            return subjectCompany;
        }

        public Object getSubjectId() {
            return subjectId;
        }

        public Object getSubjectParentCompany() {
            return subjectParentCompany;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public Integer getUserId() {
            return userId;
        }

        public Object getVersion() {
            return version;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setGroupIds(Object groupIds) {
            this.groupIds = groupIds;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public void setMessageDesc(String messageDesc) {
            this.messageDesc = messageDesc;
        }

        public void setMessageId(Integer messageId) {
            this.messageId = messageId;
        }

        public void setMessageReadStatus(Integer messageReadStatus) {
            this.messageReadStatus = messageReadStatus;
        }

        public void setMessageStatus(Integer messageStatus) {
            this.messageStatus = messageStatus;
        }

        public void setOrderSystemCode(String orderSystemCode) {
            this.orderSystemCode = orderSystemCode;
        }

        public void setRelationsId(Integer relationsId) {
            this.relationsId = relationsId;
        }

        public void setRobotType(Integer robotType) {
            this.robotType = robotType;
        }

        public void setSubjectCompany(Object subjectCompany) {
            this.subjectCompany = subjectCompany;
        }

        public void setSubjectId(Object subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectParentCompany(Object subjectParentCompany) {
            this.subjectParentCompany = subjectParentCompany;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setVersion(Object version) {
            this.version = version;
        }
    }
}
