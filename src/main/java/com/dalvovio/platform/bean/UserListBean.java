/*
 * Holds one user record whose fields mirror the keys in the sample listed above, plus a UI-only
 * selection flag, and can be written with Java serialization. Each user carries a list of
 * IdentityRoleBean entries that pair an identity, a product and a role by id and name. Values go
 * in and out only through plain getters and setters, and nothing is checked, derived or copied.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization writes every non-transient field, including isCheck and whatever objects sit in
 * the Object-typed fields; if a value stored there is not Serializable, writeObject throws
 * NotSerializableException.
 */
public class UserListBean implements Serializable {

    /**
     * createTime : null
     * createUserId : null
     * departmentId : 0
     * departmentName :
     * email :
     * exceptionReason : null
     * groupCompany : null
     * groupId : 0
     * identityId : null
     * identityPort : null
     * identityRole : [{"identityId":0,"identityName":"","productId":0,"productName":"","roleId":0,"roleName":""}]
     * loginStatus : 0
     * loginStatusName :
     * openId : null
     * openIdApplet : null
     * productId : null
     * products : null
     * realName :
     * roleId : null
     * roles : null
     * updateTime : null
     * updateUserId : null
     * updateUserName :
     * userId : 0
     * userLoginPwd : null
     * userMobile :
     * userName :
     * userPayPwd : null
     * userPortrait : null
     * userQrcode : null
     * userStatus : 0
     */
    private boolean isCheck;//选择切换企业时专用

    /**
     * The Object-typed fields are the ones whose sample value was null, so they accept any value
     * and callers must cast on read; a number, string or map placed here keeps the runtime type
     * its producer chose.
     */
    private Object createTime;
    private Object createUserId;
    /**
     * Primitive ints default to 0 when never set, so for departmentId, groupId, loginStatus,
     * userId and userStatus a 0 cannot be told apart from a missing value.
     */
    private int departmentId;
    private String departmentName;
    private String email;
    private Object exceptionReason;
    private Object groupCompany;
    private int groupId;
    private Object identityId;
    private Object identityPort;
    /**
     * loginStatus holds the numeric code and loginStatusName its display text; the two are set
     * separately, so nothing here keeps them consistent.
     */
    private int loginStatus;
    private String loginStatusName;
    private Object openId;
    private Object openIdApplet;
    private Object productId;
    private Object products;
    private String realName;
    private Object roleId;
    private Object roles;
    /**
     * Typed String although the sample shows null, while createTime stays Object, so the two
     * timestamps need different handling when compared or formatted.
     */
    private String updateTime;
    private Object updateUserId;
    private String updateUserName;
    private int userId;
    private Object userLoginPwd;
    private String userMobile;
    private String userName;
    private Object userPayPwd;
    /**
     * userPortrait and userQrcode are Strings although their sample values were null, so null is a
     * normal value for both.
     */
    private String userPortrait;
    private String userQrcode;
    private int userStatus;
    /**
     * Null until setIdentityRole is called; in the sample each entry has zero ids and empty names.
     */
    private List<IdentityRoleBean> identityRole;

    /**
     * Accessors return fields as stored, with no conversion; a getter for an Object field returns
     * null until its setter runs.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public Object getCreateUserId() {
        return createUserId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEmail() {
        return email;
    }

    public Object getExceptionReason() {
        return exceptionReason;
    }

    public Object getGroupCompany() {
        return groupCompany;
    }

    public int getGroupId() {
        return groupId;
    }

    public Object getIdentityId() {
        return identityId;
    }

    public Object getIdentityPort() {
        return identityPort;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginStatusName() {
        return loginStatusName;
    }

    public Object getOpenId() {
        return openId;
    }

    public Object getOpenIdApplet() {
        return openIdApplet;
    }

    public Object getProductId() {
        return productId;
    }

    public Object getProducts() {
        return products;
    }

    public String getRealName() {
        return realName;
    }

    public Object getRoleId() {
        return roleId;
    }

    public Object getRoles() {
        return roles;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public int getUserId() {
        return userId;
    }

    public Object getUserLoginPwd() {
        return userLoginPwd;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public Object getUserPayPwd() {
        return userPayPwd;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserQrcode() {
        return userQrcode;
    }

    public int getUserStatus() {
        return userStatus;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean.
     */
    public List<IdentityRoleBean> getIdentityRole() {
        return identityRole;
    }

    /**
     * isCheck and setCheck form a boolean property named check, which is the name that bean
     * introspection reports rather than isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The only code that writes the selection flag; nothing else in the class reads or resets it,
     * so it keeps its last value, including across serialization.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExceptionReason(Object exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public void setGroupCompany(Object groupCompany) {
        this.groupCompany = groupCompany;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setIdentityId(Object identityId) {
        this.identityId = identityId;
    }

    public void setIdentityPort(Object identityPort) {
        this.identityPort = identityPort;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setLoginStatusName(String loginStatusName) {
        this.loginStatusName = loginStatusName;
    }

    public void setOpenId(Object openId) {
        this.openId = openId;
    }

    public void setOpenIdApplet(Object openIdApplet) {
        this.openIdApplet = openIdApplet;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public void setProducts(Object products) {
        this.products = products;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
    }

    public void setRoles(Object roles) {
        this.roles = roles;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserLoginPwd(Object userLoginPwd) {
        this.userLoginPwd = userLoginPwd;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPayPwd(Object userPayPwd) {
        this.userPayPwd = userPayPwd;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public void setUserQrcode(String userQrcode) {
        this.userQrcode = userQrcode;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Keeps the caller's list reference without copying; the List implementation passed in must be
     * Serializable, or serializing the whole user fails.
     */
    public void setIdentityRole(List<IdentityRoleBean> identityRole) {
        this.identityRole = identityRole;
    }

    /**
     * Static nested and Serializable, so the identityRole list can be written along with its
     * owner; it holds no reference back to the enclosing user.
     */
    public static class IdentityRoleBean implements Serializable{
        /**
         * identityId : 0
         * identityName :
         * productId : 0
         * productName :
         * roleId : 0
         * roleName :
         */

        private int identityId;
        private String identityName;
        /**
         * The ids here are primitive ints, so an absent id reads as 0, which matches the sample
         * values.
         */
        private int productId;
        private String productName;
        private int roleId;
        private String roleName;

        public int getIdentityId() {
            return identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setIdentityId(int identityId) {
            this.identityId = identityId;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
