/*
 * Read-only answer holder with no setters, so only deserialisation writes its two fields.
 */
package com.dalvovio.platform.bean;

import java.util.List;

/**
 * The members of a company (optionally of one role).
 */
public class EdoeUserListBean {

    private boolean empty;
    /**
     * Has no initialiser, so it stays null when the answer omits it; check it before iterating.
     */
    private List<UserListBean> list;

    public boolean isEmpty() {
        return empty;
    }

    public List<UserListBean> getList() {
        return list;
    }
}
