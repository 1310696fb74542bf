/*
 * Holds one labelled group of products as read from JSON: the outer bean pairs a label with a list
 * of ProductListDTO entries, and each entry carries a product's codes, display names, settlement
 * fields and pricing fields. When Gson reads the JSON, it fills the fields directly through the
 * @SerializedName keys, so the JSON key, not the Java name, is what must match the incoming data.
 * The getters and setters only read and write the stored values. No field is computed or checked,
 * and each coded field and its matching ...Name text arrive independently. A product entry can go
 * through Java serialization on its own, while the outer holder cannot.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Outer holder for one label and its products. It declares no constructor and no initial values,
 * so every field stays null until it is set or filled from JSON. It does not implement
 * Serializable, so only the nested entries, not this holder, can be written by Java serialization.
 */
public class DescoverAppListBean {


    /**
     * The annotation fixes the wire key, so renaming the Java field leaves the JSON mapping
     * unchanged, while changing the quoted key breaks it.
     */
    @SerializedName("labelName")
    private String labelName;
    /**
     * Gson builds this list of ProductListDTO from a JSON array. An empty array gives an empty
     * list, but a missing key or a JSON null leaves the field null, so callers that iterate must
     * check for null first.
     */
    @SerializedName("productList")
    private List<ProductListDTO> productList;

    public String getLabelName() {
        return labelName;
    }

    /**
     * Returns the stored list itself, so adding or removing through the returned reference changes
     * this bean's contents.
     */
    public List<ProductListDTO> getProductList() {
        return productList;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * Keeps the caller's list reference as given, with no copy, so later changes to that list show
     * up here.
     */
    public void setProductList(List<ProductListDTO> productList) {
        this.productList = productList;
    }

    /**
     * One product entry. It is a static nested class, so serializing it does not pull in an outer
     * DescoverAppListBean. Java serialization of an entry succeeds only if every Object-typed
     * field holds null or a Serializable value; otherwise it throws NotSerializableException.
     */
    public static class ProductListDTO implements Serializable {


        /**
         * Object-typed fields take whatever shape the JSON has. Gson's default Object handling
         * gives a map for a JSON object, a list for an array, a Double for any number, a String, a
         * Boolean or null. For example, a JSON 5 here comes back as the Double 5.0, so callers
         * need instanceof checks before casting.
         */
        @SerializedName("channelList")
        private Object channelList;
        /**
         * Kept as the received text with no parsing here, so its format is whatever the data
         * supplies. Gson's string handling also accepts a JSON number or boolean in this slot and
         * stores its text.
         */
        @SerializedName("createTime")
        private String createTime;
        /**
         * Integer fields are boxed, so a missing key or a JSON null leaves null, and unboxing that
         * into an int throws NullPointerException. A JSON number with a fraction, such as 1.5,
         * makes Gson reject the whole parse rather than round it.
         */
        @SerializedName("createUserId")
        private Integer createUserId;
        @SerializedName("deleteFlag")
        private Integer deleteFlag;
        @SerializedName("groupCompany")
        private Object groupCompany;
        @SerializedName("groupId")
        private Object groupId;
        @SerializedName("groupIdList")
        private Object groupIdList;
        @SerializedName("isAvailable")
        private Integer isAvailable;
        @SerializedName("originalProducts")
        private Object originalProducts;
        @SerializedName("productAdd")
        private Integer productAdd;
        @SerializedName("productChannel")
        private Object productChannel;
        @SerializedName("productCharge")
        private Integer productCharge;
        /**
         * Each ...Name text is read from its own key, separately from the coded Integer beside it,
         * and nothing in this class keeps the two consistent. Changing productCharge leaves
         * productChargeName as it was, and the same holds for the position, settlement, status,
         * type and unit-price-unit pairs.
         */
        @SerializedName("productChargeName")
        private String productChargeName;
        @SerializedName("productCode")
        private String productCode;
        @SerializedName("productDesc")
        private String productDesc;
        @SerializedName("productIcon")
        private String productIcon;
        @SerializedName("productId")
        private Integer productId;
        @SerializedName("productImg")
        private String productImg;
        @SerializedName("productLabel")
        private Integer productLabel;
        @SerializedName("productLabelName")
        private String productLabelName;
        @SerializedName("productMode")
        private Integer productMode;
        @SerializedName("productName")
        private String productName;
        @SerializedName("productPosition")
        private Integer productPosition;
        @SerializedName("productPositionName")
        private String productPositionName;
        @SerializedName("productPublishScope")
        private Integer productPublishScope;
        @SerializedName("productRemark")
        private String productRemark;
        @SerializedName("productRuleUrl")
        private String productRuleUrl;
        /**
         * Among the settlement fields, only this one and productSettlementUnit are Object-typed,
         * so a number arriving here follows the Object rule above and becomes a Double, while the
         * Integer settlement codes stay whole numbers.
         */
        @SerializedName("productSettlementNum")
        private Object productSettlementNum;
        @SerializedName("productSettlementTime")
        private Integer productSettlementTime;
        @SerializedName("productSettlementTimeName")
        private String productSettlementTimeName;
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
        @SerializedName("productStatus")
        private Integer productStatus;
        @SerializedName("productStatusName")
        private String productStatusName;
        @SerializedName("productType")
        private Integer productType;
        @SerializedName("productTypeName")
        private String productTypeName;
        /**
         * Held as a whole number only. Its unit is a separate integer code in the next field, with
         * display text after that, and none of the three is combined here.
         */
        @SerializedName("productUnitprice")
        private Integer productUnitprice;
        @SerializedName("productUnitpriceUnit")
        private Integer productUnitpriceUnit;
        @SerializedName("productUnitpriceUnitName")
        private String productUnitpriceUnitName;
        @SerializedName("productWebsite")
        private String productWebsite;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("updateUserId")
        private Integer updateUserId;

        /**
         * The getters return the stored values unchanged, with no defaults, so a null from missing
         * JSON passes straight through to the caller.
         */
        public Object getChannelList() {
            return channelList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public Integer getDeleteFlag() {
            return deleteFlag;
        }

        public Object getGroupCompany() {
            return groupCompany;
        }

        public Object getGroupId() {
            return groupId;
        }

        public Object getGroupIdList() {
            return groupIdList;
        }

        public Integer getIsAvailable() {
            return isAvailable;
        }

        public Object getOriginalProducts() {
            return originalProducts;
        }

        public Integer getProductAdd() {
            return productAdd;
        }

        public Object getProductChannel() {
            return productChannel;
        }

        public Integer getProductCharge() {
            return productCharge;
        }

        public String getProductChargeName() {
            return productChargeName;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getProductImg() {
            return productImg;
        }

        public Integer getProductLabel() {
            return productLabel;
        }

        public String getProductLabelName() {
            return productLabelName;
        }

        public Integer getProductMode() {
            return productMode;
        }

        public String getProductName() {
            return productName;
        }

        public Integer getProductPosition() {
            return productPosition;
        }

        public String getProductPositionName() {
            return productPositionName;
        }

        public Integer getProductPublishScope() {
            return productPublishScope;
        }

        public String getProductRemark() {
            return productRemark;
        }

        public String getProductRuleUrl() {
            return productRuleUrl;
        }

        public Object getProductSettlementNum() {
            return productSettlementNum;
        }

        public Integer getProductSettlementTime() {
            return productSettlementTime;
        }

        public String getProductSettlementTimeName() {
            return productSettlementTimeName;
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

        public Integer getProductStatus() {
            return productStatus;
        }

        public String getProductStatusName() {
            return productStatusName;
        }

        public Integer getProductType() {
            return productType;
        }

        public String getProductTypeName() {
            return productTypeName;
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

        public String getProductWebsite() {
            return productWebsite;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateUserId() {
            return updateUserId;
        }

        /**
         * The setters assign without checks or copies, so code can build or patch an entry by
         * hand. Gson does not call them, because it writes the fields directly by reflection.
         */
        public void setChannelList(Object channelList) {
            this.channelList = channelList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setDeleteFlag(Integer deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setGroupCompany(Object groupCompany) {
            this.groupCompany = groupCompany;
        }

        public void setGroupId(Object groupId) {
            this.groupId = groupId;
        }

        public void setGroupIdList(Object groupIdList) {
            this.groupIdList = groupIdList;
        }

        public void setIsAvailable(Integer isAvailable) {
            this.isAvailable = isAvailable;
        }

        public void setOriginalProducts(Object originalProducts) {
            this.originalProducts = originalProducts;
        }

        public void setProductAdd(Integer productAdd) {
            this.productAdd = productAdd;
        }

        public void setProductChannel(Object productChannel) {
            this.productChannel = productChannel;
        }

        public void setProductCharge(Integer productCharge) {
            this.productCharge = productCharge;
        }

        public void setProductChargeName(String productChargeName) {
            this.productChargeName = productChargeName;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setProductIcon(String productIcon) {
            this.productIcon = productIcon;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductLabel(Integer productLabel) {
            this.productLabel = productLabel;
        }

        public void setProductLabelName(String productLabelName) {
            this.productLabelName = productLabelName;
        }

        public void setProductMode(Integer productMode) {
            this.productMode = productMode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPosition(Integer productPosition) {
            this.productPosition = productPosition;
        }

        public void setProductPositionName(String productPositionName) {
            this.productPositionName = productPositionName;
        }

        public void setProductPublishScope(Integer productPublishScope) {
            this.productPublishScope = productPublishScope;
        }

        public void setProductRemark(String productRemark) {
            this.productRemark = productRemark;
        }

        public void setProductRuleUrl(String productRuleUrl) {
            this.productRuleUrl = productRuleUrl;
        }

        /**
         * Accepts any Object. If the entry will go through Java serialization, the value stored
         * here must itself be Serializable.
         */
        public void setProductSettlementNum(Object productSettlementNum) {
            this.productSettlementNum = productSettlementNum;
        }

        public void setProductSettlementTime(Integer productSettlementTime) {
            this.productSettlementTime = productSettlementTime;
        }

        public void setProductSettlementTimeName(String productSettlementTimeName) {
            this.productSettlementTimeName = productSettlementTimeName;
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

        public void setProductStatus(Integer productStatus) {
            this.productStatus = productStatus;
        }

        public void setProductStatusName(String productStatusName) {
            this.productStatusName = productStatusName;
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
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

        public void setProductWebsite(String productWebsite) {
            this.productWebsite = productWebsite;
        }

        /**
         * Plain assignment: changing other fields does not refresh this timestamp, so it stays
         * whatever was last read or set.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Integer updateUserId) {
            this.updateUserId = updateUserId;
        }
    }
}
