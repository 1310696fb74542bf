/*
 * Collects the values for one warning configuration: level, rule text, status, work-order flag,
 * the indicator id and two recipient lists of usersDTO. Fields are set one by one through setters
 * and read back through getters, and nothing is validated or derived.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class WarnCreateParamsBean {
    /**
     * Boxed Integer fields stay null until set, so an unset value can be told apart from 0, unlike
     * the primitive configId.
     */
    Integer configWarningLevel;//预警等级
    /**
     * The rule is a String here while WarnManagerList stores configWarningRule as a double, so a
     * value moving between the two must be converted.
     */
    String configWarningRule;//预警规则
    Integer configWarningStatus;//预警状态0开启1关闭
    Integer configWorkorderFlag;//是否启用工单0是1否
    /**
     * Both recipient lists use the same usersDTO type and are kept by reference, without copying.
     */
    List<usersDTO> usersConfigList;//消息接收人
    Integer warningItemId;//预警指标ID
    List<usersDTO> workorderUsersConfigList;//不存在共用

    /**
     * Primitive, so it stays 0 unless setConfigId is called.
     */
    private int configId;

    public Integer getConfigWarningLevel() {
        return configWarningLevel;
    }

    public String getConfigWarningRule() {
        return configWarningRule;
    }

    public Integer getConfigWarningStatus() {
        return configWarningStatus;
    }

    public Integer getConfigWorkorderFlag() {
        return configWorkorderFlag;
    }

    public List<usersDTO> getUsersConfigList() {
        return usersConfigList;
    }

    public Integer getWarningItemId() {
        return warningItemId;
    }

    public List<usersDTO> getWorkorderUsersConfigList() {
        return workorderUsersConfigList;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setConfigWarningLevel(Integer configWarningLevel) {
        this.configWarningLevel = configWarningLevel;
    }

    public void setConfigWarningRule(String configWarningRule) {
        this.configWarningRule = configWarningRule;
    }

    public void setConfigWarningStatus(Integer configWarningStatus) {
        this.configWarningStatus = configWarningStatus;
    }

    public void setConfigWorkorderFlag(Integer configWorkorderFlag) {
        this.configWorkorderFlag = configWorkorderFlag;
    }

    public void setUsersConfigList(List<usersDTO> usersConfigList) {
        this.usersConfigList = usersConfigList;
    }

    public void setWarningItemId(Integer warningItemId) {
        this.warningItemId = warningItemId;
    }

    public void setWorkorderUsersConfigList(List<usersDTO> workorderUsersConfigList) {
        this.workorderUsersConfigList = workorderUsersConfigList;
    }

    /**
     * Static nested, so it can be built without an outer instance; principalRelations is a
     * primitive int that defaults to 0, while userFlag and userId are boxed and start as null.
     */
    public static class usersDTO  {
        /**
         * principalRelations : 2
         * userFlag : 0
         * userId : 0
         * userName :
         */

        private int principalRelations;
        Integer userFlag;
        Integer userId;

        public int getPrincipalRelations() {
            return principalRelations;
        }

        public Integer getUserFlag() {
            return userFlag;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Declared after the getters but still an ordinary instance field, package-private like
         * userFlag and userId.
         */
        String userName;

        public void setPrincipalRelations(int principalRelations) {
            this.principalRelations = principalRelations;
        }

        public void setUserFlag(Integer userFlag) {
            this.userFlag = userFlag;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }
}
