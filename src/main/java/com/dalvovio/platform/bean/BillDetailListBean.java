/*
 * Carries one page of bill detail rows together with the paging figures that place that page in
 * the full result: counts, row bounds, neighbouring page numbers and the page numbers offered for
 * navigation. The paging values are plain ints and booleans, each set on its own by its setter, so
 * nothing here keeps them consistent with each other or with the list; whoever fills the bean must
 * do that. Each row is a ListBean holding one bill detail's amounts, ids, codes, dates and status,
 * with dates and times kept as unparsed strings.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested ListBean, this wrapper does not implement Serializable, so rows can be passed
 * on alone but the page as a whole cannot.
 */
public class BillDetailListBean {

    /**
     * Primitive fields default to 0 or false when never set, so a missing value cannot be told
     * apart from a real zero or false.
     */
    private int endRow;
    private int firstPage;
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    /**
     * Because these booleans are themselves named with an is prefix, their getters come out as
     * isIsFirstPage and isIsLastPage and their setters as setIsFirstPage and setIsLastPage.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private int lastPage;
    private int navigateFirstPage;
    private int navigateLastPage;
    private int navigatePages;
    private int nextPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int prePage;
    /**
     * size is kept apart from list, so it need not equal list.size() unless the filler sets both
     * together.
     */
    private int size;
    private int startRow;
    private int total;
    /**
     * Stays null until setList is called, so callers iterating it should check for null first.
     */
    private List<ListBean> list;

    /**
     * The list of navigation page numbers is null until set, like list.
     */
    private List<Integer> navigatepageNums;


    public int getEndRow() {
        return endRow;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this page's
     * rows.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    /**
     * As with getList, the caller gets the bean's own list.
     */
    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotal() {
        return total;
    }

    /**
     * hasNextPage is stored, not computed from pageNum and pages, so it can disagree with them if
     * they were set inconsistently.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    /**
     * This bean-style getter for the isFirstPage field doubles the is so that the field name stays
     * whole.
     */
    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    /**
     * Only writes this field; isLastPage and the neighbouring page numbers are not touched.
     */
    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Stores the list reference as given, with no copy and no update of size, total or the row
     * bounds.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * Changing pageNum alone leaves prePage, nextPage and the first and last flags as they were.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One bill detail row; every field is a String, a primitive number or a boolean, so instances
     * serialize as they are.
     */
    public static class ListBean  implements Serializable {

        /**
         * Money amounts and quantities are doubles, so values such as 0.1 are held as binary
         * approximations and sums of rows can carry small rounding errors.
         */
        private double billDetailAmt;
        private String billDetailBusinessCode;
        private String billDetailCode;
        private String billDetailContent;
        /**
         * billDetailDiscount is an int, so a fractional discount cannot be stored in it.
         */
        private int billDetailDiscount;
        /**
         * Start and end dates, like the other time fields, are kept as strings; no parsing or
         * ordering check happens here.
         */
        private String billDetailEndDate;
        /**
         * Id fields are mostly long, but createUserId is an int, so a creator id has to fit in 32
         * bits while updateUserId does not.
         */
        private long billDetailId;
        private double billDetailNums;
        private String billDetailNumsUnit;
        private double billDetailPayAmt;
        private String billDetailPayCode;
        private long billDetailPayId;
        private String billDetailPayMsg;
        private String billDetailPayTime;
        private double billDetailPrice;
        /**
         * billDetailPriceUnit is a numeric code while unitPriceString is text; the two are set
         * separately and neither is derived from the other.
         */
        private int billDetailPriceUnit;
        private long billDetailProductId;
        private String billDetailProductName;
        private String billDetailRealPayTime;
        private String billDetailStartDate;
        /**
         * billDetailStatus and billDetailStatusName are independent fields, so the shown name need
         * not match the code unless both are set from the same source.
         */
        private int billDetailStatus;
        private String billDetailStatusName;
        private int billDetailType;
        /**
         * billInGroupId and billOutGroupId are plain longs that read 0 when unset.
         */
        private long billInGroupId;
        private long billOutGroupId;
        private String billPeriod;
        private String billProductSettlementWayString;
        private String billSummaryCode;
        private long billSummaryId;
        private String createTime;
        private int createUserId;
        private String unitPriceString;
        private String updateTime;
        private long updateUserId;

        /**
         * The getters below return the stored values directly with no conversion, formatting or
         * null handling; String fields read null when never set.
         */
        public double getBillDetailAmt() {
            return billDetailAmt;
        }

        public String getBillDetailBusinessCode() {
            return billDetailBusinessCode;
        }

        public String getBillDetailCode() {
            return billDetailCode;
        }

        public String getBillDetailContent() {
            return billDetailContent;
        }

        public int getBillDetailDiscount() {
            return billDetailDiscount;
        }

        public String getBillDetailEndDate() {
            return billDetailEndDate;
        }

        public long getBillDetailId() {
            return billDetailId;
        }

        public double getBillDetailNums() {
            return billDetailNums;
        }

        public String getBillDetailNumsUnit() {
            return billDetailNumsUnit;
        }

        public double getBillDetailPayAmt() {
            return billDetailPayAmt;
        }

        public String getBillDetailPayCode() {
            return billDetailPayCode;
        }

        public long getBillDetailPayId() {
            return billDetailPayId;
        }

        public String getBillDetailPayMsg() {
            return billDetailPayMsg;
        }

        public String getBillDetailPayTime() {
            return billDetailPayTime;
        }

        public double getBillDetailPrice() {
            return billDetailPrice;
        }

        public int getBillDetailPriceUnit() {
            return billDetailPriceUnit;
        }

        public long getBillDetailProductId() {
            return billDetailProductId;
        }

        public String getBillDetailProductName() {
            return billDetailProductName;
        }

        public String getBillDetailRealPayTime() {
            return billDetailRealPayTime;
        }

        public String getBillDetailStartDate() {
            return billDetailStartDate;
        }

        public int getBillDetailStatus() {
            return billDetailStatus;
        }

        public String getBillDetailStatusName() {
            return billDetailStatusName;
        }

        public int getBillDetailType() {
            return billDetailType;
        }

        public long getBillInGroupId() {
            return billInGroupId;
        }

        public long getBillOutGroupId() {
            return billOutGroupId;
        }

        public String getBillPeriod() {
            return billPeriod;
        }

        public String getBillProductSettlementWayString() {
            return billProductSettlementWayString;
        }

        public String getBillSummaryCode() {
            return billSummaryCode;
        }

        public long getBillSummaryId() {
            return billSummaryId;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns an int, unlike getUpdateUserId, which returns a long.
         */
        public int getCreateUserId() {
            return createUserId;
        }

        public String getUnitPriceString() {
            return unitPriceString;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public long getUpdateUserId() {
            return updateUserId;
        }

        /**
         * The setters below store values as given with no range or consistency checks; for
         * example, a negative amount or an end date before the start date is accepted.
         */
        public void setBillDetailAmt(double billDetailAmt) {
            this.billDetailAmt = billDetailAmt;
        }

        public void setBillDetailBusinessCode(String billDetailBusinessCode) {
            this.billDetailBusinessCode = billDetailBusinessCode;
        }

        public void setBillDetailCode(String billDetailCode) {
            this.billDetailCode = billDetailCode;
        }

        public void setBillDetailContent(String billDetailContent) {
            this.billDetailContent = billDetailContent;
        }

        public void setBillDetailDiscount(int billDetailDiscount) {
            this.billDetailDiscount = billDetailDiscount;
        }

        public void setBillDetailEndDate(String billDetailEndDate) {
            this.billDetailEndDate = billDetailEndDate;
        }

        public void setBillDetailId(long billDetailId) {
            this.billDetailId = billDetailId;
        }

        public void setBillDetailNums(double billDetailNums) {
            this.billDetailNums = billDetailNums;
        }

        public void setBillDetailNumsUnit(String billDetailNumsUnit) {
            this.billDetailNumsUnit = billDetailNumsUnit;
        }

        public void setBillDetailPayAmt(double billDetailPayAmt) {
            this.billDetailPayAmt = billDetailPayAmt;
        }

        public void setBillDetailPayCode(String billDetailPayCode) {
            this.billDetailPayCode = billDetailPayCode;
        }

        public void setBillDetailPayId(long billDetailPayId) {
            this.billDetailPayId = billDetailPayId;
        }

        public void setBillDetailPayMsg(String billDetailPayMsg) {
            this.billDetailPayMsg = billDetailPayMsg;
        }

        public void setBillDetailPayTime(String billDetailPayTime) {
            this.billDetailPayTime = billDetailPayTime;
        }

        public void setBillDetailPrice(double billDetailPrice) {
            this.billDetailPrice = billDetailPrice;
        }

        public void setBillDetailPriceUnit(int billDetailPriceUnit) {
            this.billDetailPriceUnit = billDetailPriceUnit;
        }

        public void setBillDetailProductId(long billDetailProductId) {
            this.billDetailProductId = billDetailProductId;
        }

        public void setBillDetailProductName(String billDetailProductName) {
            this.billDetailProductName = billDetailProductName;
        }

        public void setBillDetailRealPayTime(String billDetailRealPayTime) {
            this.billDetailRealPayTime = billDetailRealPayTime;
        }

        public void setBillDetailStartDate(String billDetailStartDate) {
            this.billDetailStartDate = billDetailStartDate;
        }

        /**
         * Sets only the code; call setBillDetailStatusName as well if the shown name must follow
         * it.
         */
        public void setBillDetailStatus(int billDetailStatus) {
            this.billDetailStatus = billDetailStatus;
        }

        public void setBillDetailStatusName(String billDetailStatusName) {
            this.billDetailStatusName = billDetailStatusName;
        }

        public void setBillDetailType(int billDetailType) {
            this.billDetailType = billDetailType;
        }

        public void setBillInGroupId(long billInGroupId) {
            this.billInGroupId = billInGroupId;
        }

        public void setBillOutGroupId(long billOutGroupId) {
            this.billOutGroupId = billOutGroupId;
        }

        public void setBillPeriod(String billPeriod) {
            this.billPeriod = billPeriod;
        }

        public void setBillProductSettlementWayString(String billProductSettlementWayString) {
            this.billProductSettlementWayString = billProductSettlementWayString;
        }

        public void setBillSummaryCode(String billSummaryCode) {
            this.billSummaryCode = billSummaryCode;
        }

        public void setBillSummaryId(long billSummaryId) {
            this.billSummaryId = billSummaryId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Takes an int, so a caller holding a long id must narrow it, and a cast of a value beyond
         * the int range wraps around.
         */
        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setUnitPriceString(String unitPriceString) {
            this.unitPriceString = unitPriceString;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * This is the last setter of the row; no field here is final, so a row can be changed at
         * any time after it is built.
         */
        public void setUpdateUserId(long updateUserId) {
            this.updateUserId = updateUserId;
        }
    }
}
