/*
 * One page of MessageBean records; hasNextPage is a primitive boolean, so an absent flag reads as
 * false, as if this were the last page.
 */
package com.dalvovio.platform.bean;

import java.util.List;

/**
 * A page of pushed message records.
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
