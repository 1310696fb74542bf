/*
 * Holds a bank's key and display value, read-only since there are no setters.
 */
package com.dalvovio.platform.bean;

/**
 * A bank of the company certification's bank list: its id (key) and name (value).
 */
public class BankBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
