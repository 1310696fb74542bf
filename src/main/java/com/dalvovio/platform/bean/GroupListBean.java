/*
 * Describes one group by its string id and name plus a list of GroupDetailBean entries, each with
 * its own user list and count. All values are stored as given, with no checks.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class GroupListBean {
    private List<GroupDetailBean> groupDetail;
    private String groupid;
    private String groupname;

    public List<GroupDetailBean> getGroupDetail() {
        return groupDetail;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupDetail(List<GroupDetailBean> groupDetail) {
        this.groupDetail = groupDetail;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
}
