/*
 * Adds a hasNextPage flag, false until filled, to every paged bean that extends it.
 */
package com.dalvovio.platform.bean;

/**
 * The common superclass of the paged list beans: whether the server has a page after this one.
 */
public class BaseBean {

    private boolean hasNextPage;

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
