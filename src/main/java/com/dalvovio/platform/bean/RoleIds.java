/*
 * Mutable single-field wrapper, so a role id is sent as an object with a roleId key rather than as
 * a bare string.
 */
package com.dalvovio.platform.bean;

/**
 * A role entry of SaveUserBean/UpdateUserBean.
 */
public class RoleIds {

    private String roleId;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
