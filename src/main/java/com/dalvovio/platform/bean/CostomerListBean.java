/*
 * Holds one page of a paged result as read from JSON by Gson. Each @SerializedName key decides
 * which JSON key fills the field, so the page counters, the navigation page numbers and the rows
 * under "list" land in typed fields. Every member is a getter or setter that returns or stores its
 * field as it stands, with no checks and no derived values, so a boxed field stays null when its
 * key is absent. The nested ListDTO holds each row, and both classes implement Serializable so a
 * page can be serialized together with its rows.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CostomerListBean implements Serializable {

    /**
     * The JSON key is named explicitly on every field, so renaming a Java field does not change
     * which key fills it, but editing an annotation string does.
     */
    @SerializedName("endRow")
    private Integer endRow;
    @SerializedName("firstPage")
    private Integer firstPage;
    /**
     * The Boolean flags are boxed and stay null when the key is missing, so unboxing
     * getHasNextPage() or its siblings into a boolean throws NullPointerException in that case.
     */
    @SerializedName("hasNextPage")
    private Boolean hasNextPage;
    @SerializedName("hasPreviousPage")
    private Boolean hasPreviousPage;
    /**
     * Gson maps the key "isFirstPage" to this field through the annotation, while the accessor
     * pair getIsFirstPage/setIsFirstPage gives a bean-style property named "isFirstPage".
     */
    @SerializedName("isFirstPage")
    private Boolean isFirstPage;
    @SerializedName("isLastPage")
    private Boolean isLastPage;
    @SerializedName("lastPage")
    private Integer lastPage;
    @SerializedName("navigateFirstPage")
    private Integer navigateFirstPage;
    @SerializedName("navigateLastPage")
    private Integer navigateLastPage;
    @SerializedName("navigatePages")
    private Integer navigatePages;
    /**
     * Gson matches keys case-sensitively, so the lowercase "p" in "navigatepageNums" must match
     * the JSON exactly or the list stays null.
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
    /**
     * size is stored as sent, separate from list; nothing here keeps it equal to the number of
     * rows in list.
     */
    @SerializedName("size")
    private Integer size;
    @SerializedName("startRow")
    private Integer startRow;
    /**
     * total is also taken as sent and is not computed from pages, pageSize or the list.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Rows of this page, one ListDTO each; null when the key is absent, so a caller iterating it
     * must check for null first.
     */
    @SerializedName("list")
    private List<ListDTO> list;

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

    /**
     * Returns the stored list itself, so changes made through it change this bean's contents.
     */
    public List<ListDTO> getList() {
        return list;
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
     * Stores the reference it is given without copying it, so the caller's later changes to that
     * list show through getList().
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One row of the page's list. All six fields are annotated with their JSON keys, and the five
     * numeric ones are boxed Integer, so any key missing from a row leaves that field null.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("currentContacterNum")
        private Integer currentContacterNum;
        @SerializedName("readStatus")
        private Integer readStatus;
        @SerializedName("relationsId")
        private Integer relationsId;
        @SerializedName("targetContacterNum")
        private Integer targetContacterNum;
        @SerializedName("targetGroupId")
        private Integer targetGroupId;
        /**
         * targetGroupName is the only String in the row; the other values are numbers.
         */
        @SerializedName("targetGroupName")
        private String targetGroupName;

        public Integer getCurrentContacterNum() {
            return currentContacterNum;
        }

        public Integer getReadStatus() {
            return readStatus;
        }

        public Integer getRelationsId() {
            return relationsId;
        }

        public Integer getTargetContacterNum() {
            return targetContacterNum;
        }

        public Integer getTargetGroupId() {
            return targetGroupId;
        }

        public String getTargetGroupName() {
            return targetGroupName;
        }

        public void setCurrentContacterNum(Integer currentContacterNum) {
            this.currentContacterNum = currentContacterNum;
        }

        public void setReadStatus(Integer readStatus) {
            this.readStatus = readStatus;
        }

        public void setRelationsId(Integer relationsId) {
            this.relationsId = relationsId;
        }

        public void setTargetContacterNum(Integer targetContacterNum) {
            this.targetContacterNum = targetContacterNum;
        }

        public void setTargetGroupId(Integer targetGroupId) {
            this.targetGroupId = targetGroupId;
        }

        public void setTargetGroupName(String targetGroupName) {
            this.targetGroupName = targetGroupName;
        }
    }
}
