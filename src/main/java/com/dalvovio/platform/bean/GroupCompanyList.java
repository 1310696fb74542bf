/*
 * Holds one selectable company entry: a name, an integer id and a checked flag that callers toggle
 * through setCheck. Until set, the fields hold null, 0 and false.
 */
package com.dalvovio.platform.bean;

public class GroupCompanyList {
    private String groupCompany;
    private int groupId;
    private boolean isCheck;

    public String getGroupCompany() {
        return groupCompany;
    }

    public int getGroupId() {
        return groupId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
