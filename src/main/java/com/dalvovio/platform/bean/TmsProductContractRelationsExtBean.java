/*
 * Holds one product-contract relation record as Gson reads it from JSON or writes it back, plus
 * the product it points at in a nested type built the same way. Every field has a @SerializedName
 * whose key equals the field name, so the JSON keys stay fixed even if a Java field is renamed.
 * Integer and String fields take values of that JSON type. Object fields take whatever JSON
 * appears, which Gson's default handling turns into a Double, String, Boolean, List or Map. No
 * method does more than read or write one field, so nothing checks values or links fields to one
 * another.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared and every field is a reference type, so a new instance has all fields
 * null. A key that is absent from the JSON leaves its field null too.
 */
public class TmsProductContractRelationsExtBean {

    /**
     * Boxed Integer, so a missing or JSON-null contractId stays null, and unboxing it into an int
     * without a null check throws NullPointerException; the same holds for every Integer field
     * here.
     */
    @SerializedName("contractId")
    private Integer contractId;
    /**
     * Typed Object, so a nested JSON object here arrives as a Map of keys to values rather than as
     * a typed bean, and callers must cast according to what the JSON held.
     */
    @SerializedName("contractInfo")
    private Object contractInfo;
    /**
     * Typed Object while updateTime is a String, so a numeric time arrives here as a Double and a
     * text time as a String; code that compares the two must handle both forms.
     */
    @SerializedName("createTime")
    private Object createTime;
    @SerializedName("createUserId")
    private Integer createUserId;
    /**
     * Stored exactly as received; nothing in this class reads it to hide or skip the record.
     */
    @SerializedName("deleteFlag")
    private Integer deleteFlag;
    @SerializedName("groupSellRepresentative")
    private Object groupSellRepresentative;
    /**
     * productCharge and productChargeName are set independently, and nothing keeps the name in
     * step with the code, so changing one leaves the other as it was. The same holds for each
     * other code/Name pair, such as the settlement date type, settlement type, settlement way,
     * take state and unit price unit.
     */
    @SerializedName("productCharge")
    private Integer productCharge;
    @SerializedName("productChargeName")
    private String productChargeName;
    @SerializedName("productContractGoFlag")
    private Object productContractGoFlag;
    @SerializedName("productContractId")
    private Integer productContractId;
    /**
     * Nothing ties this id to getTmsProductOriginalExt().getProductId(); if the JSON gives
     * different values, both are kept as given.
     */
    @SerializedName("productOriginalId")
    private Integer productOriginalId;
    @SerializedName("productRemark")
    private Object productRemark;
    @SerializedName("productSettlementDateType")
    private Integer productSettlementDateType;
    @SerializedName("productSettlementDateTypeName")
    private String productSettlementDateTypeName;
    /**
     * Typed Object, so a JSON number here comes back as a Double: a count of 3 reads as 3.0, and
     * callers that want a whole count must convert it.
     */
    @SerializedName("productSettlementNum")
    private Object productSettlementNum;
    @SerializedName("productSettlementType")
    private Integer productSettlementType;
    @SerializedName("productSettlementTypeName")
    private String productSettlementTypeName;
    @SerializedName("productSettlementUnit")
    private Object productSettlementUnit;
    @SerializedName("productSettlementWay")
    private Integer productSettlementWay;
    @SerializedName("productSettlementWayName")
    private String productSettlementWayName;
    @SerializedName("productStandard")
    private String productStandard;
    @SerializedName("productTakeState")
    private Integer productTakeState;
    @SerializedName("productTakeStateName")
    private String productTakeStateName;
    @SerializedName("productTakeTime")
    private Object productTakeTime;
    /**
     * A fractional price in the JSON, such as 12.5, cannot be read into this Integer and makes
     * Gson fail the whole parse, while 12 parses as 12.
     */
    @SerializedName("productUnitprice")
    private Integer productUnitprice;
    @SerializedName("productUnitpriceUnit")
    private Integer productUnitpriceUnit;
    @SerializedName("productUnitpriceUnitName")
    private String productUnitpriceUnitName;
    @SerializedName("sourceFlag")
    private Object sourceFlag;
    /**
     * Filled from the nested JSON object under this key as an instance of the static nested type
     * below; null when the key is missing or null.
     */
    @SerializedName("tmsProductOriginalExt")
    private TmsProductOriginalExtBean tmsProductOriginalExt;
    /**
     * Kept as the raw string; no date parsing or format check happens here.
     */
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("updateUserId")
    private Integer updateUserId;

    /**
     * Getters return the stored reference itself with no copy, so for Object fields the caller
     * gets the Map or List that Gson built, and changes made to it are seen by this bean.
     */
    public Integer getContractId() {
        return contractId;
    }

    public Object getContractInfo() {
        return contractInfo;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public Object getGroupSellRepresentative() {
        return groupSellRepresentative;
    }

    public Integer getProductCharge() {
        return productCharge;
    }

    public String getProductChargeName() {
        return productChargeName;
    }

    public Object getProductContractGoFlag() {
        return productContractGoFlag;
    }

    public Integer getProductContractId() {
        return productContractId;
    }

    public Integer getProductOriginalId() {
        return productOriginalId;
    }

    public Object getProductRemark() {
        return productRemark;
    }

    public Integer getProductSettlementDateType() {
        return productSettlementDateType;
    }

    public String getProductSettlementDateTypeName() {
        return productSettlementDateTypeName;
    }

    public Object getProductSettlementNum() {
        return productSettlementNum;
    }

    public Integer getProductSettlementType() {
        return productSettlementType;
    }

    public String getProductSettlementTypeName() {
        return productSettlementTypeName;
    }

    public Object getProductSettlementUnit() {
        return productSettlementUnit;
    }

    public Integer getProductSettlementWay() {
        return productSettlementWay;
    }

    public String getProductSettlementWayName() {
        return productSettlementWayName;
    }

    public String getProductStandard() {
        return productStandard;
    }

    public Integer getProductTakeState() {
        return productTakeState;
    }

    public String getProductTakeStateName() {
        return productTakeStateName;
    }

    public Object getProductTakeTime() {
        return productTakeTime;
    }

    public Integer getProductUnitprice() {
        return productUnitprice;
    }

    public Integer getProductUnitpriceUnit() {
        return productUnitpriceUnit;
    }

    public String getProductUnitpriceUnitName() {
        return productUnitpriceUnitName;
    }

    public Object getSourceFlag() {
        return sourceFlag;
    }

    /**
     * Returns the nested bean itself, so setting fields on the result changes what this bean holds
     * and what it serializes.
     */
    public TmsProductOriginalExtBean getTmsProductOriginalExt() {
        return tmsProductOriginalExt;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    /**
     * Setters store their argument with no check, so null is accepted and clears the field. Gson
     * fills fields directly by reflection, so these setters do not run during parsing.
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public void setContractInfo(Object contractInfo) {
        this.contractInfo = contractInfo;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setGroupSellRepresentative(Object groupSellRepresentative) {
        this.groupSellRepresentative = groupSellRepresentative;
    }

    public void setProductCharge(Integer productCharge) {
        this.productCharge = productCharge;
    }

    public void setProductChargeName(String productChargeName) {
        this.productChargeName = productChargeName;
    }

    public void setProductContractGoFlag(Object productContractGoFlag) {
        this.productContractGoFlag = productContractGoFlag;
    }

    public void setProductContractId(Integer productContractId) {
        this.productContractId = productContractId;
    }

    public void setProductOriginalId(Integer productOriginalId) {
        this.productOriginalId = productOriginalId;
    }

    public void setProductRemark(Object productRemark) {
        this.productRemark = productRemark;
    }

    public void setProductSettlementDateType(Integer productSettlementDateType) {
        this.productSettlementDateType = productSettlementDateType;
    }

    public void setProductSettlementDateTypeName(String productSettlementDateTypeName) {
        this.productSettlementDateTypeName = productSettlementDateTypeName;
    }

    /**
     * Any object may be stored here; when serializing, Gson writes it according to its runtime
     * type, so a Double written here comes out as a JSON number.
     */
    public void setProductSettlementNum(Object productSettlementNum) {
        this.productSettlementNum = productSettlementNum;
    }

    public void setProductSettlementType(Integer productSettlementType) {
        this.productSettlementType = productSettlementType;
    }

    public void setProductSettlementTypeName(String productSettlementTypeName) {
        this.productSettlementTypeName = productSettlementTypeName;
    }

    public void setProductSettlementUnit(Object productSettlementUnit) {
        this.productSettlementUnit = productSettlementUnit;
    }

    public void setProductSettlementWay(Integer productSettlementWay) {
        this.productSettlementWay = productSettlementWay;
    }

    public void setProductSettlementWayName(String productSettlementWayName) {
        this.productSettlementWayName = productSettlementWayName;
    }

    public void setProductStandard(String productStandard) {
        this.productStandard = productStandard;
    }

    public void setProductTakeState(Integer productTakeState) {
        this.productTakeState = productTakeState;
    }

    public void setProductTakeStateName(String productTakeStateName) {
        this.productTakeStateName = productTakeStateName;
    }

    public void setProductTakeTime(Object productTakeTime) {
        this.productTakeTime = productTakeTime;
    }

    public void setProductUnitprice(Integer productUnitprice) {
        this.productUnitprice = productUnitprice;
    }

    public void setProductUnitpriceUnit(Integer productUnitpriceUnit) {
        this.productUnitpriceUnit = productUnitpriceUnit;
    }

    public void setProductUnitpriceUnitName(String productUnitpriceUnitName) {
        this.productUnitpriceUnitName = productUnitpriceUnitName;
    }

    public void setSourceFlag(Object sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    /**
     * Stores the reference as given, so the same nested bean may be shared by several outer beans
     * and a change through one is seen by all.
     */
    public void setTmsProductOriginalExt(TmsProductOriginalExtBean tmsProductOriginalExt) {
        this.tmsProductOriginalExt = tmsProductOriginalExt;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Static, so it needs no outer instance and Gson can create it on its own. Its keys are read
     * only from the nested JSON object, so names shared with the outer class, such as createTime
     * or updateTime, hold separate values.
     */
    public static class TmsProductOriginalExtBean {

        @SerializedName("contractEndDate")
        private Object contractEndDate;
        /**
         * A JSON array here arrives as a List with its numbers as Doubles, so [4, 7] reads as
         * [4.0, 7.0].
         */
        @SerializedName("contractIds")
        private Object contractIds;
        @SerializedName("contractStartDate")
        private Object contractStartDate;
        @SerializedName("createTime")
        private Object createTime;
        @SerializedName("createUserId")
        private Integer createUserId;
        @SerializedName("groupAbbr")
        private Object groupAbbr;
        @SerializedName("groupCompany")
        private String groupCompany;
        @SerializedName("groupId")
        private Integer groupId;
        @SerializedName("groupIds")
        private Object groupIds;
        @SerializedName("productContractIds")
        private Object productContractIds;
        @SerializedName("productDelete")
        private Integer productDelete;
        /**
         * Nothing checks that this matches the outer bean's productOriginalId.
         */
        @SerializedName("productId")
        private Integer productId;
        @SerializedName("productMode")
        private Integer productMode;
        @SerializedName("productModeName")
        private String productModeName;
        /**
         * Paired with productModeName above in the same way as the outer code/Name fields: each is
         * stored as received, with no lookup between them.
         */
        @SerializedName("productName")
        private String productName;
        @SerializedName("productRemark")
        private Object productRemark;
        @SerializedName("productRuleUrl")
        private Object productRuleUrl;
        @SerializedName("productSaleId")
        private Object productSaleId;
        @SerializedName("productState")
        private Object productState;
        /**
         * Typed Object here but Integer in the outer class, so the same JSON value 1 reads as 1.0
         * here and 1 there; equals between the two returns false.
         */
        @SerializedName("productTakeState")
        private Object productTakeState;
        @SerializedName("productType")
        private Integer productType;
        /**
         * Typed Object rather than the outer bean type, so a JSON list of relations here comes
         * back as a List of Maps and is not turned into TmsProductContractRelationsExtBean
         * instances.
         */
        @SerializedName("tmsProductContractRelations")
        private Object tmsProductContractRelations;
        /**
         * Raw string, like the outer updateTime; nothing compares the two times.
         */
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("updateUserId")
        private Integer updateUserId;
        @SerializedName("updateUserName")
        private Object updateUserName;

        /**
         * Like the outer getters, each returns the stored reference unchanged, or null when the
         * key was absent.
         */
        public Object getContractEndDate() {
            return contractEndDate;
        }

        public Object getContractIds() {
            return contractIds;
        }

        public Object getContractStartDate() {
            return contractStartDate;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public Object getGroupAbbr() {
            return groupAbbr;
        }

        public String getGroupCompany() {
            return groupCompany;
        }

        public Integer getGroupId() {
            return groupId;
        }

        public Object getGroupIds() {
            return groupIds;
        }

        public Object getProductContractIds() {
            return productContractIds;
        }

        public Integer getProductDelete() {
            return productDelete;
        }

        public Integer getProductId() {
            return productId;
        }

        public Integer getProductMode() {
            return productMode;
        }

        public String getProductModeName() {
            return productModeName;
        }

        public String getProductName() {
            return productName;
        }

        public Object getProductRemark() {
            return productRemark;
        }

        public Object getProductRuleUrl() {
            return productRuleUrl;
        }

        public Object getProductSaleId() {
            return productSaleId;
        }

        public Object getProductState() {
            return productState;
        }

        /**
         * Returns Object, so callers comparing it with the outer getProductTakeState() must
         * convert the Double first.
         */
        public Object getProductTakeState() {
            return productTakeState;
        }

        public Integer getProductType() {
            return productType;
        }

        public Object getTmsProductContractRelations() {
            return tmsProductContractRelations;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateUserId() {
            return updateUserId;
        }

        public Object getUpdateUserName() {
            return updateUserName;
        }

        public void setContractEndDate(Object contractEndDate) {
            this.contractEndDate = contractEndDate;
        }

        public void setContractIds(Object contractIds) {
            this.contractIds = contractIds;
        }

        public void setContractStartDate(Object contractStartDate) {
            this.contractStartDate = contractStartDate;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setGroupAbbr(Object groupAbbr) {
            this.groupAbbr = groupAbbr;
        }

        public void setGroupCompany(String groupCompany) {
            this.groupCompany = groupCompany;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public void setGroupIds(Object groupIds) {
            this.groupIds = groupIds;
        }

        public void setProductContractIds(Object productContractIds) {
            this.productContractIds = productContractIds;
        }

        public void setProductDelete(Integer productDelete) {
            this.productDelete = productDelete;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductMode(Integer productMode) {
            this.productMode = productMode;
        }

        public void setProductModeName(String productModeName) {
            this.productModeName = productModeName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductRemark(Object productRemark) {
            this.productRemark = productRemark;
        }

        public void setProductRuleUrl(Object productRuleUrl) {
            this.productRuleUrl = productRuleUrl;
        }

        public void setProductSaleId(Object productSaleId) {
            this.productSaleId = productSaleId;
        }

        public void setProductState(Object productState) {
            this.productState = productState;
        }

        public void setProductTakeState(Object productTakeState) {
            this.productTakeState = productTakeState;
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        /**
         * Accepts any object without a type check; a value stored here is written by its runtime
         * type when serialized.
         */
        public void setTmsProductContractRelations(Object tmsProductContractRelations) {
            this.tmsProductContractRelations = tmsProductContractRelations;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Integer updateUserId) {
            this.updateUserId = updateUserId;
        }

        /**
         * The last plain setter; like the rest it stores its argument with no check.
         */
        public void setUpdateUserName(Object updateUserName) {
            this.updateUserName = updateUserName;
        }
    }
}
