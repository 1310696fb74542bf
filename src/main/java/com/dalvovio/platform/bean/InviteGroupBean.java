/*
 * Holds an action string, a group id and a list of strings under newmembers for Gson to read or
 * write. The @SerializedName keys fix the JSON names, so renaming a field leaves the keys
 * unchanged.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteGroupBean {

    @SerializedName("action")
    private String action;
    @SerializedName("groupid")
    private String groupid;
    @SerializedName("newmembers")
    private List<String> newmembers;

    public String getAction() {
        return action;
    }

    public String getGroupid() {
        return groupid;
    }

    public List<String> getNewmembers() {
        return newmembers;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setNewmembers(List<String> newmembers) {
        this.newmembers = newmembers;
    }
}
