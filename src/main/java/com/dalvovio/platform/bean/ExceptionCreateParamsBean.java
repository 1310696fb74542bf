/*
 * Carries the inputs for creating one exception record: scalar fields for title, content, project,
 * source and type, plus two lists of nested entries for attached files and assigned users. Callers
 * fill it through the setters and read it back through the getters. No method checks or transforms
 * a value, so whatever is set is returned unchanged. Every field is a reference type, so a field
 * that was never set reads as null.
 */
package com.dalvovio.platform.bean;

import java.util.List;

/**
 * Does not implement Serializable, unlike the other two beans in this package, so writing an
 * instance with ObjectOutputStream throws NotSerializableException.
 */
public class ExceptionCreateParamsBean {

    /**
     * Fields carry no access modifier, so any class in this package can read or assign them
     * directly and skip the setters. The setters add no logic, so both paths leave the same state.
     */
    String exceptionContent;
    String exceptionProcessContent;
    Integer exceptionProjectId;
    String exceptionProjectName;
    Integer exceptionSource;
    String exceptionTitle;
    Integer exceptionType;
    /**
     * Holds the very list reference the setter received, without a copy, so later changes the
     * caller makes to that list show up here. A null here means the list was never set, which
     * differs from an empty list.
     */
    List<filesDTO> fileConfigList;
    Integer recordId;
    /**
     * Same rule as fileConfigList: the caller's list itself is stored, and null means no users
     * were set.
     */
    List<usersDTO> usersConfigList;

    public String getExceptionContent() {
        return exceptionContent;
    }

    public String getExceptionProcessContent() {
        return exceptionProcessContent;
    }

    public Integer getExceptionProjectId() {
        return exceptionProjectId;
    }

    public String getExceptionProjectName() {
        return exceptionProjectName;
    }

    public Integer getExceptionSource() {
        return exceptionSource;
    }

    public String getExceptionTitle() {
        return exceptionTitle;
    }

    public Integer getExceptionType() {
        return exceptionType;
    }

    public List<filesDTO> getFileConfigList() {
        return fileConfigList;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public List<usersDTO> getUsersConfigList() {
        return usersConfigList;
    }

    public void setExceptionContent(String exceptionContent) {
        this.exceptionContent = exceptionContent;
    }

    public void setExceptionProcessContent(String exceptionProcessContent) {
        this.exceptionProcessContent = exceptionProcessContent;
    }

    public void setExceptionProjectId(Integer exceptionProjectId) {
        this.exceptionProjectId = exceptionProjectId;
    }

    public void setExceptionProjectName(String exceptionProjectName) {
        this.exceptionProjectName = exceptionProjectName;
    }

    public void setExceptionSource(Integer exceptionSource) {
        this.exceptionSource = exceptionSource;
    }

    public void setExceptionTitle(String exceptionTitle) {
        this.exceptionTitle = exceptionTitle;
    }

    public void setExceptionType(Integer exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setFileConfigList(List<filesDTO> fileConfigList) {
        this.fileConfigList = fileConfigList;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public void setUsersConfigList(List<usersDTO> usersConfigList) {
        this.usersConfigList = usersConfigList;
    }

    /**
     * Static nested class, so an entry can be built without an outer bean, e.g. new
     * ExceptionCreateParamsBean.filesDTO(), then filled and added to fileConfigList.
     */
    public static class filesDTO {

        String fileName;
        String filePath;
        Integer fileType;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public Integer getFileType() {
            return fileType;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(Integer fileType) {
            this.fileType = fileType;
        }
    }

    /**
     * One user entry for usersConfigList. Every field stays null until its setter runs.
     * principalRelations is an Integer here, whereas the edit bean's user entry holds it as a
     * String.
     */
    public static class usersDTO {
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


}
