/*
 * Holds a product id and name with a selection flag that starts false; getters and setters only.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class WarningProduct implements Serializable {
    private boolean isCheck;

    private int productId;
    private String productName;

    public boolean isCheck() {
        return isCheck;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Writes the isCheck field directly; by bean naming the property is check while the field
     * stays isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
