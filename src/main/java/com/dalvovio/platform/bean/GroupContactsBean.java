package com.dalvovio.platform.bean;

/**
 * A group entry of DepartmentDetailBean.
 * The screens written so far use only the type.
 */
public class GroupContactsBean {
}
