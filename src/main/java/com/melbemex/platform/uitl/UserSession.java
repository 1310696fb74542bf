/*
 * Static accessors over two stores. Type, name and mobile go through ConfigUtils, while status and
 * company abbreviation live in AppSPUtil under the two keys below.
 */
package com.melbemex.platform.uitl;

import com.dalvovio.platform.utils.AppSPUtil;

import utils.ConfigUtils;

/**
 * The yard platform's session values, kept as the app keeps its own (utils.ConfigUtils): name and
 * mobile are the app's, the status and the company abbreviation are stored beside them.
 */
public class UserSession {

    /**
     * Renaming either key leaves values stored under the old name unreachable.
     */
    private static final String USER_STATUS = "SP_USER_SESSION_USER_STATUS";
    private static final String GROUP_ABBR = "SP_USER_SESSION_GROUP_ABBR";

    /** The yard user type, the app's user flag (4 = fleet); 0 while none is stored. */
    public static int getUserType() {
        // Read only here; nothing in this class stores the user type.
        return ConfigUtils.getUserFlag();
    }

    public static void setUserMobile(String mobile) {
        ConfigUtils.saveUserMoble(mobile);
    }

    public static void setUserName(String userName) {
        ConfigUtils.saveUserName(userName);
    }

    public static void setUserStatus(String userStatus) {
        // The status is stored as text, as UserBean gives it.
        AppSPUtil.addToSP(USER_STATUS, userStatus);
    }

    public static void setGroupAbbr(String groupAbbr) {
        AppSPUtil.addToSP(GROUP_ABBR, groupAbbr);
    }

    public static String getGroupAbbr() {
        return AppSPUtil.getStringSP(GROUP_ABBR);
    }
}
