/*
 * Wraps a list of WorkorderExt records, reachable both through its accessors and as a public
 * field.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class WorkOrderListBean extends BaseBean {

    public List<com.dalvovio.platform.bean.WorkorderExt> getList() {
        return list;
    }

    public void setList(List<WorkorderExt> list) {
        this.list = list;
    }

    /**
     * Public, so code can read or replace the list without the setter; null until assigned.
     */
    public List<WorkorderExt> list;

    public WorkOrderListBean() {
    }


}
