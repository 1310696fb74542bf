package com.dalvovio.platform.bean;

/**
 * Stands in for the app's missing WorkorderFile, a file entry of CreateWorkOrderBean.
 * The screens written so far use only the type.
 */
public class WorkorderFile {
}
