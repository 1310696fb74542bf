package com.dalvovio.platform.bean;

/**
 * The notice list of WorkPlatFormAllBean.
 * The screens written so far use only the type.
 */
public class WorkGongGaoListBean {
}
