/*
 * Read-only key/value pair, both Strings; with no setters, only deserialisation fills them.
 */
package com.dalvovio.platform.bean;

/**
 * A tax authority of a city: its code (key) and name (value).
 */
public class TaxAuthority {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
