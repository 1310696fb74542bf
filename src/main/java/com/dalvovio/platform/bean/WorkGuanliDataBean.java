/*
 * Holds a set of counts, amounts and a rate that Gson maps to and from JSON by the explicit
 * @SerializedName keys. Because the keys are explicit, renaming a Java field leaves the JSON key
 * unchanged. Every field is a boxed type, so a key missing from the JSON leaves its field null
 * rather than 0. Getters and setters pass values straight through.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

public class WorkGuanliDataBean {

    /**
     * budgetAmount and budgetFinishAmount are Strings while the other money figures are Double.
     * Arithmetic on them needs parsing first, for example Double.parseDouble("1200.50").
     */
    @SerializedName("budgetAmount")
    private String budgetAmount;
    @SerializedName("budgetFinishAmount")
    private String budgetFinishAmount;
    /**
     * The rate is stored as received and is not computed from budgetFinishAmount and budgetAmount
     * here. The three values agree only if whoever set them made them agree.
     */
    @SerializedName("budgetFinishRate")
    private Double budgetFinishRate;
    @SerializedName("dispatchNum")
    private Integer dispatchNum;
    @SerializedName("exceptionOrderNum")
    private Integer exceptionOrderNum;
    /**
     * The JSON key is "OperatorNum" with an upper-case O, unlike every other key here. Gson
     * matches names exactly, so a payload that sends "operatorNum" leaves this field null.
     */
    @SerializedName("OperatorNum")
    private Integer operatorNum;
    @SerializedName("orderNum")
    private Integer orderNum;
    @SerializedName("partnersNum")
    private Integer partnersNum;
    /**
     * pay, profit and receivable are Double, so decimal amounts carry binary floating-point
     * rounding.
     */
    @SerializedName("pay")
    private Double pay;
    @SerializedName("profit")
    private Double profit;
    @SerializedName("projectNum")
    private Integer projectNum;
    @SerializedName("receivable")
    private Double receivable;
    @SerializedName("waitDispatch")
    private Integer waitDispatch;
    @SerializedName("waitFinish")
    private Integer waitFinish;
    @SerializedName("waitInvoice")
    private Integer waitInvoice;
    @SerializedName("waitReconciliation")
    private Integer waitReconciliation;

    public String getBudgetAmount() {
        return budgetAmount;
    }

    public String getBudgetFinishAmount() {
        return budgetFinishAmount;
    }

    /**
     * Returns null when the key was missing. Assigning that result to a primitive double unboxes
     * it and throws NullPointerException.
     */
    public Double getBudgetFinishRate() {
        return budgetFinishRate;
    }

    /**
     * Null when the key was absent. For example, after reading {"orderNum":5}, every getter except
     * getOrderNum returns null, and `int n = getDispatchNum();` throws.
     */
    public Integer getDispatchNum() {
        return dispatchNum;
    }

    public Integer getExceptionOrderNum() {
        return exceptionOrderNum;
    }

    public Integer getOperatorNum() {
        return operatorNum;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public Integer getPartnersNum() {
        return partnersNum;
    }

    public Double getPay() {
        return pay;
    }

    public Double getProfit() {
        return profit;
    }

    public Integer getProjectNum() {
        return projectNum;
    }

    public Double getReceivable() {
        return receivable;
    }

    public Integer getWaitDispatch() {
        return waitDispatch;
    }

    public Integer getWaitFinish() {
        return waitFinish;
    }

    public Integer getWaitInvoice() {
        return waitInvoice;
    }

    public Integer getWaitReconciliation() {
        return waitReconciliation;
    }

    public void setBudgetAmount(String budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public void setBudgetFinishAmount(String budgetFinishAmount) {
        this.budgetFinishAmount = budgetFinishAmount;
    }

    public void setBudgetFinishRate(Double budgetFinishRate) {
        this.budgetFinishRate = budgetFinishRate;
    }

    public void setDispatchNum(Integer dispatchNum) {
        this.dispatchNum = dispatchNum;
    }

    public void setExceptionOrderNum(Integer exceptionOrderNum) {
        this.exceptionOrderNum = exceptionOrderNum;
    }

    public void setOperatorNum(Integer operatorNum) {
        this.operatorNum = operatorNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setPartnersNum(Integer partnersNum) {
        this.partnersNum = partnersNum;
    }

    public void setPay(Double pay) {
        this.pay = pay;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setProjectNum(Integer projectNum) {
        this.projectNum = projectNum;
    }

    public void setReceivable(Double receivable) {
        this.receivable = receivable;
    }

    public void setWaitDispatch(Integer waitDispatch) {
        this.waitDispatch = waitDispatch;
    }

    public void setWaitFinish(Integer waitFinish) {
        this.waitFinish = waitFinish;
    }

    public void setWaitInvoice(Integer waitInvoice) {
        this.waitInvoice = waitInvoice;
    }

    public void setWaitReconciliation(Integer waitReconciliation) {
        this.waitReconciliation = waitReconciliation;
    }
}
