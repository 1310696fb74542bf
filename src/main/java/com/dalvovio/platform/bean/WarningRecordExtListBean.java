/*
 * Adds a list of WarningRecordExt entries to BaseBean, stored and returned by reference, null
 * until set.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class WarningRecordExtListBean extends BaseBean{
    List<WarningRecordExt> list;

    public List<WarningRecordExt> getList() {
        return list;
    }

    public void setList(List<WarningRecordExt> list) {
        this.list = list;
    }
}
