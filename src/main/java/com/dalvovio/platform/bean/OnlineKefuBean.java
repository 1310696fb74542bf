/*
 * Read-only pair of the agent's user id and display nickname, both null until the answer supplies
 * them.
 */
package com.dalvovio.platform.bean;

/**
 * The support agent who takes the user's online support chat.
 */
public class OnlineKefuBean {

    private String userId;
    private String nickName;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }
}
