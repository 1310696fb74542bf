/*
 * Carries the input for one work-order processing step: the record text and its two Integer type
 * codes, the target work order and optional sub-order, the users to act on it, the users to copy,
 * and attached files. Three static nested classes describe the list elements, so they can be
 * created without an outer instance. Each setter stores the reference it is given. A list passed
 * in therefore stays shared with the caller, and later changes to it show through the getter.
 * Nothing is validated.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class ProcessWorkOrderBean {

    private List<WorkorderParamUser> copyUserList;
    private List<WorkorderProcessUserDTO> operatorList;
    private String recordContent;
    /**
     * recordOperatorType and recordType are boxed Integers, so their getters may return null, and
     * unboxing that result into an int throws NullPointerException.
     */
    private Integer recordOperatorType;

    private Integer recordType;
    private List<WorkorderFileDTO> workorderFileList;
    /**
     * workorderId is a primitive long and defaults to 0 when unset, while workorderSubId is a
     * boxed Long that stays null until set, so only the sub-order id can express absence.
     */
    private long workorderId;
    private Long workorderSubId;

    public List<WorkorderParamUser> getCopyUserList() {
        return copyUserList;
    }

    public List<WorkorderProcessUserDTO> getOperatorList() {
        return operatorList;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public Integer getRecordOperatorType() {
        return recordOperatorType;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public List<WorkorderFileDTO> getWorkorderFileList() {
        return workorderFileList;
    }

    public long getWorkorderId() {
        return workorderId;
    }

    public Long getWorkorderSubId() {
        return workorderSubId;
    }

    public void setCopyUserList(List<WorkorderParamUser> copyUserList) {
        this.copyUserList = copyUserList;
    }

    public void setOperatorList(List<WorkorderProcessUserDTO> operatorList) {
        this.operatorList = operatorList;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public void setRecordOperatorType(Integer recordOperatorType) {
        this.recordOperatorType = recordOperatorType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public void setWorkorderFileList(List<WorkorderFileDTO> workorderFileList) {
        this.workorderFileList = workorderFileList;
    }

    public void setWorkorderId(long workorderId) {
        this.workorderId = workorderId;
    }

    public void setWorkorderSubId(Long workorderSubId) {
        this.workorderSubId = workorderSubId;
    }

    /**
     * Has the same three fields as WorkorderParamUser, but the two are distinct types, so a List
     * of one cannot be passed where a List of the other is expected, and operatorList and
     * copyUserList need separate element objects even for the same user.
     */
    public static class WorkorderProcessUserDTO {
        private Integer userId;
        private String username;
        /**
         * 关联id
         */
        private Integer workorderSubUserRelations;

        public Integer getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public Integer getWorkorderSubUserRelations() {
            return workorderSubUserRelations;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWorkorderSubUserRelations(Integer workorderSubUserRelations) {
            this.workorderSubUserRelations = workorderSubUserRelations;
        }
    }


    public static class WorkorderParamUser {
        private Integer userId;
        private String username;
        /**
         * 关联id
         */
        private Integer workorderSubUserRelations;

        public Integer getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public Integer getWorkorderSubUserRelations() {
            return workorderSubUserRelations;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWorkorderSubUserRelations(Integer workorderSubUserRelations) {
            this.workorderSubUserRelations = workorderSubUserRelations;
        }
    }

    /**
     * fileType is a boxed Integer that is null until set, and fileName and filePath are stored
     * separately with no check that they agree.
     */
    public static class WorkorderFileDTO {
        private String fileName;
        private String filePath;
        private Integer fileType;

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
}
