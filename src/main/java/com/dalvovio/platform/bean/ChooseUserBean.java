/*
 * Describes one selectable person: Gson-mapped identity, group, department, contact and relation
 * fields, plus selection state (gray, checked, deletable) and a pinyin string kept with them.
 * Accessors read and write the fields directly. The class is Serializable, so an instance passes
 * through Java serialization with its selection state included.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChooseUserBean implements Serializable {
    /**
     * Each annotation fixes the JSON key Gson reads and writes. Renaming the Java field keeps the
     * mapping, but changing the string breaks it.
     */
    @SerializedName("departmentName")
    private String departmentName;
    @SerializedName("groupCompany")
    private String groupCompany;
    /**
     * Integer wrappers stay null when the key is absent, while the primitive int flags fall back
     * to 0. Unboxing a null groupId or userId into an int throws NullPointerException.
     */
    @SerializedName("groupId")
    private Integer groupId;
    @SerializedName("realName")
    private String realName;
    @SerializedName("relationsUserFlag")
    private int relationsUserFlag;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("workorderPrincipalRelations")
    private int workorderPrincipalRelations;
    @SerializedName("userPortrait")
    private String userPortrait;
    @SerializedName("userMobile")
    private String userMobile;
    /**
     * These four fields carry no annotation, but with Gson's default naming any non-transient
     * field is still mapped by its own name. JSON keys such as isGray or pinyin would therefore
     * set them.
     */
    private boolean isGray;
    private boolean isCheck;
    private String pinyin;
    /**
     * Package-private and initialised to true. Since the class has a no-argument constructor, Gson
     * keeps this default when the JSON lacks the key.
     */
    boolean isCanDelete = true;


    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getGroupCompany() {
        return groupCompany;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getRelationsUserFlag() {
        return relationsUserFlag;
    }

    public void setRelationsUserFlag(int relationsUserFlag) {
        this.relationsUserFlag = relationsUserFlag;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public int getWorkorderPrincipalRelations() {
        return workorderPrincipalRelations;
    }

    public void setWorkorderPrincipalRelations(int workorderPrincipalRelations) {
        this.workorderPrincipalRelations = workorderPrincipalRelations;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    /**
     * Accessors are named isGray/setGray, so bean-property tools see a property called gray, while
     * Gson uses the field name isGray.
     */
    public boolean isGray() {
        return isGray;
    }

    public void setGray(boolean gray) {
        isGray = gray;
    }


    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }


    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Declared after the accessors but mapped by Gson exactly like the other annotated fields.
     */
    @SerializedName("userType")
    private String userType;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
