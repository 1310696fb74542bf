/*
 * Serializable holder for five string fields of a user entry, each read and written only through
 * its own plain getter and setter.
 */
package com.hyphenate.easeui.utils;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * All fields start null until their setters run; nothing here validates, trims or derives
     * them.
     */
    private String member;
    private String owner;
    private String realName;
    private String userId;
    private String userPortrait;

    public String getMember() {
        return member;
    }

    public String getOwner() {
        return owner;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }
}
