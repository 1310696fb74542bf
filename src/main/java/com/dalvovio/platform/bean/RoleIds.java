package com.dalvovio.platform.bean;

/**
 * A role entry of SaveUserBean/UpdateUserBean.
 * The screens written so far use only the type.
 */
public class RoleIds {
}
