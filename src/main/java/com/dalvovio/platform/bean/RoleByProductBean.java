/*
 * Mutable pick entry carrying a product pair (int id, name), a role pair (String id, name) and a
 * checked flag. Unset fields keep their defaults: 0, null and false.
 */
package com.dalvovio.platform.bean;

/**
 * A product (in the inquiry form: an inquiry type) that can be picked, with its picked state.
 */
public class RoleByProductBean {

    /**
     * Primitive int, so an entry built without setProductId has id 0.
     */
    private int productId;
    private String productName;
    /**
     * The accessors are isCheck()/setCheck(), so bean tools see this property as check.
     */
    private boolean isCheck;
    private String roleId;
    private String roleName;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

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

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
