/*
 * Read-only user fields plus a nested TmsBean. tmsUserExt is null unless filled, so check it
 * before reading groupAbbr or groupId.
 */
package com.melbemex.platform.bean;

/**
 * The signed-in user of the yard platform (myInfo): name, mobile, status and, for a company's
 * user, its TMS extension.
 */
public class UserBean {

    private String userName;
    private String userMobile;
    /**
     * Kept as text, the same type UserSession.setUserStatus stores.
     */
    private String userStatus;
    private TmsBean tmsUserExt;

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public TmsBean getTmsUserExt() {
        return tmsUserExt;
    }

    /** The user's company: its id and abbreviation (shown as the fleet ID). */
    public static class TmsBean {

        private String groupAbbr;
        private String groupId;

        public String getGroupAbbr() {
            return groupAbbr;
        }

        public String getGroupId() {
            return groupId;
        }
    }
}
