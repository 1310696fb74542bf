package com.dalvovio.platform.bean;

/**
 * The common superclass of the paged list beans.
 * The screens written so far use only the type.
 */
public class BaseBean {
}
