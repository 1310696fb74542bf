package com.dalvovio.platform.bean;

/**
 * The common superclass of the paged list beans: whether another page follows.
 */
public class BaseBean {

    private boolean hasNextPage;

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
