/*
 * Read-only payment record filled only by deserialisation. Status appears twice, as the int
 * payStatus to branch on and payStatusName to show. Serializable lets the whole record travel as
 * one Intent or Bundle extra.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

/**
 * One payment made from the company account (pay/api/v1/pay/listEdoe).
 */
public class ZhiFuDetailBean implements Serializable {

    private String createTime;
    /**
     * A double, so amounts such as 0.1 carry binary rounding; format for display and avoid exact
     * equality checks.
     */
    private double payAmount;
    private String payCode;
    /**
     * Nothing here ties this text to payStatus, so it may be null whatever the status.
     */
    private String payErrMsg;
    private String payInAccountVirtualNo;
    private String payInAccountVirtualRealname;
    private String payOrderCode;
    /**
     * Primitive int, so an absent status reads as 0.
     */
    private int payStatus;
    private String payStatusName;
    private String paySwiftNo;
    private String payTypeName;
    private String productName;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayErrMsg() {
        return payErrMsg;
    }

    public String getPayInAccountVirtualNo() {
        return payInAccountVirtualNo;
    }

    public String getPayInAccountVirtualRealname() {
        return payInAccountVirtualRealname;
    }

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getPaySwiftNo() {
        return paySwiftNo;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getProductName() {
        return productName;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
