/*
 * Pairs a UserInfo with a mutable picked flag: the picker toggles the flag through setChecked,
 * while the user reference stays fixed after construction.
 */
package com.dalvovio.platform.model.bean;

/**
 * A contact offered by the member picker, and whether it is picked.
 */
public class PickContactInfo {

    private UserInfo userInfo;
    private boolean isChecked;

    public PickContactInfo(UserInfo userInfo, boolean isChecked) {
        this.userInfo = userInfo;
        this.isChecked = isChecked;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
