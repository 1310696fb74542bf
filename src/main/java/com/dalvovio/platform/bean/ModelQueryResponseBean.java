package com.dalvovio.platform.bean;

/**
 * Stands in for the app's missing ModelQueryResponseBean, the model query part of FormBean.
 * The screens written so far use only the type.
 */
public class ModelQueryResponseBean {
}
