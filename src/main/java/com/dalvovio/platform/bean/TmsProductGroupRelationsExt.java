/*
 * Holds the terms of one product-to-group relation: settlement and trial settings, price and
 * discount, contact details, and relation status. Each value sits in its own field behind a plain
 * getter and setter. No field carries @SerializedName, so the Java field names are the only names
 * the class gives its data. Number fields are primitives, so a value never set reads as 0 or 0.0
 * rather than null, while Object and String fields start as null.
 */
package com.dalvovio.platform.bean;

/**
 * Has only the implicit no-argument constructor, so a new instance has every int, long and double
 * at zero and every other field null.
 */
public class TmsProductGroupRelationsExt {

    /**
     * beginTime and endTime are Objects stored apart from each other; nothing here checks that the
     * begin time comes first.
     */
    private Object beginTime;
    private Object contractEndDate;
    private Object contractIds;
    private Object contractInfo;
    private Object contractInfoExt;
    private Object contractStartDate;
    private Object createTime;
    /**
     * Typed Object while updateUserId is an int, so this one can be null, whereas updateUserId
     * falls back to 0 when unset.
     */
    private Object createUserId;
    private Object endTime;
    private String groupCompany;
    private String groupContacter;
    private String groupContacterMobile;
    /**
     * A primitive, so 0 stands both for an unset id and for a real id of 0, and callers cannot
     * tell the two apart.
     */
    private int groupId;
    private Object groupIds;
    private int productChargeFlag;
    private Object productContinue;
    /**
     * Stored as given; no range is enforced, so values below 0 or above 1 are accepted unchanged.
     */
    private double productDiscount;
    private String productName;
    /**
     * A single id as an int, next to the Object productSaleIds; nothing keeps the single id inside
     * that collection.
     */
    private int productSaleId;
    private Object productSaleIds;
    /**
     * An int here, so 3 reads back as 3, whereas the Object field of the same name in the contract
     * relation bean can hold 3.0.
     */
    private int productSettlementNum;
    private int productSettlementTime;
    private String productSettlementTimeName;
    private int productSettlementType;
    private String productSettlementTypeName;
    /**
     * A String here, not an Object, so only text values fit.
     */
    private String productSettlementUnit;
    private int productSettlementWay;
    private String productSettlementWayName;
    private String productStandard;
    private Object productTryalBegin;
    /**
     * Stored apart from productTryalBegin and productTryalEnd; nothing derives one from the
     * others, so begin plus these days need not equal the end.
     */
    private int productTryalDays;
    private Object productTryalEnd;
    /**
     * productTryalFlag and productTryalFlagName are set separately and can disagree; the same
     * holds for the settlement and status code/Name pairs.
     */
    private int productTryalFlag;
    private String productTryalFlagName;
    /**
     * A double, so 12.5 fits here, whereas the Integer price in the contract relation bean holds
     * only whole numbers.
     */
    private double productUnitprice;
    private int productUnitpriceUnit;
    private String productUnitpriceUnitName;
    private int relationsContractId;
    /**
     * The only long field: an id above 2147483647 fits here but would not fit in the int id fields
     * beside it.
     */
    private long relationsId;
    private int relationsStatus;
    private String relationsStatusName;
    private String updateTime;
    private int updateUserId;
    private Object updateUserName;
    /**
     * Typed Object with no set meaning in this class; it is stored and returned unchanged.
     */
    private Object version;

    public Object getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public Object getContractEndDate() {
        return contractEndDate;
    }

    public void setContractEndDate(Object contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public Object getContractIds() {
        return contractIds;
    }

    public void setContractIds(Object contractIds) {
        this.contractIds = contractIds;
    }

    public Object getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(Object contractInfo) {
        this.contractInfo = contractInfo;
    }

    public Object getContractInfoExt() {
        return contractInfoExt;
    }

    public void setContractInfoExt(Object contractInfoExt) {
        this.contractInfoExt = contractInfoExt;
    }

    public Object getContractStartDate() {
        return contractStartDate;
    }

    public void setContractStartDate(Object contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public String getGroupCompany() {
        return groupCompany;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public String getGroupContacter() {
        return groupContacter;
    }

    public void setGroupContacter(String groupContacter) {
        this.groupContacter = groupContacter;
    }

    public String getGroupContacterMobile() {
        return groupContacterMobile;
    }

    public void setGroupContacterMobile(String groupContacterMobile) {
        this.groupContacterMobile = groupContacterMobile;
    }

    /**
     * Returns 0 when setGroupId was never called.
     */
    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public Object getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(Object groupIds) {
        this.groupIds = groupIds;
    }

    public int getProductChargeFlag() {
        return productChargeFlag;
    }

    public void setProductChargeFlag(int productChargeFlag) {
        this.productChargeFlag = productChargeFlag;
    }

    public Object getProductContinue() {
        return productContinue;
    }

    public void setProductContinue(Object productContinue) {
        this.productContinue = productContinue;
    }

    /**
     * Returns 0.0 when never set, which is the same as a stored discount of zero.
     */
    public double getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(double productDiscount) {
        this.productDiscount = productDiscount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductSaleId() {
        return productSaleId;
    }

    public void setProductSaleId(int productSaleId) {
        this.productSaleId = productSaleId;
    }

    public Object getProductSaleIds() {
        return productSaleIds;
    }

    public void setProductSaleIds(Object productSaleIds) {
        this.productSaleIds = productSaleIds;
    }

    public int getProductSettlementNum() {
        return productSettlementNum;
    }

    public void setProductSettlementNum(int productSettlementNum) {
        this.productSettlementNum = productSettlementNum;
    }

    public int getProductSettlementTime() {
        return productSettlementTime;
    }

    public void setProductSettlementTime(int productSettlementTime) {
        this.productSettlementTime = productSettlementTime;
    }

    public String getProductSettlementTimeName() {
        return productSettlementTimeName;
    }

    public void setProductSettlementTimeName(String productSettlementTimeName) {
        this.productSettlementTimeName = productSettlementTimeName;
    }

    public int getProductSettlementType() {
        return productSettlementType;
    }

    public void setProductSettlementType(int productSettlementType) {
        this.productSettlementType = productSettlementType;
    }

    public String getProductSettlementTypeName() {
        return productSettlementTypeName;
    }

    public void setProductSettlementTypeName(String productSettlementTypeName) {
        this.productSettlementTypeName = productSettlementTypeName;
    }

    public String getProductSettlementUnit() {
        return productSettlementUnit;
    }

    public void setProductSettlementUnit(String productSettlementUnit) {
        this.productSettlementUnit = productSettlementUnit;
    }

    public int getProductSettlementWay() {
        return productSettlementWay;
    }

    public void setProductSettlementWay(int productSettlementWay) {
        this.productSettlementWay = productSettlementWay;
    }

    public String getProductSettlementWayName() {
        return productSettlementWayName;
    }

    public void setProductSettlementWayName(String productSettlementWayName) {
        this.productSettlementWayName = productSettlementWayName;
    }

    public String getProductStandard() {
        return productStandard;
    }

    public void setProductStandard(String productStandard) {
        this.productStandard = productStandard;
    }

    public Object getProductTryalBegin() {
        return productTryalBegin;
    }

    public void setProductTryalBegin(Object productTryalBegin) {
        this.productTryalBegin = productTryalBegin;
    }

    public int getProductTryalDays() {
        return productTryalDays;
    }

    public void setProductTryalDays(int productTryalDays) {
        this.productTryalDays = productTryalDays;
    }

    public Object getProductTryalEnd() {
        return productTryalEnd;
    }

    public void setProductTryalEnd(Object productTryalEnd) {
        this.productTryalEnd = productTryalEnd;
    }

    public int getProductTryalFlag() {
        return productTryalFlag;
    }

    public void setProductTryalFlag(int productTryalFlag) {
        this.productTryalFlag = productTryalFlag;
    }

    public String getProductTryalFlagName() {
        return productTryalFlagName;
    }

    public void setProductTryalFlagName(String productTryalFlagName) {
        this.productTryalFlagName = productTryalFlagName;
    }

    public double getProductUnitprice() {
        return productUnitprice;
    }

    public void setProductUnitprice(double productUnitprice) {
        this.productUnitprice = productUnitprice;
    }

    public int getProductUnitpriceUnit() {
        return productUnitpriceUnit;
    }

    public void setProductUnitpriceUnit(int productUnitpriceUnit) {
        this.productUnitpriceUnit = productUnitpriceUnit;
    }

    public String getProductUnitpriceUnitName() {
        return productUnitpriceUnitName;
    }

    public void setProductUnitpriceUnitName(String productUnitpriceUnitName) {
        this.productUnitpriceUnitName = productUnitpriceUnitName;
    }

    public int getRelationsContractId() {
        return relationsContractId;
    }

    public void setRelationsContractId(int relationsContractId) {
        this.relationsContractId = relationsContractId;
    }

    /**
     * Returns the stored long; a caller that narrows it to int loses the high bits for ids above
     * 2147483647.
     */
    public long getRelationsId() {
        return relationsId;
    }

    public void setRelationsId(long relationsId) {
        this.relationsId = relationsId;
    }

    public int getRelationsStatus() {
        return relationsStatus;
    }

    public void setRelationsStatus(int relationsStatus) {
        this.relationsStatus = relationsStatus;
    }

    public String getRelationsStatusName() {
        return relationsStatusName;
    }

    public void setRelationsStatusName(String relationsStatusName) {
        this.relationsStatusName = relationsStatusName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public Object getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(Object updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * Returns null until setVersion is called, unlike the primitive getters, which return zero.
     */
    public Object getVersion() {
        return version;
    }

    /**
     * Stores any object, including null, with no check.
     */
    public void setVersion(Object version) {
        this.version = version;
    }
}
