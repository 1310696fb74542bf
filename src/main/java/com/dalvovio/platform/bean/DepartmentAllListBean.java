/*
 * Keeps department fields (id, name, QR-code image string, user count) and user fields (real name,
 * user id, portrait) in one entry, with an Integer infoType and a boolean selection flag. Nothing
 * here ties which fields are filled to infoType; every accessor only stores or returns its field.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

/**
 * 描述：人员选择公司下所有部门列表
 **/

public class DepartmentAllListBean implements Serializable {

    /**
     * The accessors isCheck()/setCheck follow the boolean bean pattern, so a bean-property tool
     * sees a property named "check", while a field-based serializer uses the field name isCheck.
     */
    private boolean isCheck;
    /**
     * departmentId, departmentUserNum, infoType and userPortrait are boxed Integer and stay null
     * until set.
     */
    private Integer departmentId;
    private String departmentName;
    private String departmentQrcodeImg;
    private Integer departmentUserNum;
    private Integer infoType;
    private String realName;
    /**
     * userId is a primitive long that reads 0 when unset, unlike the boxed Integer fields, which
     * read null.
     */
    private long userId;
    private Integer userPortrait;

    public Integer getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentQrcodeImg() {
        return departmentQrcodeImg;
    }

    public Integer getDepartmentUserNum() {
        return departmentUserNum;
    }

    public Integer getInfoType() {
        return infoType;
    }

    public String getRealName() {
        return realName;
    }

    public long getUserId() {
        return userId;
    }

    public Integer getUserPortrait() {
        return userPortrait;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentQrcodeImg(String departmentQrcodeImg) {
        this.departmentQrcodeImg = departmentQrcodeImg;
    }

    public void setDepartmentUserNum(Integer departmentUserNum) {
        this.departmentUserNum = departmentUserNum;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserPortrait(Integer userPortrait) {
        this.userPortrait = userPortrait;
    }
}
