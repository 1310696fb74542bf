/*
 * Holds one tool-inquiry record: code, name, content, status and type, group and subject
 * references, file, offer and user lists, and create and update details. Twelve of the fields are
 * typed Object. Whatever a caller or a deserializer stores there comes back untyped and must be
 * checked and cast before use. The class does not implement Serializable. Every member is a plain
 * field with a getter and setter, and nothing is parsed or validated.
 */
package com.dalvovio.platform.bean;

public class XunjiaBaojiaBean {

    /**
     * beginTime and endTime are Object, while createTime, toolInquiryTime and updateTime are
     * Strings, so the two groups cannot be compared without first converting them.
     */
    private Object beginTime;
    private String createTime;
    private int createUserId;
    /**
     * The creator's name is an Object even though createUserId is an int, so reading it as text
     * needs a type check first.
     */
    private Object createUserName;
    private Object endTime;
    /**
     * fileList, groupIds, offerList, userList and userMobileList are typed Object rather than
     * List. Callers get no element type and must test with instanceof before iterating.
     */
    private Object fileList;
    private String groupCompany;
    private int groupId;
    private Object groupIds;
    private Object offerList;
    private Object subjectCompany;
    /**
     * subjectId is an Object while groupId is an int. An unset subject reads as null, but an unset
     * groupId reads as 0 and cannot be told apart from a stored 0.
     */
    private Object subjectId;
    private Object subjectParentCompany;
    private String toolInquiryCode;
    private String toolInquiryContent;
    private int toolInquiryId;
    private String toolInquiryName;
    /**
     * The status is a bare int with no constants or checks here; it reads 0 until set.
     */
    private int toolInquiryStatus;
    private String toolInquiryTime;
    /**
     * toolInquiryType and toolInquiryTypeName are stored separately, and nothing here keeps them
     * in step.
     */
    private int toolInquiryType;
    private String toolInquiryTypeName;
    private String updateTime;
    private int updateUserId;
    private Object userList;
    private Object userMobileList;
    /**
     * version is stored as an untyped Object, and nothing in this class reads or compares it.
     */
    private Object version;

    public Object getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public Object getCreateUserName() {
        return createUserName;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getFileList() {
        return fileList;
    }

    public String getGroupCompany() {
        return groupCompany;
    }

    public int getGroupId() {
        return groupId;
    }

    public Object getGroupIds() {
        return groupIds;
    }

    public Object getOfferList() {
        return offerList;
    }

    public Object getSubjectCompany() {
        return subjectCompany;
    }

    public Object getSubjectId() {
        return subjectId;
    }

    public Object getSubjectParentCompany() {
        return subjectParentCompany;
    }

    public String getToolInquiryCode() {
        return toolInquiryCode;
    }

    public String getToolInquiryContent() {
        return toolInquiryContent;
    }

    public int getToolInquiryId() {
        return toolInquiryId;
    }

    public String getToolInquiryName() {
        return toolInquiryName;
    }

    public int getToolInquiryStatus() {
        return toolInquiryStatus;
    }

    public String getToolInquiryTime() {
        return toolInquiryTime;
    }

    public int getToolInquiryType() {
        return toolInquiryType;
    }

    public String getToolInquiryTypeName() {
        return toolInquiryTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public Object getUserList() {
        return userList;
    }

    public Object getUserMobileList() {
        return userMobileList;
    }

    public Object getVersion() {
        return version;
    }

    /**
     * Accepts any object, so a value of the wrong type is only noticed when a caller casts the
     * result of getBeginTime.
     */
    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(Object createUserName) {
        this.createUserName = createUserName;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setFileList(Object fileList) {
        this.fileList = fileList;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupIds(Object groupIds) {
        this.groupIds = groupIds;
    }

    public void setOfferList(Object offerList) {
        this.offerList = offerList;
    }

    public void setSubjectCompany(Object subjectCompany) {
        this.subjectCompany = subjectCompany;
    }

    public void setSubjectId(Object subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectParentCompany(Object subjectParentCompany) {
        this.subjectParentCompany = subjectParentCompany;
    }

    public void setToolInquiryCode(String toolInquiryCode) {
        this.toolInquiryCode = toolInquiryCode;
    }

    public void setToolInquiryContent(String toolInquiryContent) {
        this.toolInquiryContent = toolInquiryContent;
    }

    public void setToolInquiryId(int toolInquiryId) {
        this.toolInquiryId = toolInquiryId;
    }

    public void setToolInquiryName(String toolInquiryName) {
        this.toolInquiryName = toolInquiryName;
    }

    public void setToolInquiryStatus(int toolInquiryStatus) {
        this.toolInquiryStatus = toolInquiryStatus;
    }

    public void setToolInquiryTime(String toolInquiryTime) {
        this.toolInquiryTime = toolInquiryTime;
    }

    public void setToolInquiryType(int toolInquiryType) {
        this.toolInquiryType = toolInquiryType;
    }

    public void setToolInquiryTypeName(String toolInquiryTypeName) {
        this.toolInquiryTypeName = toolInquiryTypeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserList(Object userList) {
        this.userList = userList;
    }

    public void setUserMobileList(Object userMobileList) {
        this.userMobileList = userMobileList;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
