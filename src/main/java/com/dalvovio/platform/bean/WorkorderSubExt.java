/*
 * Describes one sub-entry of a work order and nests further entries of the same type in
 * copyUserList and operatorList, so a single instance can hold a tree. Each status, user relation
 * and user type is kept twice, as an int code and as a separate name String, and nothing here ties
 * the two together. All members are plain fields with getter and setter pairs. Ints start at 0,
 * and Strings and lists start at null.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

public class WorkorderSubExt implements Serializable {

    private String createTime;
    private int createUserId;
    private String createUserName;
    private int deleteFlag;
    /**
     * The getter and setter keep the name leve; renaming the field alone would change what
     * field-based binding looks for.
     */
    private int leve;
    private String updateTime;
    private int updateUserId;
    private int workorderId;
    private int workorderSubId;
    /**
     * workorderSubPid and workorderSubId are independent ints. No code checks that a Pid matches
     * the id of any entry in the enclosing lists.
     */
    private int workorderSubPid;
    private int workorderSubStatus;
    /**
     * Set separately from workorderSubStatus. After changing the code, the caller must update this
     * name too, or the two will disagree.
     */
    private String workorderSubStatusName;
    private int workorderSubUserId;
    private String workorderSubUserName;
    /**
     * Like the status pair, this code and workorderSubUserRelationsName are set independently of
     * each other.
     */
    private int workorderSubUserRelations;
    private String workorderSubUserRelationsName;
    private int workorderSubUserType;
    private String workorderSubUserTypeName;
    /**
     * Null until set, so a walk over nested entries must check both lists at each level. Nothing
     * prevents an entry from appearing in its own lists, so a recursive walk ends only if the data
     * holds no cycle.
     */
    private List<WorkorderSubExt> copyUserList;
    private List<WorkorderSubExt> operatorList;

    /**
     * Returns the stored list itself, so changes made through it alter this entry's children.
     */
    public List<WorkorderSubExt> getCopyUserList() {
        return copyUserList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public int getLeve() {
        return leve;
    }

    public List<WorkorderSubExt> getOperatorList() {
        return operatorList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public int getWorkorderId() {
        return workorderId;
    }

    public int getWorkorderSubId() {
        return workorderSubId;
    }

    public int getWorkorderSubPid() {
        return workorderSubPid;
    }

    public int getWorkorderSubStatus() {
        return workorderSubStatus;
    }

    public String getWorkorderSubStatusName() {
        return workorderSubStatusName;
    }

    public int getWorkorderSubUserId() {
        return workorderSubUserId;
    }

    public String getWorkorderSubUserName() {
        return workorderSubUserName;
    }

    public int getWorkorderSubUserRelations() {
        return workorderSubUserRelations;
    }

    public String getWorkorderSubUserRelationsName() {
        return workorderSubUserRelationsName;
    }

    public int getWorkorderSubUserType() {
        return workorderSubUserType;
    }

    public String getWorkorderSubUserTypeName() {
        return workorderSubUserTypeName;
    }

    public void setCopyUserList(List<WorkorderSubExt> copyUserList) {
        this.copyUserList = copyUserList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setLeve(int leve) {
        this.leve = leve;
    }

    /**
     * Replaces the whole operator list reference; entries in the old list are neither merged nor
     * copied.
     */
    public void setOperatorList(List<WorkorderSubExt> operatorList) {
        this.operatorList = operatorList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setWorkorderId(int workorderId) {
        this.workorderId = workorderId;
    }

    public void setWorkorderSubId(int workorderSubId) {
        this.workorderSubId = workorderSubId;
    }

    public void setWorkorderSubPid(int workorderSubPid) {
        this.workorderSubPid = workorderSubPid;
    }

    public void setWorkorderSubStatus(int workorderSubStatus) {
        this.workorderSubStatus = workorderSubStatus;
    }

    public void setWorkorderSubStatusName(String workorderSubStatusName) {
        this.workorderSubStatusName = workorderSubStatusName;
    }

    public void setWorkorderSubUserId(int workorderSubUserId) {
        this.workorderSubUserId = workorderSubUserId;
    }

    public void setWorkorderSubUserName(String workorderSubUserName) {
        this.workorderSubUserName = workorderSubUserName;
    }

    public void setWorkorderSubUserRelations(int workorderSubUserRelations) {
        this.workorderSubUserRelations = workorderSubUserRelations;
    }

    public void setWorkorderSubUserRelationsName(String workorderSubUserRelationsName) {
        this.workorderSubUserRelationsName = workorderSubUserRelationsName;
    }

    public void setWorkorderSubUserType(int workorderSubUserType) {
        this.workorderSubUserType = workorderSubUserType;
    }

    public void setWorkorderSubUserTypeName(String workorderSubUserTypeName) {
        this.workorderSubUserTypeName = workorderSubUserTypeName;
    }
}
