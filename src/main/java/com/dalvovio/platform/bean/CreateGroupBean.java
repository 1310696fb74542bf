/*
 * Holds a group's desc, name, member strings and owner with plain accessors; all four read null
 * until set, and setMembers keeps the caller's list rather than copying it.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class CreateGroupBean {


    private String desc;
    private String groupname;
    private List<String> members;
    private String owner;

    public String getDesc() {
        return desc;
    }

    public String getGroupname() {
        return groupname;
    }

    public List<String> getMembers() {
        return members;
    }

    public String getOwner() {
        return owner;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
