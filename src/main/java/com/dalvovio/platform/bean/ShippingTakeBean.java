/*
 * Holds one shipping record as plain fields with getters and setters, and groups related data into
 * nested types: five int group values, load and unload receipts, load and unload addresses with
 * their areas, pricing terms, goods names and a settlement class. The outer fields point at these
 * nested types, and loadReceipt and unloadReceipt share one receipt type. Every accessor only
 * reads or writes a single field, with no check or conversion. So amounts kept as String are never
 * parsed here, and primitive fields read 0 or 0.0 until set. Each nested type implements
 * Serializable like the outer class, so the whole tree can go through Java serialization.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested type, so each default one is computed from
 * the class structure and changes when fields or members are added, removed or retyped.
 */
public class ShippingTakeBean implements Serializable
{

    private String carCode;
    /**
     * carLat and carLon are primitive doubles, so an unset position reads 0.0, which is also a
     * real coordinate; a caller cannot tell missing from zero by the value alone.
     */
    private double carLat;
    private double carLon;
    private String createTime;
    private String driverMobile;
    private String driverName;
    private GroupBean group;
    /**
     * groupId is a String here, while SeachCostomerBean keeps groupId as an Integer, so compare
     * the two only after converting one side.
     */
    private String groupId;
    /**
     * loadReceipt and unloadReceipt share LoadReceiptBean, so code that reads receipt fields works
     * the same way for either one.
     */
    private LoadReceiptBean loadReceipt;
    private String orderCode;
    private String orderId;
    /**
     * OrderProject is an inner, non-static class, so a value for this field must be built from an
     * existing ShippingTakeBean instance.
     */
    private OrderProject orderProject;
    /**
     * Amount fields are Strings stored exactly as given. Any arithmetic must parse them first, and
     * a null or non-numeric value fails only at that parse, with a NullPointerException or
     * NumberFormatException from Double.parseDouble.
     */
    private String shippingAdditionalChargesAmt;
    private String shippingAdditionalChargesDesc;
    private String shippingCarId;
    private String shippingCode;
    private String shippingDamageAmt;
    private String shippingDeductAmt;
    private String shippingDeficitAmt;
    /**
     * Status ints read 0 when never set, and no allowed set of codes is checked, so any int is
     * accepted.
     */
    private int shippingDriverStatus;
    private int shippingExceptionStatus;
    private List<ShippingGoodsListBean> shippingGoodsList;
    /**
     * shippingId is a String here but an int inside LoadReceiptBean, so matching a receipt to its
     * shipping needs a conversion, for example String.valueOf on the receipt's value.
     */
    private String shippingId;
    private String shippingOverdueAmt;
    private String shippingPayAmt;
    private String shippingReceiveTime;
    private String truckingId;
    private TruckingLoadAddressBean truckingLoadAddress;
    private TruckingPriceBean truckingPrice;
    private TruckingUnLoadAddressBean truckingUnLoadAddress;
    private LoadReceiptBean unloadReceipt;
    private String userCar;

    public String getUserCar() {
        return userCar;
    }

    public void setUserCar(String userCar) {
        this.userCar = userCar;
    }

    public String getCarCode() {
        return carCode;
    }

    public double getCarLat() {
        return carLat;
    }

    public double getCarLon() {
        return carLon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public GroupBean getGroup() {
        return group;
    }

    public String getGroupId() {
        return groupId;
    }

    public LoadReceiptBean getLoadReceipt() {
        return loadReceipt;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderProject getOrderProject() {
        return orderProject;
    }

    public String getShippingAdditionalChargesAmt() {
        return shippingAdditionalChargesAmt;
    }

    public String getShippingAdditionalChargesDesc() {
        return shippingAdditionalChargesDesc;
    }

    public String getShippingCarId() {
        return shippingCarId;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public String getShippingDamageAmt() {
        return shippingDamageAmt;
    }

    public String getShippingDeductAmt() {
        return shippingDeductAmt;
    }

    public String getShippingDeficitAmt() {
        return shippingDeficitAmt;
    }

    public int getShippingDriverStatus() {
        return shippingDriverStatus;
    }

    public int getShippingExceptionStatus() {
        return shippingExceptionStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this bean; it is null if never set.
     */
    public List<ShippingGoodsListBean> getShippingGoodsList() {
        return shippingGoodsList;
    }

    public String getShippingId() {
        return shippingId;
    }

    public String getShippingOverdueAmt() {
        return shippingOverdueAmt;
    }

    public String getShippingPayAmt() {
        return shippingPayAmt;
    }

    public String getShippingReceiveTime() {
        return shippingReceiveTime;
    }

    public String getTruckingId() {
        return truckingId;
    }

    public TruckingLoadAddressBean getTruckingLoadAddress() {
        return truckingLoadAddress;
    }

    public TruckingPriceBean getTruckingPrice() {
        return truckingPrice;
    }

    public TruckingUnLoadAddressBean getTruckingUnLoadAddress() {
        return truckingUnLoadAddress;
    }

    public LoadReceiptBean getUnloadReceipt() {
        return unloadReceipt;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarLat(double carLat) {
        this.carLat = carLat;
    }

    public void setCarLon(double carLon) {
        this.carLon = carLon;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLoadReceipt(LoadReceiptBean loadReceipt) {
        this.loadReceipt = loadReceipt;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderProject(OrderProject orderProject) {
        this.orderProject = orderProject;
    }

    public void setShippingAdditionalChargesAmt(String shippingAdditionalChargesAmt) {
        this.shippingAdditionalChargesAmt = shippingAdditionalChargesAmt;
    }

    public void setShippingAdditionalChargesDesc(String shippingAdditionalChargesDesc) {
        this.shippingAdditionalChargesDesc = shippingAdditionalChargesDesc;
    }

    public void setShippingCarId(String shippingCarId) {
        this.shippingCarId = shippingCarId;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public void setShippingDamageAmt(String shippingDamageAmt) {
        this.shippingDamageAmt = shippingDamageAmt;
    }

    public void setShippingDeductAmt(String shippingDeductAmt) {
        this.shippingDeductAmt = shippingDeductAmt;
    }

    public void setShippingDeficitAmt(String shippingDeficitAmt) {
        this.shippingDeficitAmt = shippingDeficitAmt;
    }

    public void setShippingDriverStatus(int shippingDriverStatus) {
        this.shippingDriverStatus = shippingDriverStatus;
    }

    public void setShippingExceptionStatus(int shippingExceptionStatus) {
        this.shippingExceptionStatus = shippingExceptionStatus;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through this bean.
     */
    public void setShippingGoodsList(List<ShippingGoodsListBean> shippingGoodsList) {
        this.shippingGoodsList = shippingGoodsList;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public void setShippingOverdueAmt(String shippingOverdueAmt) {
        this.shippingOverdueAmt = shippingOverdueAmt;
    }

    public void setShippingPayAmt(String shippingPayAmt) {
        this.shippingPayAmt = shippingPayAmt;
    }

    public void setShippingReceiveTime(String shippingReceiveTime) {
        this.shippingReceiveTime = shippingReceiveTime;
    }

    public void setTruckingId(String truckingId) {
        this.truckingId = truckingId;
    }

    public void setTruckingLoadAddress(TruckingLoadAddressBean truckingLoadAddress) {
        this.truckingLoadAddress = truckingLoadAddress;
    }

    public void setTruckingPrice(TruckingPriceBean truckingPrice) {
        this.truckingPrice = truckingPrice;
    }

    public void setTruckingUnLoadAddress(TruckingUnLoadAddressBean truckingUnLoadAddress) {
        this.truckingUnLoadAddress = truckingUnLoadAddress;
    }

    public void setUnloadReceipt(LoadReceiptBean unloadReceipt) {
        this.unloadReceipt = unloadReceipt;
    }


    /**
     * Five independent ints; no link between a flag and its matching value is enforced, and each
     * reads 0 until set.
     */
    public static class GroupBean implements Serializable
    {
        private int groupSignfactFlag;
        private int groupSignfenceCarFlag;
        private int groupSignfenceCarKm;
        private int groupSignfenceFlag;
        private int groupSignfenceKm;

        public int getGroupSignfactFlag() {
            return groupSignfactFlag;
        }

        public int getGroupSignfenceCarFlag() {
            return groupSignfenceCarFlag;
        }

        public int getGroupSignfenceCarKm() {
            return groupSignfenceCarKm;
        }

        public int getGroupSignfenceFlag() {
            return groupSignfenceFlag;
        }

        public int getGroupSignfenceKm() {
            return groupSignfenceKm;
        }

        public void setGroupSignfactFlag(int groupSignfactFlag) {
            this.groupSignfactFlag = groupSignfactFlag;
        }

        public void setGroupSignfenceCarFlag(int groupSignfenceCarFlag) {
            this.groupSignfenceCarFlag = groupSignfenceCarFlag;
        }

        public void setGroupSignfenceCarKm(int groupSignfenceCarKm) {
            this.groupSignfenceCarKm = groupSignfenceCarKm;
        }

        public void setGroupSignfenceFlag(int groupSignfenceFlag) {
            this.groupSignfenceFlag = groupSignfenceFlag;
        }

        public void setGroupSignfenceKm(int groupSignfenceKm) {
            this.groupSignfenceKm = groupSignfenceKm;
        }
    }

    /**
     * One receipt record, used for both loadReceipt and unloadReceipt. Its ids are ints, while the
     * outer bean keeps its ids as Strings.
     */
    public static class LoadReceiptBean implements Serializable
    {
        private String createTime;
        private int createUserId;
        private String receiptBill;
        private String receiptImage;
        private String receiptImageAddress;
        /**
         * Primitive doubles, so an image position that was never set reads 0.0 rather than null.
         */
        private double receiptImageLat;
        private double receiptImageLon;
        private String receiptImageTime;
        private String receiptImageZip;
        private int receiptType;
        /**
         * int here against the outer String shippingId; Integer.parseInt on the outer value throws
         * NumberFormatException if it is not numeric.
         */
        private int shippingId;
        private int shippingReceiptId;
        private String updateTime;
        private int updateUserId;

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public String getReceiptBill() {
            return receiptBill;
        }

        public String getReceiptImage() {
            return receiptImage;
        }

        public String getReceiptImageAddress() {
            return receiptImageAddress;
        }

        public double getReceiptImageLat() {
            return receiptImageLat;
        }

        public double getReceiptImageLon() {
            return receiptImageLon;
        }

        public String getReceiptImageTime() {
            return receiptImageTime;
        }

        public String getReceiptImageZip() {
            return receiptImageZip;
        }

        public int getReceiptType() {
            return receiptType;
        }

        public int getShippingId() {
            return shippingId;
        }

        public int getShippingReceiptId() {
            return shippingReceiptId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setReceiptBill(String receiptBill) {
            this.receiptBill = receiptBill;
        }

        public void setReceiptImage(String receiptImage) {
            this.receiptImage = receiptImage;
        }

        public void setReceiptImageAddress(String receiptImageAddress) {
            this.receiptImageAddress = receiptImageAddress;
        }

        public void setReceiptImageLat(double receiptImageLat) {
            this.receiptImageLat = receiptImageLat;
        }

        public void setReceiptImageLon(double receiptImageLon) {
            this.receiptImageLon = receiptImageLon;
        }

        public void setReceiptImageTime(String receiptImageTime) {
            this.receiptImageTime = receiptImageTime;
        }

        public void setReceiptImageZip(String receiptImageZip) {
            this.receiptImageZip = receiptImageZip;
        }

        public void setReceiptType(int receiptType) {
            this.receiptType = receiptType;
        }

        public void setShippingId(int shippingId) {
            this.shippingId = shippingId;
        }

        public void setShippingReceiptId(int shippingReceiptId) {
            this.shippingReceiptId = shippingReceiptId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }
    }

    /**
     * Declared without static, so Java code creates one only as outer.new OrderProject(). Each
     * instance holds a hidden reference to its enclosing ShippingTakeBean, and Java serialization
     * writes that enclosing object along with it.
     */
    public class OrderProject implements Serializable
    {
        private int projectSettlementClass;

        public int getProjectSettlementClass() {
            return projectSettlementClass;
        }

        public void setProjectSettlementClass(int projectSettlementClass) {
            this.projectSettlementClass = projectSettlementClass;
        }
    }

    /**
     * Static element type of shippingGoodsList; its single goodsName is stored and returned
     * unchanged.
     */
    public static class ShippingGoodsListBean implements Serializable{
        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }

    /**
     * Same four fields as TruckingUnLoadAddressBean, but each declares its own nested
     * AddressAreaBean, so the two area types are distinct and cannot be assigned to each other.
     */
    public static class TruckingLoadAddressBean implements Serializable
    {
        /**
         * Resolves to TruckingLoadAddressBean.AddressAreaBean, the one nested below, not the
         * unload variant.
         */
        private AddressAreaBean addressArea;
        private String addressDetail;
        private double addressLat;
        private double addressLon;

        public AddressAreaBean getAddressArea() {
            return addressArea;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public double getAddressLat() {
            return addressLat;
        }

        public double getAddressLon() {
            return addressLon;
        }

        public void setAddressArea(AddressAreaBean addressArea) {
            this.addressArea = addressArea;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setAddressLat(double addressLat) {
            this.addressLat = addressLat;
        }

        public void setAddressLon(double addressLon) {
            this.addressLon = addressLon;
        }

        /**
         * Its id field is named areaId, while the unload variant names it addressAreaId, so code
         * that handles both areas must call different getters.
         */
        public static class AddressAreaBean implements Serializable
        {
            private String areaId;
            private String areaName;
            private String provinceName;

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }
    }

    /**
     * Mixes types for money values: the three deduct fields and priceRiseUnitprice are Strings,
     * while priceDeficitUnitprice and priceSettlementUnitprice are doubles, so combining them
     * needs the Strings parsed first.
     */
    public static class TruckingPriceBean implements Serializable
    {
        private String priceDamageDeduct;
        private double priceDeficitUnitprice;
        private double priceDeficitValue;
        /**
         * The two Way fields are ints with no allowed set checked here, and each reads 0 until
         * set.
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
        /**
         * priceType and truckingPriceId are primitive ints, so an unset value reads 0 and cannot
         * be told apart from a stored 0.
         */
        private int priceType;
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
     * Mirrors TruckingLoadAddressBean field for field, except that its nested area type names the
     * id addressAreaId.
     */
    public static class TruckingUnLoadAddressBean implements Serializable
    {
        /**
         * Resolves to TruckingUnLoadAddressBean.AddressAreaBean below, not the load variant with
         * areaId.
         */
        private AddressAreaBean addressArea;
        private String addressDetail;
        private double addressLat;
        private double addressLon;

        public AddressAreaBean getAddressArea() {
            return addressArea;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public double getAddressLat() {
            return addressLat;
        }

        public double getAddressLon() {
            return addressLon;
        }

        public void setAddressArea(AddressAreaBean addressArea) {
            this.addressArea = addressArea;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setAddressLat(double addressLat) {
            this.addressLat = addressLat;
        }

        public void setAddressLon(double addressLon) {
            this.addressLon = addressLon;
        }

        /**
         * Separate class from the load-side AddressAreaBean even though both share the simple
         * name, so an import or qualified name decides which one a caller gets.
         */
        public static class AddressAreaBean implements Serializable
        {
            private String addressAreaId;
            private String areaName;
            private String provinceName;

            public String getAddressAreaId() {
                return addressAreaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setAddressAreaId(String addressAreaId) {
                this.addressAreaId = addressAreaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }
    }

    /**
     * Same single goodsName field as ShippingGoodsListBean but declared without static, so it
     * needs an enclosing ShippingTakeBean to construct; shippingGoodsList holds the static
     * ShippingGoodsListBean, not this type.
     */
    public class GoodsListBean implements Serializable
    {
        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
