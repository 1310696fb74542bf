/*
 * Carries one vehicle-and-driver record as a mutable bean with plain getters and setters, plus a
 * boolean flag read by isCheck and written by setCheck. Unlike the product bean, it does not
 * implement Serializable.
 */
package com.dalvovio.platform.bean;

public class TransportBean {

    private String carAddress;
    private String carCode;
    private String carGabarite;
    /**
     * Load, dimensions and driver score are held as strings, and nothing here parses them, so any
     * numeric check must happen at the caller.
     */
    private String carLoad;
    /**
     * carStatus is a boxed Integer, so it is null until set; unboxing it into an int while null
     * throws NullPointerException.
     */
    private Integer carStatus;
    private String driverContacter;
    private String driverContacterMobile;
    private String driverScore;
    /**
     * The field is named isCheck, but its accessors are isCheck and setCheck, so JavaBeans
     * introspection reports the property as check. It defaults to false.
     */
    private boolean isCheck;
    private String motCarClassCode;
    private String motCarClassCodeName;

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this qualifier.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCarAddress() {
        return carAddress;
    }

    public void setCarAddress(String carAddress) {
        this.carAddress = carAddress;
    }

    public String getCarGabarite() {
        return carGabarite;
    }

    public void setCarGabarite(String carGabarite) {
        this.carGabarite = carGabarite;
    }

    public String getCarLoad() {
        return carLoad;
    }

    public void setCarLoad(String carLoad) {
        this.carLoad = carLoad;
    }

    public Integer getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(Integer carStatus) {
        this.carStatus = carStatus;
    }

    public String getDriverContacter() {
        return driverContacter;
    }

    public void setDriverContacter(String driverContacter) {
        this.driverContacter = driverContacter;
    }

    public String getDriverContacterMobile() {
        return driverContacterMobile;
    }

    public void setDriverContacterMobile(String driverContacterMobile) {
        this.driverContacterMobile = driverContacterMobile;
    }

    public String getMotCarClassCode() {
        return motCarClassCode;
    }

    public void setMotCarClassCode(String motCarClassCode) {
        this.motCarClassCode = motCarClassCode;
    }

    public String getMotCarClassCodeName() {
        return motCarClassCodeName;
    }

    public void setMotCarClassCodeName(String motCarClassCodeName) {
        this.motCarClassCodeName = motCarClassCodeName;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    /**
     * The score is returned as the stored string with no numeric conversion, so a null or
     * non-numeric value reaches the caller unchanged.
     */
    public String getDriverScore() {
        return driverScore;
    }

    public void setDriverScore(String driverScore) {
        this.driverScore = driverScore;
    }
}
