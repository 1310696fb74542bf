package com.dalvovio.platform.bean;

/**
 * Stands in for the app's missing BaseBean, the common superclass of the paged list beans.
 * The screens written so far use only the type.
 */
public class BaseBean {
}
