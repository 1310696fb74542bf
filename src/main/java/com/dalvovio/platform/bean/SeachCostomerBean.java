/*
 * Holds three group values whose JSON keys Gson takes from the @SerializedName strings rather than
 * the field names, so a field can be renamed in Java as long as its annotation string stays the
 * same.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

public class SeachCostomerBean {
    @SerializedName("groupCompany")
    private String groupCompany;
    /**
     * Boxed Integer, so it stays null when the key is absent instead of reading 0 as an int would.
     */
    @SerializedName("groupId")
    private Integer groupId;
    @SerializedName("groupLegal")
    private String groupLegal;

    public String getGroupCompany() {
        return groupCompany;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupLegal() {
        return groupLegal;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupLegal(String groupLegal) {
        this.groupLegal = groupLegal;
    }
}
