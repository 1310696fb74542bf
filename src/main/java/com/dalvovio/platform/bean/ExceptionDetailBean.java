/*
 * Models one exception record parsed with Gson: each private field is bound to a JSON key by
 * @SerializedName, and the nested FileConfigListDTO and WorkOrderListDTO classes receive the
 * elements of the two list fields. Gson fills the fields reflectively, so the getters and setters
 * serve other code only, and any key absent from the JSON leaves its field null. The class and
 * both nested classes implement Serializable, so a whole instance, lists included, can be written
 * with Java object serialization. Several values come in pairs of a numeric code and a display
 * name, such as exceptionStatus and exceptionStatusName, stored independently of each other.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every field, so each value held, including list elements and whatever
 * sits in the Object-typed fields, must itself be Serializable at runtime, or writeObject throws
 * NotSerializableException.
 */
public class ExceptionDetailBean implements Serializable {

    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUserId")
    private Integer createUserId;
    @SerializedName("createUserName")
    private String createUserName;
    @SerializedName("exceptionAnswerName")
    private String exceptionAnswerName;
    /**
     * Declared as Object, so Gson keeps the JSON value in its natural form: a number becomes a
     * Double (42 is read as 42.0), a string a String, an object a map, and a JSON null leaves it
     * null. Callers must check the type before casting.
     */
    @SerializedName("exceptionAnswerUserId")
    private Object exceptionAnswerUserId;
    @SerializedName("exceptionBusinessCode")
    private String exceptionBusinessCode;
    @SerializedName("exceptionBusinessId")
    private Integer exceptionBusinessId;
    /**
     * Handled like exceptionAnswerUserId, so a numeric id read here is a Double, not the Integer
     * that typed id fields such as exceptionProjectId get.
     */
    @SerializedName("exceptionConfigId")
    private Object exceptionConfigId;
    @SerializedName("exceptionContent")
    private String exceptionContent;
    @SerializedName("exceptionGroupId")
    private Integer exceptionGroupId;
    @SerializedName("exceptionProcessContent")
    private String exceptionProcessContent;
    @SerializedName("exceptionProcessId")
    private Integer exceptionProcessId;
    @SerializedName("exceptionProcessName")
    private String exceptionProcessName;
    /**
     * Times are kept as the raw JSON strings, and nothing in this class parses them, so formatting
     * and time-zone handling fall to the caller.
     */
    @SerializedName("exceptionProcessTime")
    private String exceptionProcessTime;
    /**
     * Object-typed, so any JSON number is accepted, whereas the Integer field exceptionProjectId
     * makes Gson throw JsonSyntaxException on a value such as 1.5.
     */
    @SerializedName("exceptionProductId")
    private Object exceptionProductId;
    /**
     * A name typed as Object: a JSON string arrives as String, but a number or object would be
     * accepted too, so use an instanceof check or toString before treating it as text.
     */
    @SerializedName("exceptionProductName")
    private Object exceptionProductName;
    @SerializedName("exceptionProjectId")
    private Integer exceptionProjectId;
    @SerializedName("exceptionProjectName")
    private String exceptionProjectName;
    @SerializedName("exceptionSource")
    private Integer exceptionSource;
    @SerializedName("exceptionSourceName")
    private String exceptionSourceName;
    @SerializedName("exceptionSourceTitle")
    private String exceptionSourceTitle;
    /**
     * The numeric status code and the display name below come from two separate JSON keys. Nothing
     * here keeps them consistent, so setting one leaves the other unchanged.
     */
    @SerializedName("exceptionStatus")
    private Integer exceptionStatus;
    @SerializedName("exceptionStatusName")
    private String exceptionStatusName;
    @SerializedName("exceptionTitle")
    private String exceptionTitle;
    @SerializedName("exceptionToName")
    private String exceptionToName;
    @SerializedName("exceptionType")
    private Integer exceptionType;
    @SerializedName("exceptionTypeName")
    private String exceptionTypeName;
    /**
     * Read from its own key and held apart from exceptionStatus, so the two values can differ.
     */
    @SerializedName("processStatus")
    private Integer processStatus;
    @SerializedName("recordId")
    private Integer recordId;
    /**
     * Gson builds this list from a JSON array, one WorkOrderListDTO per element. A missing key
     * leaves the list null rather than empty, so check for null before iterating.
     */
    @SerializedName("exceptionWorkorderList")
    private List<WorkOrderListDTO> exceptionWorkorderList;
    @SerializedName("fileConfigList")
    private List<FileConfigListDTO> fileConfigList;


    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getExceptionAnswerName() {
        return exceptionAnswerName;
    }

    public Object getExceptionAnswerUserId() {
        return exceptionAnswerUserId;
    }

    public String getExceptionBusinessCode() {
        return exceptionBusinessCode;
    }

    public Integer getExceptionBusinessId() {
        return exceptionBusinessId;
    }

    public Object getExceptionConfigId() {
        return exceptionConfigId;
    }

    public String getExceptionContent() {
        return exceptionContent;
    }

    public Integer getExceptionGroupId() {
        return exceptionGroupId;
    }

    public String getExceptionProcessContent() {
        return exceptionProcessContent;
    }

    public Integer getExceptionProcessId() {
        return exceptionProcessId;
    }

    public String getExceptionProcessName() {
        return exceptionProcessName;
    }

    public String getExceptionProcessTime() {
        return exceptionProcessTime;
    }

    public Object getExceptionProductId() {
        return exceptionProductId;
    }

    public Object getExceptionProductName() {
        return exceptionProductName;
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

    public String getExceptionSourceName() {
        return exceptionSourceName;
    }

    public String getExceptionSourceTitle() {
        return exceptionSourceTitle;
    }

    public Integer getExceptionStatus() {
        return exceptionStatus;
    }

    public String getExceptionStatusName() {
        return exceptionStatusName;
    }

    public String getExceptionTitle() {
        return exceptionTitle;
    }

    public String getExceptionToName() {
        return exceptionToName;
    }

    public Integer getExceptionType() {
        return exceptionType;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    /**
     * Both list getters return the stored list itself, not a copy, so adding or removing through
     * the result changes this bean.
     */
    public List<WorkOrderListDTO> getExceptionWorkorderList() {
        return exceptionWorkorderList;
    }

    public List<FileConfigListDTO> getFileConfigList() {
        return fileConfigList;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public Integer getRecordId() {
        return recordId;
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

    public void setExceptionAnswerName(String exceptionAnswerName) {
        this.exceptionAnswerName = exceptionAnswerName;
    }

    public void setExceptionAnswerUserId(Object exceptionAnswerUserId) {
        this.exceptionAnswerUserId = exceptionAnswerUserId;
    }

    public void setExceptionBusinessCode(String exceptionBusinessCode) {
        this.exceptionBusinessCode = exceptionBusinessCode;
    }

    public void setExceptionBusinessId(Integer exceptionBusinessId) {
        this.exceptionBusinessId = exceptionBusinessId;
    }

    public void setExceptionConfigId(Object exceptionConfigId) {
        this.exceptionConfigId = exceptionConfigId;
    }

    public void setExceptionContent(String exceptionContent) {
        this.exceptionContent = exceptionContent;
    }

    public void setExceptionGroupId(Integer exceptionGroupId) {
        this.exceptionGroupId = exceptionGroupId;
    }

    public void setExceptionProcessContent(String exceptionProcessContent) {
        this.exceptionProcessContent = exceptionProcessContent;
    }

    public void setExceptionProcessId(Integer exceptionProcessId) {
        this.exceptionProcessId = exceptionProcessId;
    }

    public void setExceptionProcessName(String exceptionProcessName) {
        this.exceptionProcessName = exceptionProcessName;
    }

    public void setExceptionProcessTime(String exceptionProcessTime) {
        this.exceptionProcessTime = exceptionProcessTime;
    }

    public void setExceptionProductId(Object exceptionProductId) {
        this.exceptionProductId = exceptionProductId;
    }

    public void setExceptionProductName(Object exceptionProductName) {
        this.exceptionProductName = exceptionProductName;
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

    public void setExceptionSourceName(String exceptionSourceName) {
        this.exceptionSourceName = exceptionSourceName;
    }

    public void setExceptionSourceTitle(String exceptionSourceTitle) {
        this.exceptionSourceTitle = exceptionSourceTitle;
    }

    public void setExceptionStatus(Integer exceptionStatus) {
        this.exceptionStatus = exceptionStatus;
    }

    public void setExceptionStatusName(String exceptionStatusName) {
        this.exceptionStatusName = exceptionStatusName;
    }

    public void setExceptionTitle(String exceptionTitle) {
        this.exceptionTitle = exceptionTitle;
    }

    public void setExceptionToName(String exceptionToName) {
        this.exceptionToName = exceptionToName;
    }

    public void setExceptionType(Integer exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        this.exceptionTypeName = exceptionTypeName;
    }

    public void setExceptionWorkorderList(List<WorkOrderListDTO> exceptionWorkorderList) {
        this.exceptionWorkorderList = exceptionWorkorderList;
    }

    public void setFileConfigList(List<FileConfigListDTO> fileConfigList) {
        this.fileConfigList = fileConfigList;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    /**
     * Must stay Serializable: fileConfigList holds these, and serializing a bean whose list is not
     * empty would fail otherwise.
     */
    public static class FileConfigListDTO implements Serializable {

        @SerializedName("fileName")
        private String fileName;
        @SerializedName("filePath")
        private String filePath;
        @SerializedName("fileType")
        private Integer fileType;
        /**
         * recordType exists only in this file entry and has no counterpart in the create bean's
         * filesDTO, so it is lost when an entry is copied field by field into that class.
         */
        @SerializedName("recordType")
        private Integer recordType;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public Integer getFileType() {
            return fileType;
        }

        public Integer getRecordType() {
            return recordType;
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

        public void setRecordType(Integer recordType) {
            this.recordType = recordType;
        }
    }

    /**
     * Each element has four string fields. createTime and createUserName reuse the outer bean's
     * key names but are read from each work-order object separately, so they hold that order's
     * values, not the record's.
     */
    public static class WorkOrderListDTO implements Serializable{

        @SerializedName("copyUserName")
        private String copyUserName;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUserName")
        private String createUserName;
        @SerializedName("workorderPrincipalName")
        private String workorderPrincipalName;

        public String getCopyUserName() {
            return copyUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getWorkorderPrincipalName() {
            return workorderPrincipalName;
        }

        public void setCopyUserName(String copyUserName) {
            this.copyUserName = copyUserName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setWorkorderPrincipalName(String workorderPrincipalName) {
            this.workorderPrincipalName = workorderPrincipalName;
        }
    }
}
