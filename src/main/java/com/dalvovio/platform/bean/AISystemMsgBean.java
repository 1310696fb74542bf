/*
 * Maps a JSON object to two fields through Gson's @SerializedName: an integer read from
 * "unreadCount" and one nested record read from "lastMessage". Gson fills the fields directly by
 * reflection, so the setters run only when other code calls them. The nested record uses the same
 * keys and types as each list entry in AISystemMsgListBean, but the two classes are separate, so a
 * change to one does not reach the other.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

public class AISystemMsgBean {
    /**
     * Stays null when the JSON has no "lastMessage" key or sets it to null, so callers must check
     * it before reading the nested fields.
     */
    @SerializedName("lastMessage")
    private LastMessageDTO lastMessage;
    /**
     * Boxed, so an absent key reads as null rather than 0, and an expression such as
     * getUnreadCount() > 0 then throws NullPointerException on unboxing. A JSON value that is not
     * a whole number within int range, such as 2.5, makes Gson fail the parse with
     * JsonSyntaxException.
     */
    @SerializedName("unreadCount")
    private Integer unreadCount;

    public LastMessageDTO getLastMessage() {
        return lastMessage;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setLastMessage(LastMessageDTO lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Static so Gson and callers can create it without an enclosing AISystemMsgBean instance; its
     * keys and types match AISystemMsgListBean.ListDTO field for field.
     */
    public static class LastMessageDTO {
        /**
         * Fields typed Object take whatever JSON shape arrives: Gson stores a number as Double, a
         * string as String, an object as a map, an array as a list, or null. A "version" of 3
         * therefore reads back as 3.0, and callers must check the runtime type before casting.
         */
        @SerializedName("beginTime")
        private Object beginTime;
        @SerializedName("businessId")
        private Integer businessId;
        /**
         * Unlike updateTime, which is Object, this is a String, so Gson hands over the text as
         * sent and any parsing into a date is left to the caller.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUserId")
        private Object createUserId;
        @SerializedName("endTime")
        private Object endTime;
        @SerializedName("groupIds")
        private Object groupIds;
        @SerializedName("messageContent")
        private String messageContent;
        @SerializedName("messageDesc")
        private String messageDesc;
        @SerializedName("messageId")
        private Integer messageId;
        @SerializedName("messageReadStatus")
        private Integer messageReadStatus;
        @SerializedName("messageStatus")
        private Integer messageStatus;
        @SerializedName("orderSystemCode")
        private String orderSystemCode;
        @SerializedName("relationsId")
        private Integer relationsId;
        @SerializedName("robotType")
        private Integer robotType;
        @SerializedName("subjectCompany")
        private Object subjectCompany;
        @SerializedName("subjectId")
        private Object subjectId;
        @SerializedName("subjectParentCompany")
        private Object subjectParentCompany;
        @SerializedName("updateTime")
        private Object updateTime;
        @SerializedName("updateUserId")
        private Object updateUserId;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("version")
        private Object version;

        /**
         * Returns the raw Gson value described above; a cast such as (String) getBeginTime() fails
         * with ClassCastException when the JSON held a number.
         */
        public Object getBeginTime() {
            return beginTime;
        }

        public Integer getBusinessId() {
            return businessId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getCreateUserId() {
            return createUserId;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getGroupIds() {
            return groupIds;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageDesc() {
            return messageDesc;
        }

        public Integer getMessageId() {
            return messageId;
        }

        public Integer getMessageReadStatus() {
            return messageReadStatus;
        }

        public Integer getMessageStatus() {
            return messageStatus;
        }

        public String getOrderSystemCode() {
            return orderSystemCode;
        }

        public Integer getRelationsId() {
            return relationsId;
        }

        public Integer getRobotType() {
            return robotType;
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

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public Integer getUserId() {
            return userId;
        }

        public Object getVersion() {
            return version;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setGroupIds(Object groupIds) {
            this.groupIds = groupIds;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public void setMessageDesc(String messageDesc) {
            this.messageDesc = messageDesc;
        }

        public void setMessageId(Integer messageId) {
            this.messageId = messageId;
        }

        public void setMessageReadStatus(Integer messageReadStatus) {
            this.messageReadStatus = messageReadStatus;
        }

        public void setMessageStatus(Integer messageStatus) {
            this.messageStatus = messageStatus;
        }

        public void setOrderSystemCode(String orderSystemCode) {
            this.orderSystemCode = orderSystemCode;
        }

        public void setRelationsId(Integer relationsId) {
            this.relationsId = relationsId;
        }

        public void setRobotType(Integer robotType) {
            this.robotType = robotType;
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

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setVersion(Object version) {
            this.version = version;
        }
    }
}
