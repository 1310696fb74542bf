/*
 * Extends BaseBean with a list of WarnManagerList entries, stored and returned by reference and
 * null until set.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class WarnManagerBean extends BaseBean{


    List<WarnManagerList> list;

    public List<WarnManagerList> getList() {
        return list;
    }

    public void setList(List<WarnManagerList> list) {
        this.list = list;
    }
}
