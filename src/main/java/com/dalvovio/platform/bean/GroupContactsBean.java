package com.dalvovio.platform.bean;

/**
 * Stands in for the app's missing GroupContactsBean, a group entry of DepartmentDetailBean.
 * The screens written so far use only the type.
 */
public class GroupContactsBean {
}
