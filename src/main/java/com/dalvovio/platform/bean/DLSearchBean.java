/*
 * Carries the filters for a search: a start and end date as strings, int codes for designate-user
 * relations, operator type, receiver relations, workorder source and status, and id lists for
 * classes, projects and users. Every member only stores or returns a field, with nothing here
 * comparing the two dates or checking the codes.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class DLSearchBean {

    /**
     * These five codes are primitive int, so a field never set reads 0, the same as one set to 0.
     */
    private int designateUserRelations;
    /**
     * Dates stay as the caller gives them; nothing here parses them or checks that startDate comes
     * before endDate.
     */
    private String endDate;
    private int operatorType;
    private int receiverRelations;
    private String startDate;
    private int workorderSource;
    private int workorderStatus;
    /**
     * The id lists are null until set; userIdList holds Long values, while the class and project
     * lists hold Integer.
     */
    private List<Integer> classIdList;
    private List<Integer> projectIdList;
    private List<Long> userIdList;

    public List<Integer> getClassIdList() {
        return classIdList;
    }

    public int getDesignateUserRelations() {
        return designateUserRelations;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public List<Integer> getProjectIdList() {
        return projectIdList;
    }

    public int getReceiverRelations() {
        return receiverRelations;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<Long> getUserIdList() {
        return userIdList;
    }

    public int getWorkorderSource() {
        return workorderSource;
    }

    public int getWorkorderStatus() {
        return workorderStatus;
    }

    public void setClassIdList(List<Integer> classIdList) {
        this.classIdList = classIdList;
    }

    public void setDesignateUserRelations(int designateUserRelations) {
        this.designateUserRelations = designateUserRelations;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setProjectIdList(List<Integer> projectIdList) {
        this.projectIdList = projectIdList;
    }

    public void setReceiverRelations(int receiverRelations) {
        this.receiverRelations = receiverRelations;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserIdList(List<Long> userIdList) {
        this.userIdList = userIdList;
    }

    public void setWorkorderSource(int workorderSource) {
        this.workorderSource = workorderSource;
    }

    public void setWorkorderStatus(int workorderStatus) {
        this.workorderStatus = workorderStatus;
    }
}
