/*
 * One page of bills: BaseBean's hasNextPage plus a list of ListBean rows, all read-only since
 * nothing here has a setter.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of bill summaries (bms/api/v1/billQuery/listBillSummary).
 */
public class BillListBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One bill. billStatus: 10 未结算, 20 结算中, 30 待补缴, 40 已结清, 50 开票中, 60 已开票;
     * billIoType 2 is money received, any other money paid.
     */
    public static class ListBean implements Serializable {
        private long billId;
        private String billCode;
        private int billStatus;
        private String billStatusName;
        private int billIoType;
        private String billProductName;
        private String billProductSettlementWayString;
        private String productIcon;
        /**
         * Amounts are binary doubles, so 0.1 + 0.2 gives 0.30000000000000004; format them before
         * showing or comparing.
         */
        private double billAmt;
        private double billPayAmt;
        /**
         * Quantity and unit price are kept as text, so any arithmetic on them needs parsing first.
         */
        private String billNums;
        private String unitPriceString;
        /**
         * Dates and times are plain Strings in whatever format they arrive, so sorting them
         * compares text, not time.
         */
        private String billStartDate;
        private String billEndDate;
        private String billPayTime;
        private String createTime;

        public long getBillId() {
            return billId;
        }

        public String getBillCode() {
            return billCode;
        }

        public int getBillStatus() {
            return billStatus;
        }

        public String getBillStatusName() {
            return billStatusName;
        }

        public int getBillIoType() {
            return billIoType;
        }

        public String getBillProductName() {
            return billProductName;
        }

        public String getBillProductSettlementWayString() {
            return billProductSettlementWayString;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public double getBillAmt() {
            return billAmt;
        }

        public double getBillPayAmt() {
            return billPayAmt;
        }

        public String getBillNums() {
            return billNums;
        }

        public String getUnitPriceString() {
            return unitPriceString;
        }

        public String getBillStartDate() {
            return billStartDate;
        }

        public String getBillEndDate() {
            return billEndDate;
        }

        public String getBillPayTime() {
            return billPayTime;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
