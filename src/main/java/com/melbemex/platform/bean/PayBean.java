/*
 * Getters only. The prepay fields match those of the WeChat SDK's PayReq: appid, partnerid,
 * prepayid, packageValue, noncestr, timestamp, sign and extdata. timestamp is kept as a string, as
 * PayReq takes it.
 */
package com.melbemex.platform.bean;

/**
 * A parking fee payment: the WeChat prepay order (parkingFeePay) or its state (polling, payStatus 2 = paid).
 */
public class PayBean {

    private int payStatus;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a reserved word in Java, so the field is named packageValue, the same name PayReq
     * uses.
     */
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String extdata;
    private String sign;

    public int getPayStatus() {
        return payStatus;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getExtdata() {
        return extdata;
    }

    public String getSign() {
        return sign;
    }
}
