/*
 * Holds one page of a paged JSON reply: the outer object keeps the page counters and flags, and
 * list holds one ListDTO per row. Gson fills the fields by reflection through the @SerializedName
 * keys, so the getters and setters serve only Java callers. No method computes or checks anything,
 * so total, pages, size and the rest are exactly what the reply carried and are not checked
 * against each other or against the list length. A key missing from the JSON leaves its field
 * null.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FuZuGuanLiBean {

    /**
     * All page fields use boxed types, so an absent key stays null instead of becoming 0 or false;
     * unboxing such a getter result into int or boolean then throws NullPointerException.
     */
    @SerializedName("endRow")
    private Integer endRow;
    @SerializedName("firstPage")
    private Integer firstPage;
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
     * Null when the reply has no list key and empty for an empty JSON array, so callers must
     * handle both before iterating.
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
     * The key spelling navigatepageNums, with a lower-case p, must match the JSON exactly; Gson
     * matches keys case-sensitively, so writing navigatePageNums here would leave this list null.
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
     * Read as a 32-bit Integer; a JSON value above 2147483647 makes Gson throw JsonSyntaxException
     * for the whole reply, not just this field.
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
     * Returns the stored list reference itself, so rows a caller adds or removes through it change
     * this bean.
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
     * Keeps the caller's list reference rather than a copy, so later edits to that list also
     * change this bean.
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
     * One row of the page; the class is static so Gson can create it without an enclosing
     * FuZuGuanLiBean instance.
     */
    public static class ListDTO {
        @SerializedName("classDesc")
        private String classDesc;
        @SerializedName("classGroupId")
        private Integer classGroupId;
        @SerializedName("classId")
        private Integer classId;
        @SerializedName("className")
        private String className;
        /**
         * createTime, updateTime, updateUserId and updateUserName are typed Object, so Gson picks
         * the Java type from the JSON value: a string gives String, any number gives Double (7
         * becomes 7.0), an object gives a map and null stays null.
         */
        @SerializedName("createTime")
        private Object createTime;
        @SerializedName("createUserId")
        private Integer createUserId;
        /**
         * Stored as the raw number from the reply; this class attaches no meaning to its values
         * and filters no rows by it.
         */
        @SerializedName("deleteFlag")
        private Integer deleteFlag;
        @SerializedName("updateTime")
        private Object updateTime;
        @SerializedName("updateUserId")
        private Object updateUserId;
        @SerializedName("updateUserName")
        private Object updateUserName;

        public String getClassDesc() {
            return classDesc;
        }

        public Integer getClassGroupId() {
            return classGroupId;
        }

        public Integer getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        /**
         * Returns whatever Gson built for createTime, so casting it straight to String throws
         * ClassCastException when the reply carried a number.
         */
        public Object getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public Integer getDeleteFlag() {
            return deleteFlag;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        /**
         * Unlike createUserId, a numeric updateUserId comes back as a Double, not an Integer: 12
         * arrives as 12.0, so an Integer cast fails.
         */
        public Object getUpdateUserId() {
            return updateUserId;
        }

        public Object getUpdateUserName() {
            return updateUserName;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public void setClassGroupId(Integer classGroupId) {
            this.classGroupId = classGroupId;
        }

        public void setClassId(Integer classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setDeleteFlag(Integer deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateUserName(Object updateUserName) {
            this.updateUserName = updateUserName;
        }
    }
}
