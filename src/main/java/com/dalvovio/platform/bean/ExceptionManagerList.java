/*
 * Holds one exception configuration item with its audit fields and the users assigned to it, kept
 * as UsersConfigListBean entries. Both classes implement Serializable and carry no naming
 * annotations, so if Gson reads them with default settings, JSON keys must match the field names
 * exactly. Values are stored and returned without any checks.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

public class ExceptionManagerList implements Serializable {

    private String updateTime;
    private String updateUserName;
    /**
     * The id, status and flag fields are primitive ints, so they read 0 until set, and an absent
     * value cannot be told apart from a real 0. deleteFlag and configExceptionStatus likewise
     * start at 0.
     */
    private int updateUserId;
    private int configExceptionStatus;
    private String createTime;
    private int createUserId;
    private int configId;
    private int deleteFlag;
    private int configGroupId;
    private int itemId;
    private String itemName;
    private String itemProductName;
    private int itemProductId;
    private int exceptionItemId;
    /**
     * Stays null until set. getUsersConfigList returns this same list, so a caller's changes to it
     * show up here.
     */
    private List<UsersConfigListBean> usersConfigList;

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public int getConfigExceptionStatus() {
        return configExceptionStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getConfigId() {
        return configId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public int getConfigGroupId() {
        return configGroupId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemProductName() {
        return itemProductName;
    }

    public int getItemProductId() {
        return itemProductId;
    }

    public int getExceptionItemId() {
        return exceptionItemId;
    }

    public List<UsersConfigListBean> getUsersConfigList() {
        return usersConfigList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setConfigExceptionStatus(int configExceptionStatus) {
        this.configExceptionStatus = configExceptionStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setConfigGroupId(int configGroupId) {
        this.configGroupId = configGroupId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemProductName(String itemProductName) {
        this.itemProductName = itemProductName;
    }

    public void setItemProductId(int itemProductId) {
        this.itemProductId = itemProductId;
    }

    public void setExceptionItemId(int exceptionItemId) {
        this.exceptionItemId = exceptionItemId;
    }

    public void setUsersConfigList(List<UsersConfigListBean> usersConfigList) {
        this.usersConfigList = usersConfigList;
    }

    /**
     * Static nested, so it can be created and serialized without an ExceptionManagerList instance.
     * Writing an ExceptionManagerList also writes these entries, provided the list holding them is
     * itself serializable.
     */
    public static class UsersConfigListBean implements Serializable {
        /**
         * userId : 1
         * userName : admin
         * userFlag : 1
         */

        private int userId;
        private String userName;
        /**
         * userId and userFlag are primitive ints that start at 0, while userName starts null.
         */
        private int userFlag;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserFlag() {
            return userFlag;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserFlag(int userFlag) {
            this.userFlag = userFlag;
        }
    }
}
