/*
 * Holds a begin and end time as strings, plus int values for groupId, statusList and
 * toolInquiryType, with plain accessors that store and return them unchecked.
 */
package com.dalvovio.platform.bean;

/**
 * 描述：看见询价搜索
 **/

public class DLXunjiaSearchBean {

    private String beginTime;
    private String endTime;
    private int groupId;
    /**
     * statusList holds a single int, not a collection, and like the other ints it reads 0 until
     * set.
     */
    private int statusList;
    private int toolInquiryType;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getStatusList() {
        return statusList;
    }

    public int getToolInquiryType() {
        return toolInquiryType;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setStatusList(int statusList) {
        this.statusList = statusList;
    }

    public void setToolInquiryType(int toolInquiryType) {
        this.toolInquiryType = toolInquiryType;
    }
}
