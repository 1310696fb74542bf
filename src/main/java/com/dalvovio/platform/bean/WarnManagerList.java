/*
 * Describes one configured warning as read back for display: its config ids, level, rule value,
 * status and work-order flag, with each code paired with a display name, plus the indicator item
 * it watches and the users who receive it. It is Serializable, so a whole entry can be handed to
 * another screen, and every nested object reachable from it must be Serializable too. Data moves
 * only through the plain accessors.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

public class WarnManagerList  implements Serializable {
    private int configGroupId;
    private int configId;
    /**
     * Each code field has a separate Name string; they are set independently, so nothing here
     * keeps a code and its name in step.
     */
    private int configWarningLevel;
    private String configWarningLevelName;
    /**
     * A double rather than the String used in WarnCreateParamsBean, so editing an entry means
     * converting this number to text and back.
     */
    private double configWarningRule;
    private int configWarningStatus;
    private String configWarningStatusName;
    private int configWorkorderFlag;
    private String configWorkorderFlagName;
    private String createTime;
    private int createUserId;
    /**
     * Primitive ints such as deleteFlag, createUserId and itemId read 0 when never set, so 0 also
     * covers the missing-value case.
     */
    private int deleteFlag;
    /**
     * The item fields repeat the indicator fields of WarnZhibiaoBean except itemDesc; the two
     * types share no base class here, so moving data between them goes field by field.
     */
    private String itemCode;
    private String itemContent;
    private int itemId;
    private String itemName;
    private int itemProductId;
    private String itemProductName;
    private String itemRuleDesc;
    private String itemRuleUnit;
    private String updateTime;
    private int updateUserId;
    private String updateUserName;
    /**
     * warningItemId and itemId are separate fields, and nothing here requires them to match.
     */
    private int warningItemId;
    /**
     * Typed Object, so any assigned value is kept as it is; for the entry to serialize, that value
     * must be Serializable or null.
     */
    private Object workorderList;
    /**
     * Recipients use UsersConfigListBean, not the usersDTO type of WarnCreateParamsBean, which
     * also has userFlag, so mapping one to the other needs a per-field copy and has nowhere to put
     * that flag.
     */
    private List<UsersConfigListBean> usersConfigList;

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

    /**
     * Display text only; the numeric flag is in configWorkorderFlag.
     */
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

    public int getWarningItemId() {
        return warningItemId;
    }

    public Object getWorkorderList() {
        return workorderList;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this entry.
     */
    public List<UsersConfigListBean> getUsersConfigList() {
        return usersConfigList;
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

    public void setWarningItemId(int warningItemId) {
        this.warningItemId = warningItemId;
    }

    public void setWorkorderList(Object workorderList) {
        this.workorderList = workorderList;
    }

    /**
     * Stores the reference as given; the List implementation must be Serializable for the entry to
     * serialize.
     */
    public void setUsersConfigList(List<UsersConfigListBean> usersConfigList) {
        this.usersConfigList = usersConfigList;
    }

    /**
     * Serializable so the recipient list can be written with its entry; all three fields are plain
     * values that default to 0 or null.
     */
    public static class UsersConfigListBean implements Serializable {
        /**
         * principalRelations : 2
         * userId : 0
         * userName :
         */

        private int principalRelations;
        private int userId;
        private String userName;

        public int getPrincipalRelations() {
            return principalRelations;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setPrincipalRelations(int principalRelations) {
            this.principalRelations = principalRelations;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
