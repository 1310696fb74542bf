/*
 * Getters only: a class name and a list of ChildrenBean entries, each an id and a name. children
 * is null until filled, so check it before iterating.
 */
package com.melbemex.platform.bean;

import java.util.List;

/**
 * A complaint class and its complaint types.
 */
public class ComplaintListBean {

    private String complainClassName;
    private List<ChildrenBean> children;

    public String getComplainClassName() {
        return complainClassName;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * Static, so entries exist without an enclosing ComplaintListBean.
     */
    public static class ChildrenBean {

        private int complainTypeId;
        private String complainTypeName;

        public int getComplainTypeId() {
            return complainTypeId;
        }

        public String getComplainTypeName() {
            return complainTypeName;
        }
    }
}
