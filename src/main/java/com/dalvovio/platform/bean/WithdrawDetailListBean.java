/*
 * Wraps a list of withdrawal detail records, null until set and stored and returned by reference.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class WithdrawDetailListBean extends BaseBean {

    private List<WithdrawDetailBean> list;

    public List<WithdrawDetailBean> getList() {
        return list;
    }

    public void setList(List<WithdrawDetailBean> list) {
        this.list = list;
    }
}
