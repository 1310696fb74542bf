/*
 * Two set-only strings: businessId and attachType are written through setters, have no getters
 * here, and stay null until set.
 */
package com.melbemex.platform.bean;

/**
 * The payment record sent when WeChat reports the payment under way.
 */
public class PaySubmitBean {

    private String businessId;
    private String attachType;

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }
}
