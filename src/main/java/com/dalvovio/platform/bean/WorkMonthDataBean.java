/*
 * Holds four integer figures that Gson fills from JSON keys of the same names, paired as orderNum
 * with orderFloat and efficiencyNum with efficiencyFloat, and exposes them through plain getters
 * and setters.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

public class WorkMonthDataBean{
    /**
     * Boxed Integers stay null when a key is missing from the JSON, so callers must check before
     * unboxing to int.
     */
    @SerializedName(value="orderNum")
    private Integer orderNum;
    @SerializedName(value="orderFloat")
    private Integer orderFloat;
    @SerializedName(value="efficiencyNum")
    private Integer efficiencyNum;
    @SerializedName(value="efficiencyFloat")
    private Integer efficiencyFloat;

    public Integer getEfficiencyFloat() {
        return efficiencyFloat;
    }

    public Integer getEfficiencyNum() {
        return efficiencyNum;
    }

    public Integer getOrderFloat() {
        return orderFloat;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setEfficiencyFloat(Integer efficiencyFloat) {
        this.efficiencyFloat = efficiencyFloat;
    }

    public void setEfficiencyNum(Integer efficiencyNum) {
        this.efficiencyNum = efficiencyNum;
    }

    public void setOrderFloat(Integer orderFloat) {
        this.orderFloat = orderFloat;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }
}
