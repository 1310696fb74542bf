/*
 * Holds one key and value pair as strings, together with five further fields typed Object, each
 * set and read through plain accessors.
 */
package com.dalvovio.platform.bean;

public class EnergyTypeBean {

    /**
     * Object-typed fields accept any value, so a reader has to check the runtime type before
     * casting; a wrong cast throws ClassCastException.
     */
    private Object code;
    private Object codeColumn;
    /**
     * key and value are the only fields typed String, and both are null until set.
     */
    private String key;
    private Object keyColumn;
    private Object tableName;
    private String value;
    private Object valueColumn;

    public Object getCode() {
        return code;
    }

    public Object getCodeColumn() {
        return codeColumn;
    }

    public String getKey() {
        return key;
    }

    public Object getKeyColumn() {
        return keyColumn;
    }

    public Object getTableName() {
        return tableName;
    }

    public String getValue() {
        return value;
    }

    public Object getValueColumn() {
        return valueColumn;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setCodeColumn(Object codeColumn) {
        this.codeColumn = codeColumn;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyColumn(Object keyColumn) {
        this.keyColumn = keyColumn;
    }

    public void setTableName(Object tableName) {
        this.tableName = tableName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueColumn(Object valueColumn) {
        this.valueColumn = valueColumn;
    }
}
