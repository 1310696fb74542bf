/*
 * Extends BaseBean with a list of RechargeDetailBean records; the setter stores the given
 * reference, which stays null until set.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class RechargeDetailListBean extends BaseBean {

    private List<RechargeDetailBean> list;

    public List<RechargeDetailBean> getList() {
        return list;
    }

    public void setList(List<RechargeDetailBean> list) {
        this.list = list;
    }
}
