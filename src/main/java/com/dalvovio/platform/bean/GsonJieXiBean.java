/*
 * Carries two Integer identifiers, recordId and workorderId, each null until set, so unboxing an
 * unset getter result into int throws NullPointerException.
 */
package com.dalvovio.platform.bean;

public class GsonJieXiBean {
    private Integer recordId;
    private Integer workorderId;

    public Integer getRecordId() {
        return recordId;
    }

    public Integer getWorkorderId() {
        return workorderId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public void setWorkorderId(Integer workorderId) {
        this.workorderId = workorderId;
    }
}
