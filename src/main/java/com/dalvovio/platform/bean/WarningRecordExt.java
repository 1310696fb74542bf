/*
 * Describes one warning record as a serializable bean: level, status and business fields, item,
 * product and project ids with names, content and processing details, a list of attached files and
 * a list of work-order people. The file list uses the static nested WorkorderFileListDTO, the
 * people list the inner WarningWorkorder. Every method is a bare accessor, with no validation,
 * lookups or derived values, and each code is stored apart from its display name. Primitive fields
 * read 0 until set; the Integer and Object fields and both lists read null.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Like its nested types it declares no serialVersionUID, so changing any field breaks reading
 * copies serialized earlier.
 */
public class WarningRecordExt implements Serializable {
    private int configWarningLevel;//任务优先级：1，低；2，中；3，高
    /**
     * Display text for the level above, filled in separately; nothing here maps 1, 2 or 3 to a
     * name, so the two can disagree.
     */
    private String configWarningLevelName;
    private String itemName;//项目名称
    private int recordId;//告警记录id
    private String warningBusinessCode;//业务编号
    /**
     * Integer rather than int, so a record with no business id can hold null; unboxing it into an
     * int while null throws NullPointerException.
     */
    private Integer  warningBusinessId;
    /**
     * This and the other int ids read 0 when absent; the class stores them without looking
     * anything up.
     */
    private int warningConfigId;
    private String warningContent;//内容
    private int warningGroupId;
    private int warningItemId;
    private String warningProcessContent;//处理内容内容，有时候处理完有个补充内容
    /**
     * Typed Object, so any value fits; readers must check the runtime type before casting, and a
     * value that is not Serializable makes serializing the whole record throw.
     */
    private Object warningProcessId;
    private String warningProcessName;//处理人名称
    /**
     * Times stay raw strings with no parsing, so ordering them is a textual comparison and their
     * format is whatever the setter was given.
     */
    private String warningProcessTime;//处理时间
    private int warningProductId;
    private String warningProductName;//产品名称
    private int warningProjectId;
    private String warningProjectName;//项目名称
    private List<WorkorderFileListDTO> warningRecordFileList;//处理时候的图片列表
    private int warningStatus;//1:待处理，2：处理完成
    /**
     * Set separately from warningStatus, so a status code changed without this name leaves stale
     * text.
     */
    private String warningStatusName;
    private String warningTime;//告警时间
    private List<WarningWorkorder> warningWorkorderList;//工单人员列表
    public int getConfigWarningLevel() {
        return configWarningLevel;
    }

    public String getConfigWarningLevelName() {
        return configWarningLevelName;
    }

    public String getItemName() {
        return itemName;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getWarningBusinessCode() {
        return warningBusinessCode;
    }

    public Integer getWarningBusinessId() {
        return warningBusinessId;
    }

    public int getWarningConfigId() {
        return warningConfigId;
    }

    public String getWarningContent() {
        return warningContent;
    }

    public int getWarningGroupId() {
        return warningGroupId;
    }

    public int getWarningItemId() {
        return warningItemId;
    }

    public String getWarningProcessContent() {
        return warningProcessContent;
    }

    public Object getWarningProcessId() {
        return warningProcessId;
    }

    public String getWarningProcessName() {
        return warningProcessName;
    }

    public String getWarningProcessTime() {
        return warningProcessTime;
    }

    public int getWarningProductId() {
        return warningProductId;
    }

    public String getWarningProductName() {
        return warningProductName;
    }

    public int getWarningProjectId() {
        return warningProjectId;
    }

    public String getWarningProjectName() {
        return warningProjectName;
    }

    /**
     * Returns the stored list itself, null if never set; edits to it change this record.
     */
    public List<WorkorderFileListDTO> getWarningRecordFileList() {
        return warningRecordFileList;
    }

    public int getWarningStatus() {
        return warningStatus;
    }

    public String getWarningStatusName() {
        return warningStatusName;
    }

    public String getWarningTime() {
        return warningTime;
    }

    /**
     * Same sharing as the file list; elements are inner WarningWorkorder objects.
     */
    public List<WarningWorkorder> getWarningWorkorderList() {
        return warningWorkorderList;
    }

    public void setConfigWarningLevel(int configWarningLevel) {
        this.configWarningLevel = configWarningLevel;
    }

    public void setConfigWarningLevelName(String configWarningLevelName) {
        this.configWarningLevelName = configWarningLevelName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setWarningBusinessCode(String warningBusinessCode) {
        this.warningBusinessCode = warningBusinessCode;
    }

    public void setWarningBusinessId(Integer warningBusinessId) {
        this.warningBusinessId = warningBusinessId;
    }

    public void setWarningConfigId(int warningConfigId) {
        this.warningConfigId = warningConfigId;
    }

    public void setWarningContent(String warningContent) {
        this.warningContent = warningContent;
    }

    public void setWarningGroupId(int warningGroupId) {
        this.warningGroupId = warningGroupId;
    }

    public void setWarningItemId(int warningItemId) {
        this.warningItemId = warningItemId;
    }

    public void setWarningProcessContent(String warningProcessContent) {
        this.warningProcessContent = warningProcessContent;
    }

    public void setWarningProcessId(Object warningProcessId) {
        this.warningProcessId = warningProcessId;
    }

    public void setWarningProcessName(String warningProcessName) {
        this.warningProcessName = warningProcessName;
    }

    public void setWarningProcessTime(String warningProcessTime) {
        this.warningProcessTime = warningProcessTime;
    }

    public void setWarningProductId(int warningProductId) {
        this.warningProductId = warningProductId;
    }

    public void setWarningProductName(String warningProductName) {
        this.warningProductName = warningProductName;
    }

    public void setWarningProjectId(int warningProjectId) {
        this.warningProjectId = warningProjectId;
    }

    public void setWarningProjectName(String warningProjectName) {
        this.warningProjectName = warningProjectName;
    }

    /**
     * Keeps the caller's list reference without copying.
     */
    public void setWarningRecordFileList(List<WorkorderFileListDTO> warningRecordFileList) {
        this.warningRecordFileList = warningRecordFileList;
    }

    public void setWarningStatus(int warningStatus) {
        this.warningStatus = warningStatus;
    }

    public void setWarningStatusName(String warningStatusName) {
        this.warningStatusName = warningStatusName;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }

    /**
     * Accepts WarningWorkorder elements whose enclosing record may be a different
     * WarningRecordExt; nothing here checks that they belong to this one.
     */
    public void setWarningWorkorderList(List<WarningWorkorder> warningWorkorderList) {
        this.warningWorkorderList = warningWorkorderList;
    }

    /**
     * Every field is boxed or a reference, so ids, deleteFlag and fileType read null rather than 0
     * until set, and unboxing a still-null one throws NullPointerException.
     */
    public static class WorkorderFileListDTO implements Serializable {

        private String createTime;
        private Integer createUserId;
        private Integer deleteFlag;
        private Integer fileId;
        /**
         * fileName is typed Object while filePath is a String; code using the name must check its
         * runtime type, and a non-serializable value breaks serialization.
         */
        private Object fileName;
        private String filePath;
        private Integer fileType;
        /**
         * The three workorder ids are stored independently; any of them may be null and none is
         * checked against the others.
         */
        private Integer workorderId;
        private Integer workorderRecordId;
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
     * Not static, so each instance belongs to an enclosing WarningRecordExt: it is created as
     * record.new WarningWorkorder() and keeps a hidden reference to that record, which Java
     * serialization writes out along with it.
     */
    public class WarningWorkorder implements Serializable{
        /**
         * All four fields are plain text; no user ids are kept, so entries carry names only.
         */
        private String copyUserName;//抄送人
        private String createTime;//创建时间
        private String createUserName;//创建人
        private String workorderPrincipalName;//负责人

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

        /**
         * Stores the string as given; this class does not split or trim it.
         */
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
