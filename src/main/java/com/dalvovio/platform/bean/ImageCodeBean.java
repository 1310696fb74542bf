/*
 * Holds two strings, img and verifyKey, as plain stored values; nothing here links or checks them.
 */
package com.dalvovio.platform.bean;

public class ImageCodeBean {
    private String img;
    private String verifyKey;

    public String getImg() {
        return img;
    }

    public String getVerifyKey() {
        return verifyKey;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setVerifyKey(String verifyKey) {
        this.verifyKey = verifyKey;
    }
}
