/*
 * Wraps a list of WorkorderClass records on top of whatever BaseBean carries.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class WorkorderClassBean extends BaseBean{

    List<WorkorderClass> list;

    public List<WorkorderClass> getList() {
        return list;
    }

    public void setList(List<WorkorderClass> list) {
        this.list = list;
    }
}
