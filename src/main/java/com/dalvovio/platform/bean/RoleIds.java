package com.dalvovio.platform.bean;

/**
 * Stands in for the app's missing RoleIds, a role entry of SaveUserBean/UpdateUserBean.
 * The screens written so far use only the type.
 */
public class RoleIds {
}
