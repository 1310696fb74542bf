/*
 * Carries a warning summary: three independent int counts and a list of text lines. Each is stored
 * and returned as given, with no check that the counts agree with the list size.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 安全预警
 */
public class WorkPlatformWarningBean implements Serializable {
    private int ordinaryCount;//一般安全预警
    private int exceptionCount;//异常预警
    private int urgentCount;//紧急预警
    /**
     * Null until set. Serializing this bean also needs the concrete list passed in to be
     * serializable.
     */
    private List<String> warningContentList;//预警内容列表

    public int getExceptionCount() {
        return exceptionCount;
    }

    public int getOrdinaryCount() {
        return ordinaryCount;
    }

    public int getUrgentCount() {
        return urgentCount;
    }

    public List<String> getWarningContentList() {
        return warningContentList;
    }

    public void setExceptionCount(int exceptionCount) {
        this.exceptionCount = exceptionCount;
    }

    public void setOrdinaryCount(int ordinaryCount) {
        this.ordinaryCount = ordinaryCount;
    }

    public void setUrgentCount(int urgentCount) {
        this.urgentCount = urgentCount;
    }

    public void setWarningContentList(List<String> warningContentList) {
        this.warningContentList = warningContentList;
    }
}
