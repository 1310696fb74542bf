/*
 * Groups lists of selectable items, products and projects; each is stored and returned by
 * reference and is null until set.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class WarningQueryConditionBean {

    /**
     * Package-private, so same-package code can bypass the setters; unlike its elements, this
     * class is not Serializable.
     */
    List<WarningItem> itemList;
    List<WarningProduct> productList;
    List<WarningProject> projectList;

    public List<WarningItem> getItemList() {
        return itemList;
    }

    public List<WarningProduct> getProductList() {
        return productList;
    }

    public List<WarningProject> getProjectList() {
        return projectList;
    }

    public void setItemList(List<WarningItem> itemList) {
        this.itemList = itemList;
    }

    public void setProductList(List<WarningProduct> productList) {
        this.productList = productList;
    }

    public void setProjectList(List<WarningProject> projectList) {
        this.projectList = projectList;
    }


}
