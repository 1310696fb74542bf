// Stand-in for EaseIMKit's com.hyphenate.easeui.domain.EaseUser.
package com.hyphenate.easeui.domain;

/**
 * IM user profile: id, nickname and avatar address.
 */
public class EaseUser {

    private String username;
    private String nickname;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
