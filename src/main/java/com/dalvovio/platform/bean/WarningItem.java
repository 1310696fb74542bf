/*
 * Holds an item id and name with a selection flag, as a plain serializable bean.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class WarningItem implements Serializable {

    /**
     * Starts false; the accessors isCheck and setCheck expose it as bean property check, not
     * isCheck.
     */
    private boolean isCheck;

    private int itemId;
    private String itemName;
    public boolean isCheck() {
        return isCheck;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
