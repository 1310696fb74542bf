/*
 * Groups a status number, an item id and a list of usersDTO entries, where each entry holds a user
 * id, a flag, a name and a relation number; a separate int configId is stored through its setter.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class ExceptionCreateConfigBean {

    /**
     * Package-private fields: other classes in this package can reach them directly, bypassing the
     * accessors.
     */
    Integer configExceptionStatus;
    Integer exceptionItemId;
    /**
     * Null until set; the setter stores the given list itself rather than a copy.
     */
    List<usersDTO> usersConfigList;

    public Integer getConfigExceptionStatus() {
        return configExceptionStatus;
    }

    public Integer getExceptionItemId() {
        return exceptionItemId;
    }

    public List<usersDTO> getUsersConfigList() {
        return usersConfigList;
    }

    public void setConfigExceptionStatus(Integer configExceptionStatus) {
        this.configExceptionStatus = configExceptionStatus;
    }

    public void setExceptionItemId(Integer exceptionItemId) {
        this.exceptionItemId = exceptionItemId;
    }

    public void setUsersConfigList(List<usersDTO> usersConfigList) {
        this.usersConfigList = usersConfigList;
    }

    public static class usersDTO {

        /**
         * Boxed Integer fields, null until set.
         */
        Integer principalRelations;
        Integer userFlag;
        Integer userId;
        String userName;

        public Integer getPrincipalRelations() {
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

        public void setPrincipalRelations(Integer principalRelations) {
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

    /**
     * A primitive int, so it holds 0 until setConfigId is called.
     */
    private int configId;

    public void setConfigId(int configId) {
        this.configId = configId;
    }
}
