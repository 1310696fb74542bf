/*
 * Gathers the values of a workorder: name, description, end time, principal, project, class,
 * business link, copy users, attached files and the ids of files to delete. Every method only
 * stores or returns its field, with no validation and no link between fields, so keeping related
 * values consistent is up to the caller. The nested WorkorderCopyUser holds one copy-user entry
 * for workorderCopyUserList.
 */
package com.dalvovio.platform.bean;

import java.util.List;

/**
 * 描述：新建工单
 **/

public class CreateWorkOrderBean {


    /**
     * Integer ids held as given; null until set, and not checked against workorderFileList.
     */
    private List<Integer> deleteFileIdList;
    private String workorderBusinessCode;
    /**
     * The business id is a boxed Long and may be null. It is stored apart from
     * workorderBusinessCode, and setting one does not touch the other.
     */
    private Long workorderBusinessId;
    private Integer workorderClassId;
    private List<WorkorderCopyUser> workorderCopyUserList;
    private String workorderDesc;
    /**
     * Both end-time fields are plain strings set separately; setting one does not update the
     * other, and no format is parsed or checked here.
     */
    private String workorderEndTime;
    private String workorderEndTimeStr;
    private List<WorkorderFile> workorderFileList;
    /**
     * workorderId is a String, while the principal, project and class ids are numeric.
     */
    private String workorderId;
    private String workorderName;
    /**
     * The primitive int fields read 0 when never set, so 0 cannot tell an unset flag, principal,
     * relation or source from one set to zero.
     */
    private int workorderOrderFlag;
    private int workorderPrincipalId;
    private String workorderPrincipalName;
    private int workorderPrincipalRelations;
    /**
     * workorderProjectId and workorderClassId are boxed Integer, so they stay null unless their
     * setters are called.
     */
    private Integer workorderProjectId;
    private String workorderProjectName;
    private int workorderSource;

    /**
     * Getters for the list fields return the stored reference, so edits made through them change
     * this bean.
     */
    public List<Integer> getDeleteFileIdList() {
        return deleteFileIdList;
    }

    public String getWorkorderBusinessCode() {
        return workorderBusinessCode;
    }

    public Long getWorkorderBusinessId() {
        return workorderBusinessId;
    }

    public List<WorkorderCopyUser> getWorkorderCopyUserList() {
        return workorderCopyUserList;
    }

    public String getWorkorderDesc() {
        return workorderDesc;
    }

    public String getWorkorderEndTime() {
        return workorderEndTime;
    }

    public String getWorkorderEndTimeStr() {
        return workorderEndTimeStr;
    }

    public List<WorkorderFile> getWorkorderFileList() {
        return workorderFileList;
    }

    public String getWorkorderId() {
        return workorderId;
    }

    public String getWorkorderName() {
        return workorderName;
    }

    public int getWorkorderOrderFlag() {
        return workorderOrderFlag;
    }

    public int getWorkorderPrincipalId() {
        return workorderPrincipalId;
    }

    public String getWorkorderPrincipalName() {
        return workorderPrincipalName;
    }

    public int getWorkorderPrincipalRelations() {
        return workorderPrincipalRelations;
    }

    public String getWorkorderProjectName() {
        return workorderProjectName;
    }

    public int getWorkorderSource() {
        return workorderSource;
    }

    public void setDeleteFileIdList(List<Integer> deleteFileIdList) {
        this.deleteFileIdList = deleteFileIdList;
    }

    public void setWorkorderBusinessCode(String workorderBusinessCode) {
        this.workorderBusinessCode = workorderBusinessCode;
    }

    public void setWorkorderBusinessId(Long workorderBusinessId) {
        this.workorderBusinessId = workorderBusinessId;
    }

    public void setWorkorderClassId(Integer workorderClassId) {
        this.workorderClassId = workorderClassId;
    }

    public void setWorkorderCopyUserList(List<WorkorderCopyUser> workorderCopyUserList) {
        this.workorderCopyUserList = workorderCopyUserList;
    }

    public void setWorkorderDesc(String workorderDesc) {
        this.workorderDesc = workorderDesc;
    }

    public void setWorkorderEndTime(String workorderEndTime) {
        this.workorderEndTime = workorderEndTime;
    }

    public void setWorkorderEndTimeStr(String workorderEndTimeStr) {
        this.workorderEndTimeStr = workorderEndTimeStr;
    }

    public void setWorkorderFileList(List<WorkorderFile> workorderFileList) {
        this.workorderFileList = workorderFileList;
    }

    public void setWorkorderId(String workorderId) {
        this.workorderId = workorderId;
    }

    public void setWorkorderName(String workorderName) {
        this.workorderName = workorderName;
    }

    public void setWorkorderOrderFlag(int workorderOrderFlag) {
        this.workorderOrderFlag = workorderOrderFlag;
    }

    public void setWorkorderPrincipalId(int workorderPrincipalId) {
        this.workorderPrincipalId = workorderPrincipalId;
    }

    public void setWorkorderPrincipalName(String workorderPrincipalName) {
        this.workorderPrincipalName = workorderPrincipalName;
    }

    public void setWorkorderPrincipalRelations(int workorderPrincipalRelations) {
        this.workorderPrincipalRelations = workorderPrincipalRelations;
    }

    public void setWorkorderProjectId(Integer workorderProjectId) {
        this.workorderProjectId = workorderProjectId;
    }

    public void setWorkorderProjectName(String workorderProjectName) {
        this.workorderProjectName = workorderProjectName;
    }

    public void setWorkorderSource(int workorderSource) {
        this.workorderSource = workorderSource;
    }

    /**
     * One copy-user entry: a numeric user id, a username and a relation code, each kept as given.
     * The int fields read 0 until set.
     */
    public static class WorkorderCopyUser {

        private int userId;
        private String username;
        private int workorderSubUserRelations;

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public int getWorkorderSubUserRelations() {
            return workorderSubUserRelations;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWorkorderSubUserRelations(int workorderSubUserRelations) {
            this.workorderSubUserRelations = workorderSubUserRelations;
        }
    }
}
