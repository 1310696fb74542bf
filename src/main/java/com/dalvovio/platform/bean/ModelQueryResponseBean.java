package com.dalvovio.platform.bean;

/**
 * The model query part of FormBean.
 * The screens written so far use only the type.
 */
public class ModelQueryResponseBean {
}
