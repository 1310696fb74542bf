/*
 * Holds one user's account record as plain mutable properties: identity, contact, credentials,
 * group, ID-card details, a card with its status, two balances and status flags. Each getter
 * returns exactly what its matching setter last stored, with no validation, conversion or copying.
 * Whatever code fills the bean therefore decides each value's meaning and range.
 */
package com.dalvovio.platform.bean;

public class CCBUserinfoBean {

    private String userId;
    private String userMobile;
    private String userName;
    /**
     * Typed as Object rather than String, so callers must check or cast the value before treating
     * it as text; the getter and setter keep that type.
     */
    private Object userLoginPwd;
    private String userPayPwd;
    private String groupId;
    private String idcardCode;
    private String idcardRealname;
    private String carId;
    /**
     * Both balances are primitive doubles, so an unset instance reads 0.0 rather than null.
     * Because double is binary floating point, sums of decimal amounts can carry rounding error.
     */
    private double transferTransactionBalance;
    private double withdrawTransactionBalance;
    private String carCode;
    /**
     * Primitive int, like userFlag: an instance whose setter was never called reports 0, which
     * cannot be told apart from an explicit 0.
     */
    private int carStatus;
    /**
     * Kept alongside userStatusName; the bean never derives one from the other, so both must be
     * set for them to stay consistent.
     */
    private String userStatus;
    private String userStatusName;
    private int userFlag;

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public Object getUserLoginPwd() {
        return userLoginPwd;
    }

    public String getUserPayPwd() {
        return userPayPwd;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getIdcardRealname() {
        return idcardRealname;
    }

    public String getCarId() {
        return carId;
    }

    public double getTransferTransactionBalance() {
        return transferTransactionBalance;
    }

    public double getWithdrawTransactionBalance() {
        return withdrawTransactionBalance;
    }

    public String getCarCode() {
        return carCode;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserStatusName() {
        return userStatusName;
    }

    public int getUserFlag() {
        return userFlag;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserLoginPwd(Object userLoginPwd) {
        this.userLoginPwd = userLoginPwd;
    }

    public void setUserPayPwd(String userPayPwd) {
        this.userPayPwd = userPayPwd;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public void setIdcardRealname(String idcardRealname) {
        this.idcardRealname = idcardRealname;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setTransferTransactionBalance(double transferTransactionBalance) {
        this.transferTransactionBalance = transferTransactionBalance;
    }

    public void setWithdrawTransactionBalance(double withdrawTransactionBalance) {
        this.withdrawTransactionBalance = withdrawTransactionBalance;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserStatusName(String userStatusName) {
        this.userStatusName = userStatusName;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }
}
