/*
 * Holds one role entry as a Serializable value object. It combines the role's code, name,
 * description, status and type with its identity, product and audit fields. Each accessor reads or
 * assigns its field directly, with no checks or side effects. Many fields are declared Object, so
 * their values are whatever was stored and must be type-checked before casting. The bean
 * serializes only if each of those values is serializable or null.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class RoleListChildBean implements Serializable {

    private Object beginTime;
    /**
     * createTime is an Object while updateTime is a String, so the two timestamps are not
     * interchangeable, and code reading both must handle each type separately.
     */
    private Object createTime;
    /**
     * createUserId is an Object while updateUserId is a primitive int that defaults to 0, the
     * reverse of RechargeDetailBean, where createUserId is the int and updateUserId the Object.
     */
    private Object createUserId;
    /**
     * deleteFlag is an Object, so its value may be null or of any type, and a caller must check it
     * before treating it as a flag.
     */
    private Object deleteFlag;
    private Object endTime;
    private Object groupIds;
    private Object identityCode;
    /**
     * identityId, productId, roleId, roleStatus, roleType and updateUserId are primitive ints, so
     * an unset value reads as 0 and cannot be told apart from a real 0.
     */
    private int identityId;
    /**
     * identityList, roleCodeList and roleTypeList sit beside single-value fields of similar name;
     * no setter updates one from the other.
     */
    private Object identityList;
    private String identityName;
    private Object identityPort;
    private int productId;
    private String productName;
    private String realName;
    private Object records;
    /**
     * roleBelong is an Object here but a primitive int in PermissionListBean, so copying it across
     * needs a type check and unboxing, and a null here has no int form.
     */
    private Object roleBelong;
    private String roleCode;
    private Object roleCodeList;
    private String roleDesc;
    private Object roleGroupId;
    private int roleId;
    private String roleName;
    /**
     * roleStatus and roleStatusName are set independently, as are roleType and roleTypeName, so a
     * caller changing a code must also set its matching name.
     */
    private int roleStatus;
    private String roleStatusName;
    /**
     * roleType is an int here but a String in PermissionListBean, so values must be converted
     * explicitly when moving between the two beans.
     */
    private int roleType;
    private Object roleTypeList;
    private String roleTypeName;
    /**
     * subjectCompany, subjectId and subjectParentCompany carry the same names and Object types as
     * in RechargeDetailBean, but no shared type makes them stay alike.
     */
    private Object subjectCompany;
    private Object subjectId;
    private Object subjectParentCompany;
    private String updateTime;
    private int updateUserId;
    private Object version;

    public Object getBeginTime() {
        return beginTime;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getCreateUserId() {
        return createUserId;
    }

    public Object getDeleteFlag() {
        return deleteFlag;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getGroupIds() {
        return groupIds;
    }

    public Object getIdentityCode() {
        return identityCode;
    }

    public int getIdentityId() {
        return identityId;
    }

    public Object getIdentityList() {
        return identityList;
    }

    public String getIdentityName() {
        return identityName;
    }

    public Object getIdentityPort() {
        return identityPort;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRealName() {
        return realName;
    }

    public Object getRecords() {
        return records;
    }

    public Object getRoleBelong() {
        return roleBelong;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public Object getRoleCodeList() {
        return roleCodeList;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public Object getRoleGroupId() {
        return roleGroupId;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleStatus() {
        return roleStatus;
    }

    public String getRoleStatusName() {
        return roleStatusName;
    }

    public int getRoleType() {
        return roleType;
    }

    public Object getRoleTypeList() {
        return roleTypeList;
    }

    public String getRoleTypeName() {
        return roleTypeName;
    }

    public Object getSubjectCompany() {
        return subjectCompany;
    }

    public Object getSubjectId() {
        return subjectId;
    }

    public Object getSubjectParentCompany() {
        return subjectParentCompany;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public Object getVersion() {
        return version;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeleteFlag(Object deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setGroupIds(Object groupIds) {
        this.groupIds = groupIds;
    }

    public void setIdentityCode(Object identityCode) {
        this.identityCode = identityCode;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public void setIdentityList(Object identityList) {
        this.identityList = identityList;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setIdentityPort(Object identityPort) {
        this.identityPort = identityPort;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecords(Object records) {
        this.records = records;
    }

    public void setRoleBelong(Object roleBelong) {
        this.roleBelong = roleBelong;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleCodeList(Object roleCodeList) {
        this.roleCodeList = roleCodeList;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public void setRoleGroupId(Object roleGroupId) {
        this.roleGroupId = roleGroupId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleStatus(int roleStatus) {
        this.roleStatus = roleStatus;
    }

    public void setRoleStatusName(String roleStatusName) {
        this.roleStatusName = roleStatusName;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setRoleTypeList(Object roleTypeList) {
        this.roleTypeList = roleTypeList;
    }

    public void setRoleTypeName(String roleTypeName) {
        this.roleTypeName = roleTypeName;
    }

    public void setSubjectCompany(Object subjectCompany) {
        this.subjectCompany = subjectCompany;
    }

    public void setSubjectId(Object subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectParentCompany(Object subjectParentCompany) {
        this.subjectParentCompany = subjectParentCompany;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
