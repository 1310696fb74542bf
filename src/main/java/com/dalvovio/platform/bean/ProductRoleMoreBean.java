/*
 * Mutable picker group: one product name, its own checked flag and the RoleByProductBean entries
 * under it. The flag is not tied to the entries' flags, so the caller must keep them in step.
 */
package com.dalvovio.platform.bean;

import java.util.List;

/**
 * One product of the member form's role choice: its name, whether it is picked, and its roles.
 */
public class ProductRoleMoreBean {

    private String productName;
    /**
     * Named isCheck, but the accessors are isCheck()/setCheck(), so bean-style tools see a
     * property called check.
     */
    private boolean isCheck;
    private List<RoleByProductBean> beans;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public List<RoleByProductBean> getBeans() {
        return beans;
    }

    public void setBeans(List<RoleByProductBean> beans) {
        this.beans = beans;
    }
}
