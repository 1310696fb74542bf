/*
 * Holds a set of string fields, a list of FuquyuDTO title and value pairs, and a list of event
 * button entries. Only the button entries carry @SerializedName keys; the other fields rely on
 * their names as written. The fields declared without a modifier are package-private, so other
 * classes in this package can read or change them without going through the accessors.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrmListBeanZongXiang {

    String imId;
    /**
     * Each element is a FuquyuDTO; the list stays null until it is set or a fuquyu key is read.
     */
    List<FuquyuDTO> fuquyu;
    /**
     * status is held as free text; nothing here limits it to a fixed set of values.
     */
    String status;
    String zhuquyu;
    String imParam;
    /**
     * A separate class from DrmHeadBean.PreviewEventButtonDTO even though it declares the same
     * keys and types, so instances of the two cannot be mixed in one list.
     */
    private List<PreviewEventButtonDTO> previewEventButton;

    public List<FuquyuDTO> getFuquyu() {
        return fuquyu;
    }

    public String getImId() {
        return imId;
    }

    public String getImParam() {
        return imParam;
    }

    public List<PreviewEventButtonDTO> getPreviewEventButton() {
        return previewEventButton;
    }

    public String getStatus() {
        return status;
    }

    public String getZhuquyu() {
        return zhuquyu;
    }

    public void setFuquyu(List<FuquyuDTO> fuquyu) {
        this.fuquyu = fuquyu;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setImParam(String imParam) {
        this.imParam = imParam;
    }

    public void setPreviewEventButton(List<PreviewEventButtonDTO> previewEventButton) {
        this.previewEventButton = previewEventButton;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setZhuquyu(String zhuquyu) {
        this.zhuquyu = zhuquyu;
    }

    public static class FuquyuDTO {

        String tilte;
        String value;

        public String getTilte() {
            return tilte;
        }

        public String getValue() {
            return value;
        }

        public void setTilte(String tilte) {
            this.tilte = tilte;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Button entry with boxed eventId, eventType and statementId, each null when its key is
     * missing.
     */
    public static class PreviewEventButtonDTO {

        @SerializedName("eventButtonName")
        private String eventButtonName;
        @SerializedName("eventId")
        private Integer eventId;
        @SerializedName("eventJsMethod")
        private String eventJsMethod;
        @SerializedName("eventName")
        private String eventName;
        @SerializedName("eventType")
        private Integer eventType;
        @SerializedName("statementId")
        private Integer statementId;

        public String getEventButtonName() {
            return eventButtonName;
        }

        public Integer getEventId() {
            return eventId;
        }

        public String getEventJsMethod() {
            return eventJsMethod;
        }

        public String getEventName() {
            return eventName;
        }

        public Integer getEventType() {
            return eventType;
        }

        public Integer getStatementId() {
            return statementId;
        }

        public void setEventButtonName(String eventButtonName) {
            this.eventButtonName = eventButtonName;
        }

        public void setEventId(Integer eventId) {
            this.eventId = eventId;
        }

        public void setEventJsMethod(String eventJsMethod) {
            this.eventJsMethod = eventJsMethod;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventType(Integer eventType) {
            this.eventType = eventType;
        }

        public void setStatementId(Integer statementId) {
            this.statementId = statementId;
        }
    }
}
