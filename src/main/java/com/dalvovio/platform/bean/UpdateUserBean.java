/*
 * Carries user fields (ids, name, mobile, email and a list of RoleIds) as private fields with
 * plain getters and setters that do no validation or conversion. Unset ints read as 0 and unset
 * references as null.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class UpdateUserBean {
    private int departmentId;
    private String email;
    /**
     * groupId is a String while departmentId and userId are ints. In UserInfoBean all three are
     * Strings, so moving values between the two beans requires parsing or formatting.
     */
    private String groupId;
    /**
     * The list is stored and returned by reference, so changes made through getIdentityRole affect
     * this bean. It is null, not empty, until set.
     */
    private List<RoleIds> identityRole;
    private String realName;
    private int userId;
    private String userMobile;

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

    public int getUserId() {
        return userId;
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

    public void setIdentityRole(List<RoleIds> identityRole) {
        this.identityRole = identityRole;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
