/*
 * Holds a list of ShippingTakeBean and an int total with plain accessors; total is stored on its
 * own and is not computed from the list's size.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class CusShippingTakeBean {

    List<ShippingTakeBean> list;
    private int total;

    public List<ShippingTakeBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ShippingTakeBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
