/*
 * Holds one exception configuration item with its assigned users: ids and flags as primitive int;
 * names, descriptions and times as String; and a list of UsersConfigListBean entries. Each getter
 * returns its field and each setter overwrites it, with no validation or derived values. The class
 * and its nested user class both implement Serializable, so a filled instance, list included, can
 * go through Java object serialization. The fields carry no @SerializedName, so Gson, if used,
 * binds them by their Java names.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

public class ExceptionEditBean implements Serializable {

    /**
     * The int fields default to 0, so a value never set, a key missing from parsed input, or a
     * JSON null (which Gson skips for primitives) all read as 0 and cannot be told from a real 0.
     * The Integer fields of the other beans read null in those cases.
     */
    private int configExceptionStatus;
    private String configExceptionStatusName;
    private int configGroupId;
    private int configId;
    private String createTime;
    private int createUserId;
    /**
     * Stored as given; no method here interprets or checks its value.
     */
    private int deleteFlag;
    private int exceptionItemId;
    private String itemContent;
    private String itemDesc;
    private int itemId;
    private String itemName;
    private int itemProductId;
    private String itemProductName;
    private String updateTime;
    private int updateUserId;
    private String updateUserName;
    /**
     * Null until set. The setter stores the caller's list without copying, and serializing the
     * bean requires every element to be a Serializable UsersConfigListBean, which it is.
     */
    private List<UsersConfigListBean> usersConfigList;

    public int getConfigExceptionStatus() {
        return configExceptionStatus;
    }

    public String getConfigExceptionStatusName() {
        return configExceptionStatusName;
    }

    public int getConfigGroupId() {
        return configGroupId;
    }

    public int getConfigId() {
        return configId;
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

    public int getExceptionItemId() {
        return exceptionItemId;
    }

    public String getItemContent() {
        return itemContent;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemProductId() {
        return itemProductId;
    }

    public String getItemProductName() {
        return itemProductName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public List<UsersConfigListBean> getUsersConfigList() {
        return usersConfigList;
    }

    public void setConfigExceptionStatus(int configExceptionStatus) {
        this.configExceptionStatus = configExceptionStatus;
    }

    public void setConfigExceptionStatusName(String configExceptionStatusName) {
        this.configExceptionStatusName = configExceptionStatusName;
    }

    public void setConfigGroupId(int configGroupId) {
        this.configGroupId = configGroupId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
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

    public void setExceptionItemId(int exceptionItemId) {
        this.exceptionItemId = exceptionItemId;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemProductId(int itemProductId) {
        this.itemProductId = itemProductId;
    }

    public void setItemProductName(String itemProductName) {
        this.itemProductName = itemProductName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUsersConfigList(List<UsersConfigListBean> usersConfigList) {
        this.usersConfigList = usersConfigList;
    }

    /**
     * Static and Serializable, so an entry can be created on its own and serialized as an element
     * of usersConfigList.
     */
    public static class UsersConfigListBean implements Serializable {

        /**
         * A String here but an Integer in the create bean's usersDTO, so copying between them
         * needs Integer.parseInt or String.valueOf. Integer.parseInt throws NumberFormatException
         * on null or non-numeric text.
         */
        private String principalRelations;
        /**
         * userFlag and userId are int, so an absent value reads as 0, whereas userName and
         * principalRelations read null.
         */
        private int userFlag;
        private int userId;
        private String userName;

        public String getPrincipalRelations() {
            return principalRelations;
        }

        public int getUserFlag() {
            return userFlag;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setPrincipalRelations(String principalRelations) {
            this.principalRelations = principalRelations;
        }

        public void setUserFlag(int userFlag) {
            this.userFlag = userFlag;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
