/*
 * Holds one work-order class record as plain fields with getter and setter pairs: ids, name and
 * description, create and update details, a delete flag and a check flag. No method derives or
 * validates anything, so the int fields read 0 and the String fields read null until set.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class WorkorderClass implements Serializable {

    private String classDesc;
    private int classGroupId;
    private int classId;
    private String className;
    private String createTime;
    private int createUserId;
    /**
     * deleteFlag is a raw int; no code here turns it into a boolean or filters records on it.
     */
    private int deleteFlag;
    /**
     * The accessors are isCheck and setCheck. Bean-property binding sees a property named check,
     * while field-based binding sees isCheck; the flag is false until set.
     */
    private boolean isCheck;
    private String updateTime;
    /**
     * Unlike createUserId, this id is a String, so callers comparing the two must convert one
     * side.
     */
    private String updateUserId;
    private String updateUserName;

    public String getClassDesc() {
        return classDesc;
    }

    public int getClassGroupId() {
        return classGroupId;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }

    public void setClassGroupId(int classGroupId) {
        this.classGroupId = classGroupId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }
}
