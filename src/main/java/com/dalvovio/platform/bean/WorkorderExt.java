/*
 * Holds one work order as Gson reads it from JSON, with each annotated field filled from the JSON
 * key named in its @SerializedName. Data goes in through Gson or the setters and comes out through
 * the getters, and no method computes, checks or converts a value. Three static nested types hold
 * the entries of the work order's lists: file entries, record entries (each with its own file
 * list) and copy-user entries. Beside the JSON fields there is one unannotated boolean flag with
 * its own accessor pair. Every type here implements Serializable, so whole instances can go
 * through Java object serialization.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorkorderExt implements Serializable {
    /**
     * The annotation value is what ties a field to its JSON key. Renaming the Java field leaves
     * the mapping intact as long as the string stays the same. Editing the string changes which
     * key is read and written.
     */
    @SerializedName("copyUserList")
    private List<CopyUserListDTO> copyUserList;
    @SerializedName("copyUserName")
    private String copyUserName;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUserId")
    private Integer createUserId;
    @SerializedName("createUserName")
    private String createUserName;
    /**
     * Fields typed Object take whatever JSON value arrives. Gson stores a string as String, a
     * number as Double, true or false as Boolean, an array as a List and an object as a Map. A
     * JSON value of 12 therefore reads back as 12.0, so check the runtime type before casting.
     */
    @SerializedName("deleteFileIdList")
    private Object deleteFileIdList;
    /**
     * Typed Object here but String in WorkorderRecordListDTO. The same JSON key yields a String
     * there, but whatever type Gson picks here.
     */
    @SerializedName("recordOperatorName")
    private Object recordOperatorName;
    @SerializedName("recordType")
    private Object recordType;
    @SerializedName("recordTypeName")
    private Object recordTypeName;
    /**
     * Boxed Integer fields are null when the key is missing or its value is JSON null. Unboxing
     * one, for example by comparing it with == to an int, then throws NullPointerException, so
     * check for null first.
     */
    @SerializedName("timeOutFlag")
    private Integer timeOutFlag;
    @SerializedName("updateTime")
    private Object updateTime;
    @SerializedName("updateUserId")
    private Object updateUserId;
    @SerializedName("workorderBusinessCode")
    private Object workorderBusinessCode;
    @SerializedName("workorderBusinessId")
    private Object workorderBusinessId;
    @SerializedName("workorderClassId")
    private Integer workorderClassId;
    @SerializedName("workorderClassName")
    private String workorderClassName;
    @SerializedName("workorderCopyUserList")
    private Object workorderCopyUserList;
    @SerializedName("workorderDesc")
    private String workorderDesc;
    /**
     * Both end-time fields are plain strings kept exactly as received. Nothing here parses them or
     * keeps the two in step.
     */
    @SerializedName("workorderEndTime")
    private String workorderEndTime;
    @SerializedName("workorderEndTimeStr")
    private String workorderEndTimeStr;
    @SerializedName("workorderFileList")
    private List<WorkorderFileListDTO> workorderFileList;
    @SerializedName("workorderGroupId")
    private Integer workorderGroupId;
    /**
     * The only primitive field on the outer bean. A missing key leaves 0, so 0 cannot be told
     * apart from an absent id. A JSON number outside the long range makes Gson throw and abandon
     * the whole parse.
     */
    @SerializedName("workorderId")
    private long workorderId;
    @SerializedName("workorderName")
    private String workorderName;
    @SerializedName("workorderOrderFlag")
    private Integer workorderOrderFlag;
    @SerializedName("workorderOrderFlagName")
    private String workorderOrderFlagName;
    @SerializedName("workorderPrincipalId")
    private Integer workorderPrincipalId;
    @SerializedName("workorderPrincipalName")
    private String workorderPrincipalName;
    @SerializedName("workorderPrincipalRelations")
    private Integer workorderPrincipalRelations;
    @SerializedName("workorderProductId")
    private Object workorderProductId;
    @SerializedName("workorderProductName")
    private Object workorderProductName;
    @SerializedName("workorderProjectId")
    private Integer workorderProjectId;
    @SerializedName("workorderProjectName")
    private String workorderProjectName;
    /**
     * The element type is WorkorderRecordListDTO. Its own file list uses the file type nested
     * inside it, not WorkorderExt.WorkorderFileListDTO.
     */
    @SerializedName("workorderRecordList")
    private List<WorkorderRecordListDTO> workorderRecordList;
    @SerializedName("workorderSource")
    private Integer workorderSource;
    @SerializedName("workorderSourceName")
    private String workorderSourceName;
    /**
     * Code fields such as this one arrive beside a matching ...Name string from the same JSON, and
     * the two are independent. Calling setWorkorderStatus does not change workorderStatusName, so
     * a caller changing one must set the other as well.
     */
    @SerializedName("workorderStatus")
    private Integer workorderStatus;
    @SerializedName("workorderStatusName")
    private String workorderStatusName;
    @SerializedName("workorderSubCopyUserList")
    private Object workorderSubCopyUserList;
    @SerializedName("workorderSubId")
    private Integer workorderSubId;
    @SerializedName("workorderSubStatus")
    private Integer workorderSubStatus;
    @SerializedName("workorderUserType")
    private Integer workorderUserType;
    @SerializedName("workorderUserTypeName")
    private String workorderUserTypeName;

    /**
     * Not annotated and not transient, so Gson still reads and writes it, under the key isCheck
     * taken from the field name when the default naming policy is used. When that key is missing
     * from the JSON it stays false.
     */
    private boolean isCheck;

    /**
     * The getter and setter follow JavaBeans boolean naming for a property called check, not
     * isCheck. This matters to any tool that binds by property name.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object. Returns null when the JSON lacked the key.
     */
    public List<CopyUserListDTO> getCopyUserList() {
        return copyUserList;
    }

    public String getCopyUserName() {
        return copyUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Object getDeleteFileIdList() {
        return deleteFileIdList;
    }

    public Object getRecordOperatorName() {
        return recordOperatorName;
    }

    public Object getRecordType() {
        return recordType;
    }

    public Object getRecordTypeName() {
        return recordTypeName;
    }

    public Integer getTimeOutFlag() {
        return timeOutFlag;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public Object getWorkorderBusinessCode() {
        return workorderBusinessCode;
    }

    public Object getWorkorderBusinessId() {
        return workorderBusinessId;
    }

    public Integer getWorkorderClassId() {
        return workorderClassId;
    }

    public String getWorkorderClassName() {
        return workorderClassName;
    }

    public Object getWorkorderCopyUserList() {
        return workorderCopyUserList;
    }

    public String getWorkorderDesc() {
        return workorderDesc;
    }

    public String getWorkorderEndTime() {
        return workorderEndTime;
    }

    public String getWorkorderEndTimeStr() {
        return workorderEndTimeStr;
    }

    public List<WorkorderFileListDTO> getWorkorderFileList() {
        return workorderFileList;
    }

    public Integer getWorkorderGroupId() {
        return workorderGroupId;
    }

    /**
     * Returns 0 when the key was absent, since the primitive field cannot hold null.
     */
    public long getWorkorderId() {
        return workorderId;
    }

    public String getWorkorderName() {
        return workorderName;
    }

    public Integer getWorkorderOrderFlag() {
        return workorderOrderFlag;
    }

    public String getWorkorderOrderFlagName() {
        return workorderOrderFlagName;
    }

    public Integer getWorkorderPrincipalId() {
        return workorderPrincipalId;
    }

    public String getWorkorderPrincipalName() {
        return workorderPrincipalName;
    }

    public Integer getWorkorderPrincipalRelations() {
        return workorderPrincipalRelations;
    }

    public Object getWorkorderProductId() {
        return workorderProductId;
    }

    public Object getWorkorderProductName() {
        return workorderProductName;
    }

    public Integer getWorkorderProjectId() {
        return workorderProjectId;
    }

    public String getWorkorderProjectName() {
        return workorderProjectName;
    }

    public List<WorkorderRecordListDTO> getWorkorderRecordList() {
        return workorderRecordList;
    }

    public Integer getWorkorderSource() {
        return workorderSource;
    }

    public String getWorkorderSourceName() {
        return workorderSourceName;
    }

    public Integer getWorkorderStatus() {
        return workorderStatus;
    }

    public String getWorkorderStatusName() {
        return workorderStatusName;
    }

    public Object getWorkorderSubCopyUserList() {
        return workorderSubCopyUserList;
    }

    public Integer getWorkorderSubId() {
        return workorderSubId;
    }

    public Integer getWorkorderSubStatus() {
        return workorderSubStatus;
    }

    public Integer getWorkorderUserType() {
        return workorderUserType;
    }

    public String getWorkorderUserTypeName() {
        return workorderUserTypeName;
    }

    /**
     * Stores the given reference without copying it. Passing null clears the list, and the getter
     * then returns null.
     */
    public void setCopyUserList(List<CopyUserListDTO> copyUserList) {
        this.copyUserList = copyUserList;
    }

    public void setCopyUserName(String copyUserName) {
        this.copyUserName = copyUserName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeleteFileIdList(Object deleteFileIdList) {
        this.deleteFileIdList = deleteFileIdList;
    }

    public void setRecordOperatorName(Object recordOperatorName) {
        this.recordOperatorName = recordOperatorName;
    }

    public void setRecordType(Object recordType) {
        this.recordType = recordType;
    }

    public void setRecordTypeName(Object recordTypeName) {
        this.recordTypeName = recordTypeName;
    }

    public void setTimeOutFlag(Integer timeOutFlag) {
        this.timeOutFlag = timeOutFlag;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setWorkorderBusinessCode(Object workorderBusinessCode) {
        this.workorderBusinessCode = workorderBusinessCode;
    }

    public void setWorkorderBusinessId(Object workorderBusinessId) {
        this.workorderBusinessId = workorderBusinessId;
    }

    public void setWorkorderClassId(Integer workorderClassId) {
        this.workorderClassId = workorderClassId;
    }

    public void setWorkorderClassName(String workorderClassName) {
        this.workorderClassName = workorderClassName;
    }

    public void setWorkorderCopyUserList(Object workorderCopyUserList) {
        this.workorderCopyUserList = workorderCopyUserList;
    }

    public void setWorkorderDesc(String workorderDesc) {
        this.workorderDesc = workorderDesc;
    }

    public void setWorkorderEndTime(String workorderEndTime) {
        this.workorderEndTime = workorderEndTime;
    }

    public void setWorkorderEndTimeStr(String workorderEndTimeStr) {
        this.workorderEndTimeStr = workorderEndTimeStr;
    }

    /**
     * Takes lists of the outer file type only. A record's file list is a different element type,
     * so it cannot be passed here without converting each entry.
     */
    public void setWorkorderFileList(List<WorkorderFileListDTO> workorderFileList) {
        this.workorderFileList = workorderFileList;
    }

    public void setWorkorderGroupId(Integer workorderGroupId) {
        this.workorderGroupId = workorderGroupId;
    }

    public void setWorkorderId(long workorderId) {
        this.workorderId = workorderId;
    }

    public void setWorkorderName(String workorderName) {
        this.workorderName = workorderName;
    }

    public void setWorkorderOrderFlag(Integer workorderOrderFlag) {
        this.workorderOrderFlag = workorderOrderFlag;
    }

    public void setWorkorderOrderFlagName(String workorderOrderFlagName) {
        this.workorderOrderFlagName = workorderOrderFlagName;
    }

    public void setWorkorderPrincipalId(Integer workorderPrincipalId) {
        this.workorderPrincipalId = workorderPrincipalId;
    }

    public void setWorkorderPrincipalName(String workorderPrincipalName) {
        this.workorderPrincipalName = workorderPrincipalName;
    }

    public void setWorkorderPrincipalRelations(Integer workorderPrincipalRelations) {
        this.workorderPrincipalRelations = workorderPrincipalRelations;
    }

    public void setWorkorderProductId(Object workorderProductId) {
        this.workorderProductId = workorderProductId;
    }

    public void setWorkorderProductName(Object workorderProductName) {
        this.workorderProductName = workorderProductName;
    }

    public void setWorkorderProjectId(Integer workorderProjectId) {
        this.workorderProjectId = workorderProjectId;
    }

    public void setWorkorderProjectName(String workorderProjectName) {
        this.workorderProjectName = workorderProjectName;
    }

    public void setWorkorderRecordList(List<WorkorderRecordListDTO> workorderRecordList) {
        this.workorderRecordList = workorderRecordList;
    }

    public void setWorkorderSource(Integer workorderSource) {
        this.workorderSource = workorderSource;
    }

    public void setWorkorderSourceName(String workorderSourceName) {
        this.workorderSourceName = workorderSourceName;
    }

    /**
     * Sets only the numeric status; workorderStatusName keeps its previous value.
     */
    public void setWorkorderStatus(Integer workorderStatus) {
        this.workorderStatus = workorderStatus;
    }

    public void setWorkorderStatusName(String workorderStatusName) {
        this.workorderStatusName = workorderStatusName;
    }

    public void setWorkorderSubCopyUserList(Object workorderSubCopyUserList) {
        this.workorderSubCopyUserList = workorderSubCopyUserList;
    }

    public void setWorkorderSubId(Integer workorderSubId) {
        this.workorderSubId = workorderSubId;
    }

    public void setWorkorderSubStatus(Integer workorderSubStatus) {
        this.workorderSubStatus = workorderSubStatus;
    }

    public void setWorkorderUserType(Integer workorderUserType) {
        this.workorderUserType = workorderUserType;
    }

    public void setWorkorderUserTypeName(String workorderUserTypeName) {
        this.workorderUserTypeName = workorderUserTypeName;
    }

    /**
     * Static, so it holds no reference to an enclosing WorkorderExt and Gson can build it on its
     * own. It is the element type of the outer file list. It is a separate class from the
     * same-named type nested in WorkorderRecordListDTO, so instances of one cannot go into a list
     * of the other.
     */
    public static class WorkorderFileListDTO implements Serializable {
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUserId")
        private Integer createUserId;
        /**
         * Stored as the number received. No getter filters entries by this flag, so a list may
         * hold entries with any flag value, including null.
         */
        @SerializedName("deleteFlag")
        private Integer deleteFlag;
        @SerializedName("fileId")
        private Integer fileId;
        /**
         * fileName is Object while filePath is String. A JSON string name comes back as String,
         * but a numeric one would come back as Double, so cast only after an instanceof check.
         */
        @SerializedName("fileName")
        private Object fileName;
        @SerializedName("filePath")
        private String filePath;
        @SerializedName("fileType")
        private Integer fileType;
        /**
         * This id is Integer, narrower than the long id on the outer bean. A JSON value above
         * Integer.MAX_VALUE, such as 3000000000, makes Gson throw instead of wrapping.
         */
        @SerializedName("workorderId")
        private Integer workorderId;
        @SerializedName("workorderRecordId")
        private Integer workorderRecordId;
        @SerializedName("workorderSubId")
        private Integer workorderSubId;

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public Integer getDeleteFlag() {
            return deleteFlag;
        }

        public Integer getFileId() {
            return fileId;
        }

        public Object getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public Integer getFileType() {
            return fileType;
        }

        public Integer getWorkorderId() {
            return workorderId;
        }

        public Integer getWorkorderRecordId() {
            return workorderRecordId;
        }

        public Integer getWorkorderSubId() {
            return workorderSubId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setDeleteFlag(Integer deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setFileId(Integer fileId) {
            this.fileId = fileId;
        }

        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(Integer fileType) {
            this.fileType = fileType;
        }

        public void setWorkorderId(Integer workorderId) {
            this.workorderId = workorderId;
        }

        public void setWorkorderRecordId(Integer workorderRecordId) {
            this.workorderRecordId = workorderRecordId;
        }

        public void setWorkorderSubId(Integer workorderSubId) {
            this.workorderSubId = workorderSubId;
        }
    }

    /**
     * One entry of workorderRecordList. Inside this class the simple name WorkorderFileListDTO
     * resolves to the member declared within it before the outer one. Its file list is therefore
     * typed with that inner class.
     */
    public static class WorkorderRecordListDTO implements Serializable {
        @SerializedName("recordContent")
        private String recordContent;
        @SerializedName("recordId")
        private Integer recordId;
        @SerializedName("recordOperationText")
        private String recordOperationText;
        @SerializedName("recordOperatorId")
        private Integer recordOperatorId;
        /**
         * String here, while the outer bean types the same JSON key as Object.
         */
        @SerializedName("recordOperatorName")
        private String recordOperatorName;
        @SerializedName("recordOperatorTime")
        private String recordOperatorTime;
        @SerializedName("recordOperatorTimeStr")
        private String recordOperatorTimeStr;
        @SerializedName("recordOperatorType")
        private Integer recordOperatorType;
        @SerializedName("recordOperatorTypeName")
        private String recordOperatorTypeName;
        /**
         * Integer here, but Object on the outer bean. A JSON value under this key that is not an
         * integer, such as 1.5 or a word, makes Gson throw.
         */
        @SerializedName("recordType")
        private Integer recordType;
        @SerializedName("recordTypeName")
        private String recordTypeName;
        /**
         * Holds WorkorderRecordListDTO.WorkorderFileListDTO elements. To combine them with the
         * outer work order's files, copy field by field, because the two types share no supertype
         * beyond Object and Serializable.
         */
        @SerializedName("workorderFileList")
        private List<WorkorderFileListDTO> workorderFileList;
        @SerializedName("workorderId")
        private Integer workorderId;
        @SerializedName("workorderSubId")
        private Integer workorderSubId;

        public String getRecordContent() {
            return recordContent;
        }

        public Integer getRecordId() {
            return recordId;
        }

        public String getRecordOperationText() {
            return recordOperationText;
        }

        public Integer getRecordOperatorId() {
            return recordOperatorId;
        }

        public String getRecordOperatorName() {
            return recordOperatorName;
        }

        public String getRecordOperatorTime() {
            return recordOperatorTime;
        }

        public String getRecordOperatorTimeStr() {
            return recordOperatorTimeStr;
        }

        public Integer getRecordOperatorType() {
            return recordOperatorType;
        }

        public String getRecordOperatorTypeName() {
            return recordOperatorTypeName;
        }

        public Integer getRecordType() {
            return recordType;
        }

        public String getRecordTypeName() {
            return recordTypeName;
        }

        public List<WorkorderFileListDTO> getWorkorderFileList() {
            return workorderFileList;
        }

        public Integer getWorkorderId() {
            return workorderId;
        }

        public Integer getWorkorderSubId() {
            return workorderSubId;
        }

        public void setRecordContent(String recordContent) {
            this.recordContent = recordContent;
        }

        public void setRecordId(Integer recordId) {
            this.recordId = recordId;
        }

        public void setRecordOperationText(String recordOperationText) {
            this.recordOperationText = recordOperationText;
        }

        public void setRecordOperatorId(Integer recordOperatorId) {
            this.recordOperatorId = recordOperatorId;
        }

        public void setRecordOperatorName(String recordOperatorName) {
            this.recordOperatorName = recordOperatorName;
        }

        public void setRecordOperatorTime(String recordOperatorTime) {
            this.recordOperatorTime = recordOperatorTime;
        }

        public void setRecordOperatorTimeStr(String recordOperatorTimeStr) {
            this.recordOperatorTimeStr = recordOperatorTimeStr;
        }

        public void setRecordOperatorType(Integer recordOperatorType) {
            this.recordOperatorType = recordOperatorType;
        }

        public void setRecordOperatorTypeName(String recordOperatorTypeName) {
            this.recordOperatorTypeName = recordOperatorTypeName;
        }

        public void setRecordType(Integer recordType) {
            this.recordType = recordType;
        }

        public void setRecordTypeName(String recordTypeName) {
            this.recordTypeName = recordTypeName;
        }

        /**
         * Requires a list of the inner file type. Passing a List of
         * WorkorderExt.WorkorderFileListDTO does not compile.
         */
        public void setWorkorderFileList(List<WorkorderFileListDTO> workorderFileList) {
            this.workorderFileList = workorderFileList;
        }

        public void setWorkorderId(Integer workorderId) {
            this.workorderId = workorderId;
        }

        public void setWorkorderSubId(Integer workorderSubId) {
            this.workorderSubId = workorderSubId;
        }

        /**
         * Same JSON shape, field for field, as the outer file type, so Gson reads the same keys
         * into it. A change to one shape must be repeated in the other to keep record files and
         * work-order files alike.
         */
        public static class WorkorderFileListDTO implements Serializable {
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("createUserId")
            private Integer createUserId;
            @SerializedName("deleteFlag")
            private Integer deleteFlag;
            @SerializedName("fileId")
            private Integer fileId;
            /**
             * Same Object typing as in the outer file type: the runtime class depends on the JSON
             * value, with a number arriving as Double.
             */
            @SerializedName("fileName")
            private Object fileName;
            @SerializedName("filePath")
            private String filePath;
            @SerializedName("fileType")
            private Integer fileType;
            @SerializedName("workorderId")
            private Integer workorderId;
            @SerializedName("workorderRecordId")
            private Integer workorderRecordId;
            @SerializedName("workorderSubId")
            private Integer workorderSubId;

            public String getCreateTime() {
                return createTime;
            }

            public Integer getCreateUserId() {
                return createUserId;
            }

            public Integer getDeleteFlag() {
                return deleteFlag;
            }

            public Integer getFileId() {
                return fileId;
            }

            public Object getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public Integer getFileType() {
                return fileType;
            }

            public Integer getWorkorderId() {
                return workorderId;
            }

            public Integer getWorkorderRecordId() {
                return workorderRecordId;
            }

            public Integer getWorkorderSubId() {
                return workorderSubId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(Integer createUserId) {
                this.createUserId = createUserId;
            }

            public void setDeleteFlag(Integer deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public void setFileId(Integer fileId) {
                this.fileId = fileId;
            }

            public void setFileName(Object fileName) {
                this.fileName = fileName;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public void setFileType(Integer fileType) {
                this.fileType = fileType;
            }

            public void setWorkorderId(Integer workorderId) {
                this.workorderId = workorderId;
            }

            public void setWorkorderRecordId(Integer workorderRecordId) {
                this.workorderRecordId = workorderRecordId;
            }

            public void setWorkorderSubId(Integer workorderSubId) {
                this.workorderSubId = workorderSubId;
            }
        }
    }

    /**
     * Element type of the outer copyUserList. Static and Serializable like the other nested beans.
     */
    public static class CopyUserListDTO implements Serializable {
        /**
         * An Object field under the same key as the outer list. A nested JSON array of objects
         * here becomes a List of Maps, not a List of CopyUserListDTO.
         */
        @SerializedName("copyUserList")
        private Object copyUserList;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUserId")
        private Integer createUserId;
        @SerializedName("createUserName")
        private String createUserName;
        @SerializedName("deleteFlag")
        private Integer deleteFlag;
        /**
         * Also Object, so any array under this key becomes a List whose entries must be cast by
         * hand.
         */
        @SerializedName("operatorList")
        private Object operatorList;
        @SerializedName("updateTime")
        private Object updateTime;
        @SerializedName("updateUserId")
        private Object updateUserId;
        @SerializedName("workorderId")
        private Integer workorderId;
        @SerializedName("workorderSubId")
        private Integer workorderSubId;
        /**
         * Stored beside workorderSubId in the same entry. Nothing here links entries to each other
         * by these ids; any such linking is left to the caller.
         */
        @SerializedName("workorderSubPid")
        private Integer workorderSubPid;
        @SerializedName("workorderSubStatus")
        private Integer workorderSubStatus;
        @SerializedName("workorderSubStatusName")
        private String workorderSubStatusName;
        @SerializedName("workorderSubUserId")
        private Integer workorderSubUserId;
        @SerializedName("workorderSubUserName")
        private String workorderSubUserName;
        @SerializedName("workorderSubUserRelations")
        private Integer workorderSubUserRelations;
        @SerializedName("workorderSubUserRelationsName")
        private String workorderSubUserRelationsName;
        @SerializedName("workorderSubUserType")
        private Integer workorderSubUserType;
        @SerializedName("workorderSubUserTypeName")
        private String workorderSubUserTypeName;

        public Object getCopyUserList() {
            return copyUserList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public Integer getDeleteFlag() {
            return deleteFlag;
        }

        public Object getOperatorList() {
            return operatorList;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public Integer getWorkorderId() {
            return workorderId;
        }

        public Integer getWorkorderSubId() {
            return workorderSubId;
        }

        public Integer getWorkorderSubPid() {
            return workorderSubPid;
        }

        public Integer getWorkorderSubStatus() {
            return workorderSubStatus;
        }

        public String getWorkorderSubStatusName() {
            return workorderSubStatusName;
        }

        public Integer getWorkorderSubUserId() {
            return workorderSubUserId;
        }

        public String getWorkorderSubUserName() {
            return workorderSubUserName;
        }

        public Integer getWorkorderSubUserRelations() {
            return workorderSubUserRelations;
        }

        public String getWorkorderSubUserRelationsName() {
            return workorderSubUserRelationsName;
        }

        public Integer getWorkorderSubUserType() {
            return workorderSubUserType;
        }

        public String getWorkorderSubUserTypeName() {
            return workorderSubUserTypeName;
        }

        /**
         * Accepts any object. Java serialization of the enclosing bean throws
         * NotSerializableException if the value stored here does not implement Serializable.
         */
        public void setCopyUserList(Object copyUserList) {
            this.copyUserList = copyUserList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setDeleteFlag(Integer deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        /**
         * Same rule as for copyUserList: the stored value must be Serializable for the bean to be
         * written with Java serialization.
         */
        public void setOperatorList(Object operatorList) {
            this.operatorList = operatorList;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setWorkorderId(Integer workorderId) {
            this.workorderId = workorderId;
        }

        public void setWorkorderSubId(Integer workorderSubId) {
            this.workorderSubId = workorderSubId;
        }

        public void setWorkorderSubPid(Integer workorderSubPid) {
            this.workorderSubPid = workorderSubPid;
        }

        public void setWorkorderSubStatus(Integer workorderSubStatus) {
            this.workorderSubStatus = workorderSubStatus;
        }

        public void setWorkorderSubStatusName(String workorderSubStatusName) {
            this.workorderSubStatusName = workorderSubStatusName;
        }

        public void setWorkorderSubUserId(Integer workorderSubUserId) {
            this.workorderSubUserId = workorderSubUserId;
        }

        public void setWorkorderSubUserName(String workorderSubUserName) {
            this.workorderSubUserName = workorderSubUserName;
        }

        public void setWorkorderSubUserRelations(Integer workorderSubUserRelations) {
            this.workorderSubUserRelations = workorderSubUserRelations;
        }

        public void setWorkorderSubUserRelationsName(String workorderSubUserRelationsName) {
            this.workorderSubUserRelationsName = workorderSubUserRelationsName;
        }

        public void setWorkorderSubUserType(Integer workorderSubUserType) {
            this.workorderSubUserType = workorderSubUserType;
        }

        /**
         * Like every setter in these beans, it assigns without checks, so a null or empty name is
         * stored as given.
         */
        public void setWorkorderSubUserTypeName(String workorderSubUserTypeName) {
            this.workorderSubUserTypeName = workorderSubUserTypeName;
        }
    }
}
