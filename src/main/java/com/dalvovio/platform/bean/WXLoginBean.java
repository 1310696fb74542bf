/*
 * Holds a login reply: an openId, a registration flag, mobile and status strings, and a nested
 * LoginBean token whose own sample fields appear above. It is neither Serializable nor Parcelable,
 * so it cannot go into an Intent extra as it is.
 */
package com.dalvovio.platform.bean;

public class WXLoginBean {

    /**
     * openId :
     * regeistFlag : 1
     * token : {"companyUuidToken":"","token":"","userMobile":"","userStatus":"0"}
     * userMobile :
     * userStatus : 0
     */

    private String openId;
    private String regeistFlag;
    private LoginBean token;
    private String userMobile;
    /**
     * userStatus is a String here, matching the quoted "0" inside the token sample, so compare it
     * as text and not as a number.
     */
    private String userStatus;

    public String getOpenId() {
        return openId;
    }

    public String getRegeistFlag() {
        return regeistFlag;
    }

    public LoginBean getToken() {
        return token;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRegeistFlag(String regeistFlag) {
        this.regeistFlag = regeistFlag;
    }

    public void setToken(LoginBean token) {
        this.token = token;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

}
