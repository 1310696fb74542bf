/*
 * Holds one user entry read from JSON under the @SerializedName keys, with plain getters and
 * setters and no checks or derived values.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is boxed, so a missing key leaves null, and unboxing it into an int throws
 * NullPointerException. userPortrait is an Integer, so a JSON string that is not a whole number
 * there makes Gson reject the parse.
 */
public class DoubleCompanyUserItemBean {


    @SerializedName("id")
    private Integer id;
    @SerializedName("realName")
    private String realName;
    @SerializedName("relationsUserFlag")
    private Integer relationsUserFlag;
    @SerializedName("target")
    private Integer target;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("userPortrait")
    private Integer userPortrait;

    public Integer getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getRelationsUserFlag() {
        return relationsUserFlag;
    }

    public Integer getTarget() {
        return target;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserPortrait() {
        return userPortrait;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRelationsUserFlag(Integer relationsUserFlag) {
        this.relationsUserFlag = relationsUserFlag;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserPortrait(Integer userPortrait) {
        this.userPortrait = userPortrait;
    }
}
