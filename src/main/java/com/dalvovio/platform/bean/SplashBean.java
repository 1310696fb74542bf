/*
 * Holds six String values, each with a plain getter and setter that store and return it unchanged,
 * with no check and no default, so any value never set reads null.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the default one is derived from the class
 * structure and changes whenever a field or accessor is added or removed.
 */
public class SplashBean implements Serializable{

    private String logo;
    private String mainstay;
    private String product;
    private String productLogin;
    private String imgApp;
    private String imgPc;

    public String getImgApp() {
        return imgApp;
    }

    public String getImgPc() {
        return imgPc;
    }

    public String getLogo() {
        return logo;
    }

    public String getMainstay() {
        return mainstay;
    }

    public String getProduct() {
        return product;
    }

    public String getProductLogin() {
        return productLogin;
    }

    public void setImgApp(String imgApp) {
        this.imgApp = imgApp;
    }

    public void setImgPc(String imgPc) {
        this.imgPc = imgPc;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMainstay(String mainstay) {
        this.mainstay = mainstay;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductLogin(String productLogin) {
        this.productLogin = productLogin;
    }
}
