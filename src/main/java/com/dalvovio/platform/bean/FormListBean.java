/*
 * Wraps a list of FormBean items, stored as given and null until set. The field has package
 * access.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class FormListBean {

    /**
     * formList : [{"elementType":1,"element":1,"columnSerialNo":4,"columnName":"numeric","required":1,"h":1,"w":1,"x":0,"y":0,"show":0}]
     */

    List<FormBean> formList;

    public List<FormBean> getFormList() {
        return formList;
    }

    public void setFormList(List<FormBean> formList) {
        this.formList = formList;
    }
}
