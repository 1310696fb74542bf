package com.dalvovio.platform.bean;

/**
 * Stands in for the app's missing WorkGongGaoListBean, the notice list of WorkPlatFormAllBean.
 * The screens written so far use only the type.
 */
public class WorkGongGaoListBean {
}
