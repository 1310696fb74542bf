/*
 * Pairs a card identifier with a company name as two mutable strings; each getter returns what its
 * setter stored, or null until it is set.
 */
package com.dalvovio.platform.bean;

public class CardListBean {

    private String masterCardId;
    private String masterCompany;

    public String getMasterCardId() {
        return masterCardId;
    }

    public String getMasterCompany() {
        return masterCompany;
    }

    public void setMasterCardId(String masterCardId) {
        this.masterCardId = masterCardId;
    }

    public void setMasterCompany(String masterCompany) {
        this.masterCompany = masterCompany;
    }
}
