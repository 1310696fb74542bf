package com.dalvovio.platform.bean;

/**
 * A file entry of CreateWorkOrderBean.
 * The screens written so far use only the type.
 */
public class WorkorderFile {
}
