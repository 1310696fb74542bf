/*
 * Holds one bill product's id and name.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

public class BillDownListBean {

    /**
     * The Gson names match the field names, so the JSON keys stay fixed even if the fields are
     * renamed.
     */
    @SerializedName("billProductId")
    private long billProductId;
    @SerializedName("billProductName")
    private String billProductName;

    public long getBillProductId() {
        return billProductId;
    }

    public String getBillProductName() {
        return billProductName;
    }

    public void setBillProductId(long billProductId) {
        this.billProductId = billProductId;
    }

    public void setBillProductName(String billProductName) {
        this.billProductName = billProductName;
    }
}
