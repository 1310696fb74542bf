/*
 * Holds one contact's profile values, all as Strings, plus a checked flag for selection state.
 * Values are stored and returned without checks.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class FriendListBean implements Serializable {

    private String groupCompany;
    private String organiztionName;
    private String realName;
    /**
     * userId is kept as a String, so compare ids with equals rather than ==.
     */
    private String userId;
    private String userMobile;
    private String userPortrait;
    /**
     * A primitive boolean, so it starts false until setChecked is called.
     */
    private boolean checked;

    public String getGroupCompany() {
        return groupCompany;
    }

    public String getOrganiztionName() {
        return organiztionName;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The parameter is named selected, but it sets the checked field; the class has no other
     * selection state.
     */
    public void setChecked(boolean selected) {
        this.checked = selected;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public void setOrganiztionName(String organiztionName) {
        this.organiztionName = organiztionName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }



}
