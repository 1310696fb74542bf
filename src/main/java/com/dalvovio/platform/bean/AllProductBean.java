/*
 * Holds two int ids, two String names and one boolean flag, each with a getter and setter that
 * store and return the value as given. Because it implements Serializable, it can pass through
 * Java serialization.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class AllProductBean implements Serializable {
    private int itemProductId;
    private int itemStateId;
    private String itemProductName;
    private String itemStateName;
    /**
     * Defaults to false. Its accessors are isCheck() and setCheck(), so tools that follow
     * JavaBeans naming see a property called check rather than isCheck.
     */
    private boolean isCheck;

    public int getItemProductId() {
        return itemProductId;
    }

    public void setItemProductId(int itemProductId) {
        this.itemProductId = itemProductId;
    }

    public int getItemStateId() {
        return itemStateId;
    }

    public void setItemStateId(int itemStateId) {
        this.itemStateId = itemStateId;
    }

    public String getItemProductName() {
        return itemProductName;
    }

    public void setItemProductName(String itemProductName) {
        this.itemProductName = itemProductName;
    }

    public String getItemStateName() {
        return itemStateName;
    }

    public void setItemStateName(String itemStateName) {
        this.itemStateName = itemStateName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
