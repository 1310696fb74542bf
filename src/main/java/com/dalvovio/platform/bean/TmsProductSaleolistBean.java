/*
 * Holds one product record as a mutable set of fields, each read and written only through its own
 * getter and setter, with no validation, conversion or links between fields. It implements
 * Serializable, so whatever object is stored in an Object-typed field must itself be serializable,
 * or writing the whole bean throws NotSerializableException.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class TmsProductSaleolistBean implements Serializable {

    /**
     * Timestamps are kept as text exactly as set, and nothing here parses them, so createTime and
     * updateTime compare only as strings.
     */
    private String createTime;
    private int createUserId;
    /**
     * Object-typed fields accept any value, so callers must cast on read and the compiler catches
     * no type mismatch; a field that was never set reads as null.
     */
    private Object groupCompany;
    private Object groupId;
    /**
     * An int flag with no enforced range: any int is accepted, and an instance that was never set
     * reads 0, which cannot be told apart from an explicit 0.
     */
    private int isAvailable;
    private Object originalProducts;
    /**
     * Several numeric codes (charge, settlement time, settlement way, status, type) each have a
     * separate ...Name string beside them. The code and its name are stored independently, so
     * setting the code leaves the name stale until it is set too.
     */
    private int productCharge;
    private String productChargeName;
    private Object productDesc;
    private String productIcon;
    /**
     * The id is a primitive int, so an unset bean reports 0 rather than null; a caller testing for
     * a missing id must treat 0 as absent.
     */
    private int productId;
    private String productImg;
    private int productMode;
    private String productName;
    private int productPosition;
    private String productRuleUrl;
    /**
     * Settlement number and unit are untyped Objects, while settlement time and way are ints, so
     * only the latter two default to 0 when unset.
     */
    private Object productSettlementNum;
    private int productSettlementTime;
    private String productSettlementTimeName;
    private Object productSettlementUnit;
    private int productSettlementWay;
    private String productSettlementWayName;
    private String productStandard;
    private int productStatus;
    private String productStatusName;
    private int productType;
    private String productTypeName;
    /**
     * The unit price is a plain int and its unit is a separate string. No scale is applied here,
     * so a caller formatting a price must read both fields together.
     */
    private int productUnitprice;
    private String productUnitpriceUnit;
    private String productWebsite;
    private String updateTime;
    private int updateUserId;

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    /**
     * Returns the stored reference itself, so a mutable object kept here can be changed by anyone
     * holding the returned value.
     */
    public Object getGroupCompany() {
        return groupCompany;
    }

    public Object getGroupId() {
        return groupId;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public Object getOriginalProducts() {
        return originalProducts;
    }

    public int getProductCharge() {
        return productCharge;
    }

    public String getProductChargeName() {
        return productChargeName;
    }

    public Object getProductDesc() {
        return productDesc;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public int getProductMode() {
        return productMode;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductPosition() {
        return productPosition;
    }

    public String getProductRuleUrl() {
        return productRuleUrl;
    }

    public Object getProductSettlementNum() {
        return productSettlementNum;
    }

    public int getProductSettlementTime() {
        return productSettlementTime;
    }

    public String getProductSettlementTimeName() {
        return productSettlementTimeName;
    }

    public Object getProductSettlementUnit() {
        return productSettlementUnit;
    }

    public int getProductSettlementWay() {
        return productSettlementWay;
    }

    public String getProductSettlementWayName() {
        return productSettlementWayName;
    }

    public String getProductStandard() {
        return productStandard;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public String getProductStatusName() {
        return productStatusName;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public int getProductUnitprice() {
        return productUnitprice;
    }

    public String getProductUnitpriceUnit() {
        return productUnitpriceUnit;
    }

    public String getProductWebsite() {
        return productWebsite;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    /**
     * Setters store the argument directly with no null check, so setCreateTime(null) leaves the
     * field null.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setGroupCompany(Object groupCompany) {
        this.groupCompany = groupCompany;
    }

    public void setGroupId(Object groupId) {
        this.groupId = groupId;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setOriginalProducts(Object originalProducts) {
        this.originalProducts = originalProducts;
    }

    public void setProductCharge(int productCharge) {
        this.productCharge = productCharge;
    }

    public void setProductChargeName(String productChargeName) {
        this.productChargeName = productChargeName;
    }

    public void setProductDesc(Object productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductMode(int productMode) {
        this.productMode = productMode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPosition(int productPosition) {
        this.productPosition = productPosition;
    }

    public void setProductRuleUrl(String productRuleUrl) {
        this.productRuleUrl = productRuleUrl;
    }

    public void setProductSettlementNum(Object productSettlementNum) {
        this.productSettlementNum = productSettlementNum;
    }

    public void setProductSettlementTime(int productSettlementTime) {
        this.productSettlementTime = productSettlementTime;
    }

    public void setProductSettlementTimeName(String productSettlementTimeName) {
        this.productSettlementTimeName = productSettlementTimeName;
    }

    public void setProductSettlementUnit(Object productSettlementUnit) {
        this.productSettlementUnit = productSettlementUnit;
    }

    public void setProductSettlementWay(int productSettlementWay) {
        this.productSettlementWay = productSettlementWay;
    }

    public void setProductSettlementWayName(String productSettlementWayName) {
        this.productSettlementWayName = productSettlementWayName;
    }

    public void setProductStandard(String productStandard) {
        this.productStandard = productStandard;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductStatusName(String productStatusName) {
        this.productStatusName = productStatusName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setProductUnitprice(int productUnitprice) {
        this.productUnitprice = productUnitprice;
    }

    public void setProductUnitpriceUnit(String productUnitpriceUnit) {
        this.productUnitpriceUnit = productUnitpriceUnit;
    }

    public void setProductWebsite(String productWebsite) {
        this.productWebsite = productWebsite;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Like every setter here, this writes one field and touches no other, so updateUserId and
     * updateTime stay in step only if callers set both.
     */
    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }
}
