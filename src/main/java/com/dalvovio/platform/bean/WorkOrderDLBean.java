/*
 * Holds one named option with several int codes and a checked flag, read and written through plain
 * accessors.
 */
package com.dalvovio.platform.bean;

public class WorkOrderDLBean {

    private String name;
    private int designateUserRelations;
    /**
     * The int codes are stored without range checks and read 0 until set.
     */
    private int workorderStatus;
    private int workorderSource;
    /**
     * The field is named isCheck, but its accessors are isCheck() and setCheck(). JavaBean
     * introspection therefore sees a boolean property named "check", while tools that map by field
     * name see "isCheck". It defaults to false.
     */
    private boolean isCheck;
    private int operatorType;

    public int getDesignateUserRelations() {
        return designateUserRelations;
    }

    public String getName() {
        return name;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getWorkorderSource() {
        return workorderSource;
    }

    public int getWorkorderStatus() {
        return workorderStatus;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDesignateUserRelations(int designateUserRelations) {
        this.designateUserRelations = designateUserRelations;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setWorkorderSource(int workorderSource) {
        this.workorderSource = workorderSource;
    }

    public void setWorkorderStatus(int workorderStatus) {
        this.workorderStatus = workorderStatus;
    }
}
