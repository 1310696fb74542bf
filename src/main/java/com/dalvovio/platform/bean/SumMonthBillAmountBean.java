/*
 * Holds two String totals, stored and returned unchanged. They must be parsed before any
 * arithmetic and read null until set.
 */
package com.dalvovio.platform.bean;

public class SumMonthBillAmountBean {

    private String inTotal;
    private String outTotal;

    public String getInTotal() {
        return inTotal;
    }

    public String getOutTotal() {
        return outTotal;
    }

    public void setInTotal(String inTotal) {
        this.inTotal = inTotal;
    }

    public void setOutTotal(String outTotal) {
        this.outTotal = outTotal;
    }
}
