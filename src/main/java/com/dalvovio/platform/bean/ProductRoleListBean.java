/*
 * Pairs an int default id, 0 when unset, with a two-level map whose LinkedHashMap type keeps
 * insertion order at both levels, so iteration follows the order in which entries were added.
 */
package com.dalvovio.platform.bean;

import java.util.LinkedHashMap;

public class ProductRoleListBean {

    private int defaultId;
    private LinkedHashMap<String, LinkedHashMap<Integer, String>> roleData;

    public int getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(int defaultId) {
        this.defaultId = defaultId;
    }

    public LinkedHashMap<String, LinkedHashMap<Integer, String>> getRoleData() {
        return roleData;
    }

    public void setRoleData(LinkedHashMap<String, LinkedHashMap<Integer, String>> roleData) {
        this.roleData = roleData;
    }
}
