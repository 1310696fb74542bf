/*
 * Read-only group record with no setters or initialisers; all four fields stay null until
 * deserialisation fills them.
 */
package com.dalvovio.platform.bean;

import java.util.ArrayList;

/**
 * A group entry of DepartmentDetailBean, and the group chat that searchIMGroup answers: its id,
 * name, owner's user id and members.
 */
public class GroupContactsBean {

    private String id;
    private String name;
    private String owner;
    /**
     * Declared as the concrete ArrayList, so the parser must build that type; getAffiliations
     * returns the live list, not a copy.
     */
    private ArrayList<UserInfoBean> affiliations;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public ArrayList<UserInfoBean> getAffiliations() {
        return affiliations;
    }
}
