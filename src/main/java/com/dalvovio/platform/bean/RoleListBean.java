/*
 * Extends BaseBean with a list of RoleListChildBean items.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class RoleListBean extends BaseBean {
    /**
     * Package-private, so other classes in this package can bypass the accessors.
     */
    List<RoleListChildBean> list;

    public List<RoleListChildBean> getList() {
        return list;
    }

    public void setList(List<RoleListChildBean> list) {
        this.list = list;
    }
}
