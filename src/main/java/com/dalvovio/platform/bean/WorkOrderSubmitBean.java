/*
 * Holds paging values (page, rows), two Integer id lists, a String operator id and several int
 * codes as a plain mutable holder. Accessors pass values straight through with no defaults beyond
 * Java's, so unset ints are 0 and unset lists are null.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class WorkOrderSubmitBean {
    /**
     * page and rows default to 0 when unset, and no check here rejects zero or negative values.
     */
    private int page;
    private int rows;
    private int queryType;
    /**
     * operatorId is a String while the other ids here are int lists, so a numeric id must be
     * turned into text before it is set, for example String.valueOf(42).
     */
    private String operatorId;
    /**
     * Lists are stored by reference: adding to the list after passing it to setProjectIdList
     * changes what getProjectIdList returns. An unset list is null, which differs from an empty
     * list.
     */
    private List<Integer> projectIdList;
    private List<Integer> classIdList;
    /**
     * Unset int codes read 0, so a caller cannot tell "not chosen" from an explicit code of 0.
     */
    private int designateUserRelations;
    private int workorderSubUserType;
    private int workorderSubStatus;
    private int workorderSource;
    private int orderByType;

    public List<Integer> getClassIdList() {
        return classIdList;
    }

    public int getDesignateUserRelations() {
        return designateUserRelations;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public int getOrderByType() {
        return orderByType;
    }

    public int getPage() {
        return page;
    }

    public List<Integer> getProjectIdList() {
        return projectIdList;
    }

    public int getQueryType() {
        return queryType;
    }

    public int getRows() {
        return rows;
    }

    public int getWorkorderSource() {
        return workorderSource;
    }

    public int getWorkorderSubStatus() {
        return workorderSubStatus;
    }

    public int getWorkorderSubUserType() {
        return workorderSubUserType;
    }

    public void setClassIdList(List<Integer> classIdList) {
        this.classIdList = classIdList;
    }

    public void setDesignateUserRelations(int designateUserRelations) {
        this.designateUserRelations = designateUserRelations;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderByType(int orderByType) {
        this.orderByType = orderByType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProjectIdList(List<Integer> projectIdList) {
        this.projectIdList = projectIdList;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setWorkorderSource(int workorderSource) {
        this.workorderSource = workorderSource;
    }

    public void setWorkorderSubStatus(int workorderSubStatus) {
        this.workorderSubStatus = workorderSubStatus;
    }

    public void setWorkorderSubUserType(int workorderSubUserType) {
        this.workorderSubUserType = workorderSubUserType;
    }
}
