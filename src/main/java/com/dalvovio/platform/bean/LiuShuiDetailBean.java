/*
 * Read-only record of one balance change, filled only by deserialisation. Serializable lets the
 * whole record go into an Intent or Bundle as one extra.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

/**
 * One line of the company account's fund flow (pay/api/v1/finance/listEdoe); paymentType 1 is money in, 2 money out.
 */
public class LiuShuiDetailBean implements Serializable {

    private String createTime;
    /**
     * The amounts are doubles, so values like 0.1 carry binary rounding; format them for display
     * rather than comparing them exactly.
     */
    private double financeBalanceAmount;
    private double financeBeforeAmount;
    private String financeBusinessCode;
    private double financeChangeAmount;
    private String financeSwiftNo;
    private String financeTypeName;
    /**
     * Primitive int, so a missing value reads as 0, which is neither 1 nor 2.
     */
    private int paymentType;
    private String paymentTypeName;

    public String getCreateTime() {
        return createTime;
    }

    public double getFinanceBalanceAmount() {
        return financeBalanceAmount;
    }

    public double getFinanceBeforeAmount() {
        return financeBeforeAmount;
    }

    public String getFinanceBusinessCode() {
        return financeBusinessCode;
    }

    public double getFinanceChangeAmount() {
        return financeChangeAmount;
    }

    public String getFinanceSwiftNo() {
        return financeSwiftNo;
    }

    public String getFinanceTypeName() {
        return financeTypeName;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }
}
