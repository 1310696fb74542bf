/*
 * Stores five String fields for one person: an id, a real name, a portrait value, and member and
 * owner values. It implements Serializable, and since every field is a String, default Java
 * serialization writes the whole object without custom code.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class HeadInfoBean implements Serializable {
    private String member;
    /**
     * member and owner are kept as text rather than booleans or numbers, so any test on them must
     * compare strings.
     */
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
