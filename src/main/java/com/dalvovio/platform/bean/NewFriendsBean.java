/*
 * Read-only friend request record: the sender's id and name, an int userPortrait, the message, and
 * the status code with its text.
 */
package com.dalvovio.platform.bean;

/**
 * A friend request to the signed-in user (user/api/v1/userApply/newFriends). applyStatus 1 is
 * waiting for an answer; applyStatusName is its text.
 */
public class NewFriendsBean {
    private String createUserId;
    private String realName;
    private int userPortrait;
    private String applyInfo;
    /**
     * Primitive int, so an absent status reads as 0; that is not the waiting value 1, so a missing
     * field never shows as pending.
     */
    private int applyStatus;
    private String applyStatusName;

    public String getCreateUserId() {
        return createUserId;
    }

    public String getRealName() {
        return realName;
    }

    public int getUserPortrait() {
        return userPortrait;
    }

    public String getApplyInfo() {
        return applyInfo;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getApplyStatusName() {
        return applyStatusName;
    }
}
