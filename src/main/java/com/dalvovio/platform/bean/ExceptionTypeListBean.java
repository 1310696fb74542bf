/*
 * Getter-only key/value pair; key is a boxed Integer, so unlike ExceptionDlBean's int id it can be
 * null.
 */
package com.dalvovio.platform.bean;

/**
 * An exception type as getExceptionTypes lists it: its key (sent as exceptionType) and its name.
 */
public class ExceptionTypeListBean {
    private Integer key;
    private String value;

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
