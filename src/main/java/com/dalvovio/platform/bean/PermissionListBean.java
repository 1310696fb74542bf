/*
 * Holds one role record as a mutable value object. Every field is private, and its getter and
 * setter read or assign it directly, with no checks, conversion or side effects. The class
 * implements Serializable without declaring a serialVersionUID, so Java serialization computes one
 * from the class shape. That computed value changes whenever fields are added, removed or retyped.
 * Fields typed Object accept any value. The bean serializes only when each of those values is
 * itself serializable or null; otherwise ObjectOutputStream throws NotSerializableException.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class PermissionListBean implements Serializable {
    /**
     * beginTime and endTime are both Object while createTime is a String, so time values in this
     * class do not share one type and each must be handled separately when read back.
     */
    private Object beginTime;
    private String createTime;
    private Object createUserId;
    private String currRole;
    private Object endTime;
    private Object groupIds;
    private Object records;
    /**
     * roleBelong, roleId, roleStatus and userRoleId are primitive ints, so an instance that was
     * never given a value reports 0, which cannot be told apart from an explicit 0.
     */
    private int roleBelong;
    private String roleCode;
    private String roleDesc;
    private Object roleGroupId;
    private int roleId;
    private String roleName;
    private int roleStatus;
    /**
     * roleType is a String here, whereas RoleListChildBean keeps its roleType as an int, so values
     * moving between the two beans need an explicit conversion.
     */
    private String roleType;
    private Object updateTime;
    private Object updateUserId;
    private int userRoleId;
    private Object version;

    public Object getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public String getCurrRole() {
        return currRole;
    }

    public void setCurrRole(String currRole) {
        this.currRole = currRole;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(Object groupIds) {
        this.groupIds = groupIds;
    }

    public Object getRecords() {
        return records;
    }

    public void setRecords(Object records) {
        this.records = records;
    }

    public int getRoleBelong() {
        return roleBelong;
    }

    public void setRoleBelong(int roleBelong) {
        this.roleBelong = roleBelong;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public Object getRoleGroupId() {
        return roleGroupId;
    }

    public void setRoleGroupId(Object roleGroupId) {
        this.roleGroupId = roleGroupId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleStatus() {
        return roleStatus;
    }

    public void setRoleStatus(int roleStatus) {
        this.roleStatus = roleStatus;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public int getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(int userRoleId) {
        this.userRoleId = userRoleId;
    }

    public Object getVersion() {
        return version;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
