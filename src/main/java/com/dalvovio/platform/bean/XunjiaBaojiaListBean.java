/*
 * Wraps a list of XunjiaBaojiaBean records on top of whatever BaseBean carries.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class XunjiaBaojiaListBean extends BaseBean{

    List<XunjiaBaojiaBean> list;

    public List<XunjiaBaojiaBean> getList() {
        return list;
    }

    public void setList(List<XunjiaBaojiaBean> list) {
        this.list = list;
    }
}
