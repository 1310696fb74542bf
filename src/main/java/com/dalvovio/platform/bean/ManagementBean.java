/*
 * Read-only record with no setters; managementId is a primitive int, so a missing id reads as 0,
 * the same value as the none mode.
 */
package com.dalvovio.platform.bean;

/**
 * A management-fee mode of order/api/v1/managementType/list: its id is the mode (0 none, 1 fixed amount, 2 ratio,
 * 3 formula), the formula text goes into the fee field for the formula mode.
 */
public class ManagementBean {

    private int managementId;
    private String managementName;
    /**
     * Returned as-is for the fee field; nothing here parses or checks it.
     */
    private String managementFormula;

    public int getManagementId() {
        return managementId;
    }

    public String getManagementName() {
        return managementName;
    }

    public String getManagementFormula() {
        return managementFormula;
    }
}
