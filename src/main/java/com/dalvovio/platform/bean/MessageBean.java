/*
 * Read-only push record. The boxed id and serviceNodeType can be null, and recordParams stays raw
 * JSON text that the caller must parse to get the id.
 */
package com.dalvovio.platform.bean;

/**
 * One pushed message record: a work order, warning or business notice sent to a user.
 * recordParams is a JSON text with the id the message opens ({"workorderId":..} or {"recordId":..});
 * appSkipPageName names the screen a business notice opens (RX0001, GK0001...).
 */
public class MessageBean {

    private Long id;
    /**
     * Integer, not int, so compare with equals or unbox only after a null check; auto-unboxing a
     * null throws NullPointerException.
     */
    private Integer serviceNodeType;
    private String recordMsgTitle;
    private String recordMsgContent;
    private String recordParams;
    private String appSkipPageName;
    /**
     * Kept as the answer's text; nothing here parses it into a date.
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public Integer getServiceNodeType() {
        return serviceNodeType;
    }

    public String getRecordMsgTitle() {
        return recordMsgTitle;
    }

    public String getRecordMsgContent() {
        return recordMsgContent;
    }

    public String getRecordParams() {
        return recordParams;
    }

    public String getAppSkipPageName() {
        return appSkipPageName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
