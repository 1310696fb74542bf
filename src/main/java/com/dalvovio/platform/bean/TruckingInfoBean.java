/*
 * Holds one trucking record as plain mutable state: scalar ids, times, amounts and descriptions,
 * plus five static nested bean types for the order project, load address, unload address, price
 * and goods entries. Every field is private and has a public getter and setter that store and
 * return the value unchanged, with no validation, conversion or defaulting, so any rule about the
 * data must be enforced by callers. No method depends on another and no call order is required; a
 * field that was never set reads as null, 0 or 0.0. Each nested bean is created and filled on its
 * own, then attached through the matching outer setter.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This class does not implement Serializable, unlike its nested TruckingGoodsListBean. It relies
 * on Java's implicit no-argument constructor, so a new instance starts with every field at its
 * default value.
 */
public class TruckingInfoBean {

    /**
     * advanceCard is the only card-named field held as a double. shippingReceiptCard and
     * truckingAdvanceCard are Strings, so code that moves values between them must convert.
     */
    private double advanceCard;
    private String advanceMode;
    /**
     * budgetAmt and the trucking...Amt fields are Strings stored exactly as given, so parsing,
     * rounding and empty-string handling fall to callers. truckingFreightTotal and advanceCard are
     * the only outer money-like fields kept as doubles.
     */
    private String budgetAmt;
    /**
     * createTime, updateTime and the load and unload times are plain Strings with no parsing or
     * format check, so any ordering or comparison of them is text-based unless a caller parses
     * them.
     */
    private String createTime;
    /**
     * groupId is an int here, whereas UpdateUserBean and UserInfoBean hold groupId as a String, so
     * copying it between these beans needs a conversion.
     */
    private int groupId;
    private String managementFormula;
    private String managementName;
    /**
     * Nothing links orderCode to orderId; each setter writes only its own field.
     */
    private String orderCode;
    private int orderId;
    /**
     * Nested objects are held by reference and stay null until their setter is called. A chain
     * such as getOrderProject().getProjectName() therefore throws NullPointerException on a bean
     * whose orderProject was never set.
     */
    private OrderProjectBean orderProject;
    private String shippingReceiptCard;
    private String shippingReceiptMode;
    private String truckingAdvanceAmt;
    private String truckingAdvanceCard;
    private String truckingCaptainManagementValue;
    /**
     * This is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0. Its companion truckingCaptainManagementValue is a String and is set separately.
     */
    private int truckingCaptainManagementWay;
    private String truckingDesc;
    private double truckingFreightTotal;
    private String truckingFreightUnit;
    private int truckingId;
    /**
     * truckingLoadAddress and truckingLoadAddressId are independent fields. Setting the nested
     * object does not update the id, and setting the id does not touch the object, so a caller
     * changing one must set the other itself to keep them matching.
     */
    private TruckingLoadAddressBean truckingLoadAddress;
    private int truckingLoadAddressId;
    private String truckingLoadTime;
    private String truckingManagementAmt;
    private String truckingOtherAmt;
    private String truckingOtherAmtDesc;
    /**
     * Likewise, truckingPrice and truckingPriceId are set separately, and neither setter reads or
     * writes the other.
     */
    private TruckingPriceBean truckingPrice;
    private int truckingPriceId;
    private int truckingProjectId;
    private String truckingReceiptAmt;
    /**
     * Note the capital L in truckingUnLoadAddress against the lower-case l in
     * truckingUnloadAddressId and truckingUnloadTime. Bean property names derived from the getters
     * follow these exact spellings.
     */
    private TruckingUnLoadAddressBean truckingUnLoadAddress;
    private int truckingUnloadAddressId;
    private String truckingUnloadTime;
    private String updateTime;
    /**
     * The list is stored by reference and is null, not empty, until set. getTruckingGoodsList
     * hands back that same List instance, so adding or removing items through it changes this
     * bean's contents.
     */
    private List<TruckingGoodsListBean> truckingGoodsList;

    public double getAdvanceCard() {
        return advanceCard;
    }

    public String getAdvanceMode() {
        return advanceMode;
    }

    public String getBudgetAmt() {
        return budgetAmt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getManagementFormula() {
        return managementFormula;
    }

    public String getManagementName() {
        return managementName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * This returns the held reference itself, so edits made to the returned OrderProjectBean are
     * visible through this bean as well.
     */
    public OrderProjectBean getOrderProject() {
        return orderProject;
    }

    public String getShippingReceiptCard() {
        return shippingReceiptCard;
    }

    public String getShippingReceiptMode() {
        return shippingReceiptMode;
    }

    public String getTruckingAdvanceAmt() {
        return truckingAdvanceAmt;
    }

    public String getTruckingAdvanceCard() {
        return truckingAdvanceCard;
    }

    public String getTruckingCaptainManagementValue() {
        return truckingCaptainManagementValue;
    }

    public int getTruckingCaptainManagementWay() {
        return truckingCaptainManagementWay;
    }

    public String getTruckingDesc() {
        return truckingDesc;
    }

    /**
     * The value comes back exactly as stored, as a double, so binary rounding carries through. For
     * example, a total built as 0.1 + 0.2 reads back as 0.30000000000000004.
     */
    public double getTruckingFreightTotal() {
        return truckingFreightTotal;
    }

    public String getTruckingFreightUnit() {
        return truckingFreightUnit;
    }

    public List<TruckingGoodsListBean> getTruckingGoodsList() {
        return truckingGoodsList;
    }

    public int getTruckingId() {
        return truckingId;
    }

    public TruckingLoadAddressBean getTruckingLoadAddress() {
        return truckingLoadAddress;
    }

    public int getTruckingLoadAddressId() {
        return truckingLoadAddressId;
    }

    public String getTruckingLoadTime() {
        return truckingLoadTime;
    }

    public String getTruckingManagementAmt() {
        return truckingManagementAmt;
    }

    public String getTruckingOtherAmt() {
        return truckingOtherAmt;
    }

    public String getTruckingOtherAmtDesc() {
        return truckingOtherAmtDesc;
    }

    public TruckingPriceBean getTruckingPrice() {
        return truckingPrice;
    }

    public int getTruckingPriceId() {
        return truckingPriceId;
    }

    public int getTruckingProjectId() {
        return truckingProjectId;
    }

    public String getTruckingReceiptAmt() {
        return truckingReceiptAmt;
    }

    public TruckingUnLoadAddressBean getTruckingUnLoadAddress() {
        return truckingUnLoadAddress;
    }

    public int getTruckingUnloadAddressId() {
        return truckingUnloadAddressId;
    }

    public String getTruckingUnloadTime() {
        return truckingUnloadTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAdvanceCard(double advanceCard) {
        this.advanceCard = advanceCard;
    }

    public void setAdvanceMode(String advanceMode) {
        this.advanceMode = advanceMode;
    }

    public void setBudgetAmt(String budgetAmt) {
        this.budgetAmt = budgetAmt;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setManagementFormula(String managementFormula) {
        this.managementFormula = managementFormula;
    }

    public void setManagementName(String managementName) {
        this.managementName = managementName;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderProject(OrderProjectBean orderProject) {
        this.orderProject = orderProject;
    }

    public void setShippingReceiptCard(String shippingReceiptCard) {
        this.shippingReceiptCard = shippingReceiptCard;
    }

    public void setShippingReceiptMode(String shippingReceiptMode) {
        this.shippingReceiptMode = shippingReceiptMode;
    }

    public void setTruckingAdvanceAmt(String truckingAdvanceAmt) {
        this.truckingAdvanceAmt = truckingAdvanceAmt;
    }

    public void setTruckingAdvanceCard(String truckingAdvanceCard) {
        this.truckingAdvanceCard = truckingAdvanceCard;
    }

    public void setTruckingCaptainManagementValue(String truckingCaptainManagementValue) {
        this.truckingCaptainManagementValue = truckingCaptainManagementValue;
    }

    public void setTruckingCaptainManagementWay(int truckingCaptainManagementWay) {
        this.truckingCaptainManagementWay = truckingCaptainManagementWay;
    }

    public void setTruckingDesc(String truckingDesc) {
        this.truckingDesc = truckingDesc;
    }

    public void setTruckingFreightTotal(double truckingFreightTotal) {
        this.truckingFreightTotal = truckingFreightTotal;
    }

    public void setTruckingFreightUnit(String truckingFreightUnit) {
        this.truckingFreightUnit = truckingFreightUnit;
    }

    /**
     * This keeps the caller's list itself rather than a copy. Later changes the caller makes to
     * that list show up here, and passing null makes getTruckingGoodsList return null.
     */
    public void setTruckingGoodsList(List<TruckingGoodsListBean> truckingGoodsList) {
        this.truckingGoodsList = truckingGoodsList;
    }

    public void setTruckingId(int truckingId) {
        this.truckingId = truckingId;
    }

    public void setTruckingLoadAddress(TruckingLoadAddressBean truckingLoadAddress) {
        this.truckingLoadAddress = truckingLoadAddress;
    }

    public void setTruckingLoadAddressId(int truckingLoadAddressId) {
        this.truckingLoadAddressId = truckingLoadAddressId;
    }

    public void setTruckingLoadTime(String truckingLoadTime) {
        this.truckingLoadTime = truckingLoadTime;
    }

    public void setTruckingManagementAmt(String truckingManagementAmt) {
        this.truckingManagementAmt = truckingManagementAmt;
    }

    public void setTruckingOtherAmt(String truckingOtherAmt) {
        this.truckingOtherAmt = truckingOtherAmt;
    }

    public void setTruckingOtherAmtDesc(String truckingOtherAmtDesc) {
        this.truckingOtherAmtDesc = truckingOtherAmtDesc;
    }

    public void setTruckingPrice(TruckingPriceBean truckingPrice) {
        this.truckingPrice = truckingPrice;
    }

    public void setTruckingPriceId(int truckingPriceId) {
        this.truckingPriceId = truckingPriceId;
    }

    public void setTruckingProjectId(int truckingProjectId) {
        this.truckingProjectId = truckingProjectId;
    }

    public void setTruckingReceiptAmt(String truckingReceiptAmt) {
        this.truckingReceiptAmt = truckingReceiptAmt;
    }

    public void setTruckingUnLoadAddress(TruckingUnLoadAddressBean truckingUnLoadAddress) {
        this.truckingUnLoadAddress = truckingUnLoadAddress;
    }

    public void setTruckingUnloadAddressId(int truckingUnloadAddressId) {
        this.truckingUnloadAddressId = truckingUnloadAddressId;
    }

    public void setTruckingUnloadTime(String truckingUnloadTime) {
        this.truckingUnloadTime = truckingUnloadTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * OrderProjectBean is static, so it can be built with new TruckingInfoBean.OrderProjectBean()
     * without an outer instance and then attached via setOrderProject. It has no constructor of
     * its own, so every field starts at 0 or null.
     */
    public static class OrderProjectBean {

        private int orderProjectId;
        private int projectBusinessType;
        /**
         * Flag-named and edit-named fields such as projectCaptainManagementFlag and
         * projectEditUnitprice are ints, not booleans. Nothing here limits them to particular
         * values, so how a non-zero value is tested is up to callers.
         */
        private int projectCaptainManagementFlag;
        private int projectEditUnitprice;
        private String projectName;
        /**
         * projectSettlementClass and projectSettlementClassName are separate fields with no
         * mapping between them; updating one leaves the other unchanged.
         */
        private int projectSettlementClass;
        private String projectSettlementClassName;
        private int projectSettlementWay;

        public int getOrderProjectId() {
            return orderProjectId;
        }

        public int getProjectBusinessType() {
            return projectBusinessType;
        }

        public int getProjectCaptainManagementFlag() {
            return projectCaptainManagementFlag;
        }

        public int getProjectEditUnitprice() {
            return projectEditUnitprice;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getProjectSettlementClass() {
            return projectSettlementClass;
        }

        public String getProjectSettlementClassName() {
            return projectSettlementClassName;
        }

        public int getProjectSettlementWay() {
            return projectSettlementWay;
        }

        public void setOrderProjectId(int orderProjectId) {
            this.orderProjectId = orderProjectId;
        }

        public void setProjectBusinessType(int projectBusinessType) {
            this.projectBusinessType = projectBusinessType;
        }

        public void setProjectCaptainManagementFlag(int projectCaptainManagementFlag) {
            this.projectCaptainManagementFlag = projectCaptainManagementFlag;
        }

        public void setProjectEditUnitprice(int projectEditUnitprice) {
            this.projectEditUnitprice = projectEditUnitprice;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectSettlementClass(int projectSettlementClass) {
            this.projectSettlementClass = projectSettlementClass;
        }

        public void setProjectSettlementClassName(String projectSettlementClassName) {
            this.projectSettlementClassName = projectSettlementClassName;
        }

        public void setProjectSettlementWay(int projectSettlementWay) {
            this.projectSettlementWay = projectSettlementWay;
        }
    }

    /**
     * This class has the same seven fields as TruckingUnLoadAddressBean but is a distinct type. An
     * instance of one cannot be passed where the other is expected, so copying between them has to
     * go field by field.
     */
    public static class TruckingLoadAddressBean {

        private int addressAreaId;
        private String addressCompany;
        private String addressContactMobile;
        private String addressContacter;
        private String addressDetail;
        /**
         * addressType is a plain int with no range check, so any value, including 0 for unset, is
         * accepted.
         */
        private int addressType;
        /**
         * truckingAddressId is separate from the outer truckingLoadAddressId; neither setter
         * updates the other.
         */
        private int truckingAddressId;

        public int getAddressAreaId() {
            return addressAreaId;
        }

        public String getAddressCompany() {
            return addressCompany;
        }

        public String getAddressContactMobile() {
            return addressContactMobile;
        }

        public String getAddressContacter() {
            return addressContacter;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public int getAddressType() {
            return addressType;
        }

        public int getTruckingAddressId() {
            return truckingAddressId;
        }

        public void setAddressAreaId(int addressAreaId) {
            this.addressAreaId = addressAreaId;
        }

        public void setAddressCompany(String addressCompany) {
            this.addressCompany = addressCompany;
        }

        public void setAddressContactMobile(String addressContactMobile) {
            this.addressContactMobile = addressContactMobile;
        }

        public void setAddressContacter(String addressContacter) {
            this.addressContacter = addressContacter;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setAddressType(int addressType) {
            this.addressType = addressType;
        }

        public void setTruckingAddressId(int truckingAddressId) {
            this.truckingAddressId = truckingAddressId;
        }
    }

    /**
     * The price fields mix types for related values. priceDeficitUnitprice is a double while
     * priceRiseUnitprice is a String, and the deduct fields are Strings while the deficit and rise
     * values are doubles, so each must be read through its own type.
     */
    public static class TruckingPriceBean {

        private String priceDamageDeduct;
        private double priceDeficitUnitprice;
        private double priceDeficitValue;
        /**
         * priceDeficitWay and priceRiseWay are ints with no constants or checks in this class
         * restricting them, so any int is accepted and an unset one reads as 0.
         */
        private int priceDeficitWay;
        private String priceName;
        private String priceOtherDeduct;
        private String priceOverdueDeduct;
        private String priceRiseUnitprice;
        private double priceRiseValue;
        private int priceRiseWay;
        private String priceSettlementUnit;
        private double priceSettlementUnitprice;
        private int priceType;
        /**
         * This truckingPriceId shares its name with the outer bean's truckingPriceId but is a
         * separate field; setting one leaves the other as it was.
         */
        private int truckingPriceId;

        public String getPriceDamageDeduct() {
            return priceDamageDeduct;
        }

        public double getPriceDeficitUnitprice() {
            return priceDeficitUnitprice;
        }

        public double getPriceDeficitValue() {
            return priceDeficitValue;
        }

        public int getPriceDeficitWay() {
            return priceDeficitWay;
        }

        public String getPriceName() {
            return priceName;
        }

        public String getPriceOtherDeduct() {
            return priceOtherDeduct;
        }

        public String getPriceOverdueDeduct() {
            return priceOverdueDeduct;
        }

        public String getPriceRiseUnitprice() {
            return priceRiseUnitprice;
        }

        public double getPriceRiseValue() {
            return priceRiseValue;
        }

        public int getPriceRiseWay() {
            return priceRiseWay;
        }

        public String getPriceSettlementUnit() {
            return priceSettlementUnit;
        }

        public double getPriceSettlementUnitprice() {
            return priceSettlementUnitprice;
        }

        public int getPriceType() {
            return priceType;
        }

        public int getTruckingPriceId() {
            return truckingPriceId;
        }

        public void setPriceDamageDeduct(String priceDamageDeduct) {
            this.priceDamageDeduct = priceDamageDeduct;
        }

        public void setPriceDeficitUnitprice(double priceDeficitUnitprice) {
            this.priceDeficitUnitprice = priceDeficitUnitprice;
        }

        public void setPriceDeficitValue(double priceDeficitValue) {
            this.priceDeficitValue = priceDeficitValue;
        }

        public void setPriceDeficitWay(int priceDeficitWay) {
            this.priceDeficitWay = priceDeficitWay;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public void setPriceOtherDeduct(String priceOtherDeduct) {
            this.priceOtherDeduct = priceOtherDeduct;
        }

        public void setPriceOverdueDeduct(String priceOverdueDeduct) {
            this.priceOverdueDeduct = priceOverdueDeduct;
        }

        public void setPriceRiseUnitprice(String priceRiseUnitprice) {
            this.priceRiseUnitprice = priceRiseUnitprice;
        }

        public void setPriceRiseValue(double priceRiseValue) {
            this.priceRiseValue = priceRiseValue;
        }

        public void setPriceRiseWay(int priceRiseWay) {
            this.priceRiseWay = priceRiseWay;
        }

        public void setPriceSettlementUnit(String priceSettlementUnit) {
            this.priceSettlementUnit = priceSettlementUnit;
        }

        public void setPriceSettlementUnitprice(double priceSettlementUnitprice) {
            this.priceSettlementUnitprice = priceSettlementUnitprice;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public void setTruckingPriceId(int truckingPriceId) {
            this.truckingPriceId = truckingPriceId;
        }
    }

    /**
     * This mirrors TruckingLoadAddressBean field for field and is attached through
     * setTruckingUnLoadAddress. Its truckingAddressId is likewise not synced with the outer
     * truckingUnloadAddressId.
     */
    public static class TruckingUnLoadAddressBean {

        private int addressAreaId;
        private String addressCompany;
        private String addressContactMobile;
        private String addressContacter;
        private String addressDetail;
        private int addressType;
        private int truckingAddressId;

        public int getAddressAreaId() {
            return addressAreaId;
        }

        public String getAddressCompany() {
            return addressCompany;
        }

        public String getAddressContactMobile() {
            return addressContactMobile;
        }

        public String getAddressContacter() {
            return addressContacter;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public int getAddressType() {
            return addressType;
        }

        public int getTruckingAddressId() {
            return truckingAddressId;
        }

        public void setAddressAreaId(int addressAreaId) {
            this.addressAreaId = addressAreaId;
        }

        public void setAddressCompany(String addressCompany) {
            this.addressCompany = addressCompany;
        }

        public void setAddressContactMobile(String addressContactMobile) {
            this.addressContactMobile = addressContactMobile;
        }

        public void setAddressContacter(String addressContacter) {
            this.addressContacter = addressContacter;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setAddressType(int addressType) {
            this.addressType = addressType;
        }

        public void setTruckingAddressId(int truckingAddressId) {
            this.truckingAddressId = truckingAddressId;
        }
    }

    /**
     * This is the only type in this file that implements Serializable. It declares no
     * serialVersionUID, so the JVM computes one from the class shape, and adding or removing
     * members changes that value.
     */
    public static class TruckingGoodsListBean implements Serializable {
        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
