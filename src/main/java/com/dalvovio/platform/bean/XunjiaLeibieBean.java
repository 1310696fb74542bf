/*
 * Holds one selectable type entry: a display name, an int type code defaulting to 0, and a check
 * flag that starts false, exposed through isCheck() and setCheck().
 */
package com.dalvovio.platform.bean;

public class XunjiaLeibieBean {
    private String name;
    private int toolInquiryType;
    private boolean isCheck;

    public String getName() {
        return name;
    }

    public int getToolInquiryType() {
        return toolInquiryType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToolInquiryType(int toolInquiryType) {
        this.toolInquiryType = toolInquiryType;
    }
}
