/*
 * Holds one warning setup as a plain Serializable bean: scalar config, item, product and audit
 * fields, plus two lists whose elements are the nested UsersConfigListBean and WorkorderListBean
 * types. Every method is a bare getter or setter, so values leave exactly as they came in; nothing
 * is validated, derived or kept in step, and no call order is required. Unset fields keep Java
 * defaults, 0 for int and double and null for String and List.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the computed
 * stream id, and copies serialized before that change fail to read back.
 */
public class WarningEditBean implements Serializable {

    /**
     * configGroupId and configId are separate ints with no link enforced between them; both read 0
     * until set, which looks the same as a real id of 0.
     */
    private int configGroupId;
    private int configId;
    /**
     * Level, status and workorder flag each pair an int code with a Name string; the two halves
     * are set independently, so updating only the code leaves a stale name.
     */
    private int configWarningLevel;
    private String configWarningLevelName;
    /**
     * A double, so a whole value such as 5 reads back as 5.0; its unit and description sit apart
     * as free text in itemRuleUnit and itemRuleDesc.
     */
    private double configWarningRule;
    private int configWarningStatus;
    private String configWarningStatusName;
    private int configWorkorderFlag;
    private String configWorkorderFlagName;
    /**
     * Create and update times are raw strings with no parsing, so their format is whatever the
     * setter received and any ordering done on them is textual.
     */
    private String createTime;
    private int createUserId;
    /**
     * Only stored here; a nonzero deleteFlag does not hide, clear or filter anything in this
     * class.
     */
    private int deleteFlag;
    private String itemCode;
    private String itemContent;
    private String itemDesc;
    /**
     * itemId and warningItemId are both plain ints; nothing here checks that they agree.
     */
    private int itemId;
    private String itemName;
    /**
     * Product id and name are another independent pair; setting one never updates the other.
     */
    private int itemProductId;
    private String itemProductName;
    private String itemRuleDesc;
    private String itemRuleUnit;
    private String updateTime;
    private int updateUserId;
    private String updateUserName;
    /**
     * Null until setUsersConfigList is called, so iterating the result of the getter needs a null
     * check first.
     */
    private List<UsersConfigListBean> usersConfigList;
    private int warningItemId;
    private List<WorkorderListBean> workorderList;

    public int getConfigGroupId() {
        return configGroupId;
    }

    public int getConfigId() {
        return configId;
    }

    public int getConfigWarningLevel() {
        return configWarningLevel;
    }

    public String getConfigWarningLevelName() {
        return configWarningLevelName;
    }

    public double getConfigWarningRule() {
        return configWarningRule;
    }

    public int getConfigWarningStatus() {
        return configWarningStatus;
    }

    public String getConfigWarningStatusName() {
        return configWarningStatusName;
    }

    public int getConfigWorkorderFlag() {
        return configWorkorderFlag;
    }

    public String getConfigWorkorderFlagName() {
        return configWorkorderFlagName;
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

    public String getItemCode() {
        return itemCode;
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

    public String getItemRuleDesc() {
        return itemRuleDesc;
    }

    public String getItemRuleUnit() {
        return itemRuleUnit;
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

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's contents.
     */
    public List<UsersConfigListBean> getUsersConfigList() {
        return usersConfigList;
    }

    public int getWarningItemId() {
        return warningItemId;
    }

    /**
     * Same sharing as getUsersConfigList: edits to the returned list land in this bean.
     */
    public List<WorkorderListBean> getWorkorderList() {
        return workorderList;
    }

    public void setConfigGroupId(int configGroupId) {
        this.configGroupId = configGroupId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setConfigWarningLevel(int configWarningLevel) {
        this.configWarningLevel = configWarningLevel;
    }

    public void setConfigWarningLevelName(String configWarningLevelName) {
        this.configWarningLevelName = configWarningLevelName;
    }

    /**
     * Accepts any double, including negatives and NaN, without checks.
     */
    public void setConfigWarningRule(double configWarningRule) {
        this.configWarningRule = configWarningRule;
    }

    public void setConfigWarningStatus(int configWarningStatus) {
        this.configWarningStatus = configWarningStatus;
    }

    public void setConfigWarningStatusName(String configWarningStatusName) {
        this.configWarningStatusName = configWarningStatusName;
    }

    public void setConfigWorkorderFlag(int configWorkorderFlag) {
        this.configWorkorderFlag = configWorkorderFlag;
    }

    public void setConfigWorkorderFlagName(String configWorkorderFlagName) {
        this.configWorkorderFlagName = configWorkorderFlagName;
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

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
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

    public void setItemRuleDesc(String itemRuleDesc) {
        this.itemRuleDesc = itemRuleDesc;
    }

    public void setItemRuleUnit(String itemRuleUnit) {
        this.itemRuleUnit = itemRuleUnit;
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

    /**
     * Keeps the caller's list reference, so later edits the caller makes through that reference
     * show up here as well.
     */
    public void setUsersConfigList(List<UsersConfigListBean> usersConfigList) {
        this.usersConfigList = usersConfigList;
    }

    public void setWarningItemId(int warningItemId) {
        this.warningItemId = warningItemId;
    }

    public void setWorkorderList(List<WorkorderListBean> workorderList) {
        this.workorderList = workorderList;
    }

    /**
     * Static nested, so instances exist without an outer WarningEditBean and serialize on their
     * own; each holds one user id, a name and principalRelations text.
     */
    public static class UsersConfigListBean implements Serializable {

        /**
         * Kept as opaque text; this class never splits or parses it.
         */
        private String principalRelations;
        private int userId;
        private String userName;

        public String getPrincipalRelations() {
            return principalRelations;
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

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Static nested like UsersConfigListBean, so elements can be built and serialized without a
     * parent bean.
     */
    public static class WorkorderListBean implements Serializable {

        private String createTime;
        private int createUserId;
        private String createUserName;
        private int id;
        private String principalRelations;
        /**
         * warningConfigId is stored on each element independently of the outer bean's configId;
         * nothing keeps them equal.
         */
        private int warningConfigId;
        private int wordorderUserFlag;//1：负责人，2：抄送人
        /**
         * Set separately from wordorderUserFlag, so a flag outside 1 and 2, or a name that does
         * not match it, passes through unchecked.
         */
        private String wordorderUserFlagName;
        private int wordorderUserId;
        private String wordorderUserName;

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public int getId() {
            return id;
        }

        public String getPrincipalRelations() {
            return principalRelations;
        }

        public int getWarningConfigId() {
            return warningConfigId;
        }

        public int getWordorderUserFlag() {
            return wordorderUserFlag;
        }

        public String getWordorderUserFlagName() {
            return wordorderUserFlagName;
        }

        public int getWordorderUserId() {
            return wordorderUserId;
        }

        public String getWordorderUserName() {
            return wordorderUserName;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setPrincipalRelations(String principalRelations) {
            this.principalRelations = principalRelations;
        }

        public void setWarningConfigId(int warningConfigId) {
            this.warningConfigId = warningConfigId;
        }

        /**
         * Accepts any int; no range check limits it to the two documented values.
         */
        public void setWordorderUserFlag(int wordorderUserFlag) {
            this.wordorderUserFlag = wordorderUserFlag;
        }

        public void setWordorderUserFlagName(String wordorderUserFlagName) {
            this.wordorderUserFlagName = wordorderUserFlagName;
        }

        public void setWordorderUserId(int wordorderUserId) {
            this.wordorderUserId = wordorderUserId;
        }

        public void setWordorderUserName(String wordorderUserName) {
            this.wordorderUserName = wordorderUserName;
        }
    }
}
