package com.dalvovio.platform.bean;

import java.util.List;

/**
 * A page of pushed message records (#74).
 */
public class MessageListBean {

    private boolean hasNextPage;
    private List<MessageBean> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<MessageBean> getList() {
        return list;
    }
}
