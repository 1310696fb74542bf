/*
 * Holds one id-and-name pair through plain getters and setters with no checks; the id is 0 and the
 * name null until set.
 */
package com.dalvovio.platform.base;

/**
 * One section of the work platform in the user's order: its id (the section type 1 to 5) and its
 * name. The order is stored as JSON through ConfigUtils.saveWorkPlatform.
 */
public class PaixuBean {

    private int paixuId;
    private String paixuName;

    public int getPaixuId() {
        return paixuId;
    }

    public void setPaixuId(int paixuId) {
        this.paixuId = paixuId;
    }

    public String getPaixuName() {
        return paixuName;
    }

    public void setPaixuName(String paixuName) {
        this.paixuName = paixuName;
    }
}
