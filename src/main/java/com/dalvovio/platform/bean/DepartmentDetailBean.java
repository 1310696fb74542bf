/*
 * Holds a group id string and a list of GroupContactsBean entries; both fields are
 * package-private, so classes in this package can reach them directly as well as through the
 * accessors.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class DepartmentDetailBean {
    List<GroupContactsBean> groupDetail;
    String groupid;

    public List<GroupContactsBean> getGroupDetail() {
        return groupDetail;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupDetail(List<GroupContactsBean> groupDetail) {
        this.groupDetail = groupDetail;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }
}
