/*
 * Collects the fields for saving a user: group, department, real name, email, mobile number and a
 * list of RoleIds. Each setter assigns directly with no validation, and the class is not
 * Serializable.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class SaveUserBean {

    /**
     * groupId is a String while departmentId is a primitive int that reads 0 when unset, so only
     * the group can be left null to mean absent.
     */
    private String groupId;
    private int departmentId;
    private String realName;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 手机号码
     */
    private String userMobile;
    /**
     * 权限标识符集合
     */
    private List<RoleIds> identityRole;

    public int getDepartmentId() {
        return departmentId;
    }

    public String getEmail() {
        return email;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<RoleIds> getIdentityRole() {
        return identityRole;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getIdentityRole.
     */
    public void setIdentityRole(List<RoleIds> identityRole) {
        this.identityRole = identityRole;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
