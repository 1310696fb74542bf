/*
 * Holds one indicator item with its code, content, description, product and rule text, plus a UI
 * selection flag, and can be written with Java serialization. Values move only through the getters
 * and setters, and nothing is checked or derived.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class WarnZhibiaoBean implements Serializable {
    private String createTime;
    private int createUserId;
    private int deleteFlag;
    private String itemCode;
    private String itemContent;
    /**
     * itemDesc is the one item field with no counterpart in WarnManagerList, which holds the other
     * item fields under the same names.
     */
    private String itemDesc;
    /**
     * Primitive int, so an item whose id was never set reports 0.
     */
    private int itemId;
    private String itemName;
    private int itemProductId;
    private String itemProductName;
    private String itemRuleDesc;
    private String itemRuleUnit;
    private String updateTime;
    /**
     * A selection flag, not part of the item data; because it is non-transient, it is written
     * along with the item when serialized.
     */
    private boolean isCheck;

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemContent() {
        return itemContent;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemProductId() {
        return itemProductId;
    }

    public String getItemProductName() {
        return itemProductName;
    }

    public String getItemRuleDesc() {
        return itemRuleDesc;
    }

    public String getItemRuleUnit() {
        return itemRuleUnit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * This accessor pair exposes a boolean property named check, not isCheck, to bean
     * introspection.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The only setter that touches the flag; it keeps its last value until called again.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemProductId(int itemProductId) {
        this.itemProductId = itemProductId;
    }

    public void setItemProductName(String itemProductName) {
        this.itemProductName = itemProductName;
    }

    public void setItemRuleDesc(String itemRuleDesc) {
        this.itemRuleDesc = itemRuleDesc;
    }

    public void setItemRuleUnit(String itemRuleUnit) {
        this.itemRuleUnit = itemRuleUnit;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
