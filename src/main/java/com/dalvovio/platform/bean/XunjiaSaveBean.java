/*
 * Gathers the values for an inquiry to be saved: the toolInquiry code, content, id, name, status,
 * time and type, the chosen user ids and mobile strings, and a list of files typed by
 * ExceptionCreateParamsBean.filesDTO. It carries no annotations and no logic; each getter returns
 * the field as stored.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class XunjiaSaveBean {

    private String toolInquiryCode;
    private String toolInquiryContent;
    /**
     * int, not Integer, so an id never set reads as 0 and cannot be told apart from an explicit 0;
     * passing a null Integer from XunjiaDetailBean.getToolInquiryId() into setToolInquiryId throws
     * NullPointerException on unboxing.
     */
    private int toolInquiryId;
    private String toolInquiryName;
    private int toolInquiryStatus;
    private String toolInquiryTime;
    private int toolInquiryType;
    /**
     * Holds plain Integer ids, while the detail bean keeps users as UserListDTO objects, so
     * filling this from a detail means taking one Integer out of each entry.
     */
    private List<Integer> userIdList;
    private List<String> userMobileList;
    private List<ExceptionCreateParamsBean.filesDTO> fileList;

    public List<ExceptionCreateParamsBean.filesDTO> getFileList() {
        return fileList;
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

    public List<Integer> getUserIdList() {
        return userIdList;
    }

    public List<String> getUserMobileList() {
        return userMobileList;
    }

    public void setFileList(List<ExceptionCreateParamsBean.filesDTO> fileList) {
        this.fileList = fileList;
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

    public void setUserIdList(List<Integer> userIdList) {
        this.userIdList = userIdList;
    }

    public void setUserMobileList(List<String> userMobileList) {
        this.userMobileList = userMobileList;
    }
}
