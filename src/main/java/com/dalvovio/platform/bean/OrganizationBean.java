/*
 * Mutable holder that code fills through setters. groupCompany and organiztionName have setters
 * but no getters, so code here can read back only groupId and organizationId. The other two reach
 * other code only through field-based serialisation.
 */
package com.dalvovio.platform.bean;

/**
 * The organization an IM invite or inquiry message carries, as a JSON string in the custom body's
 * "organization" param.
 */
public class OrganizationBean {

    private String groupId;
    private String groupCompany;
    private String organizationId;
    /**
     * Use the spelling as it stands, because with field-based serialisation it is the key written
     * into the message.
     */
    private String organiztionName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganiztionName(String organiztionName) {
        this.organiztionName = organiztionName;
    }
}
