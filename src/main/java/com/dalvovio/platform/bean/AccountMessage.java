/*
 * Holds one account record as plain Java fields with paired getters and setters, and can pass
 * through Java serialization because it implements Serializable. Primitive fields that are never
 * set read as 0 or 0.0 rather than null. Names, codes, times and several identifiers are Strings,
 * which stay null until set. No method computes or checks anything, and each setter stores its
 * argument as given.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or retyping a field then makes bytes written under the earlier shape fail to read with
 * InvalidClassException.
 */
public class AccountMessage implements Serializable {
    /**
     * Because this is a primitive long, an unset id reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    private long accountId;
    private String accountSuffix;
    private String accountHostNo;
    private int accountType;
    /**
     * Held as a long, while platformSubjectId further down is a separate String field; setting one
     * does not change the other.
     */
    private long accountPlatformSubjectId;
    private long accountOwnerId;
    private String accountRealName;
    private String accountRealNo;
    private long accountSubjectId;
    private String accountVirtualNo;
    private String accountVirtualRealname;
    /**
     * The number here and the accountStatusName text are set separately, and nothing ties one to
     * the other.
     */
    private int accountStatus;
    /**
     * Amounts are double, so a value such as 0.1 is stored as the nearest binary fraction. Adding
     * 0.1 and 0.2 gives 0.30000000000000004, so comparisons against decimal figures need rounding
     * or a tolerance.
     */
    private double accountBalance;
    private double accountFreeze;
    private String accountStatusName;
    private String payAccountBank;
    private String payAccountOpenBank;
    private String createTime;
    private String updateTime;
    private String platformSubjectId;
    private String group;
    private String platformSubjectName;
    private String bankName;
    private String groupBankAccount;
    private String groupBankAddress;
    private String groupBankRealname;
    private String groupCompany;
    private String groupMobile;
    private String groupTaxCode;
    private String driverName;
    private String userIdCard;
    private String driverMobile;
    private String invoiceSubjectId;
    private String invoiceSubjectName;
    /**
     * This is a single String; nothing here splits it into ids, so its format is whatever the
     * setter was given.
     */
    private String invoiceSubjectIdList;
    /**
     * Independent of accountBalance and accountFreeze; nothing here keeps these fields in step.
     */
    private double subAccountBalance;
    private double subAccountFreeze;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getAccountSuffix() {
        return accountSuffix;
    }

    public void setAccountSuffix(String accountSuffix) {
        this.accountSuffix = accountSuffix;
    }

    public String getAccountHostNo() {
        return accountHostNo;
    }

    public void setAccountHostNo(String accountHostNo) {
        this.accountHostNo = accountHostNo;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public long getAccountPlatformSubjectId() {
        return accountPlatformSubjectId;
    }

    public void setAccountPlatformSubjectId(long accountPlatformSubjectId) {
        this.accountPlatformSubjectId = accountPlatformSubjectId;
    }

    public long getAccountOwnerId() {
        return accountOwnerId;
    }

    /**
     * One of two overloads that write the same long field. An int argument picks this one and is
     * widened, and a long argument picks the overload below, so 42 is stored as 42L either way.
     */
    public void setAccountOwnerId(int accountOwnerId) {
        this.accountOwnerId = accountOwnerId;
    }

    public String getAccountRealName() {
        return accountRealName;
    }

    public void setAccountRealName(String accountRealName) {
        this.accountRealName = accountRealName;
    }

    public String getAccountRealNo() {
        return accountRealNo;
    }

    public void setAccountRealNo(String accountRealNo) {
        this.accountRealNo = accountRealNo;
    }

    public long getAccountSubjectId() {
        return accountSubjectId;
    }

    public void setAccountSubjectId(long accountSubjectId) {
        this.accountSubjectId = accountSubjectId;
    }

    public String getAccountVirtualNo() {
        return accountVirtualNo;
    }

    public void setAccountVirtualNo(String accountVirtualNo) {
        this.accountVirtualNo = accountVirtualNo;
    }

    public String getAccountVirtualRealname() {
        return accountVirtualRealname;
    }

    public void setAccountVirtualRealname(String accountVirtualRealname) {
        this.accountVirtualRealname = accountVirtualRealname;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public double getAccountFreeze() {
        return accountFreeze;
    }

    public void setAccountFreeze(double accountFreeze) {
        this.accountFreeze = accountFreeze;
    }

    public String getAccountStatusName() {
        return accountStatusName;
    }

    public void setAccountStatusName(String accountStatusName) {
        this.accountStatusName = accountStatusName;
    }

    public String getPayAccountBank() {
        return payAccountBank;
    }

    public void setPayAccountBank(String payAccountBank) {
        this.payAccountBank = payAccountBank;
    }

    public String getPayAccountOpenBank() {
        return payAccountOpenBank;
    }

    public void setPayAccountOpenBank(String payAccountOpenBank) {
        this.payAccountOpenBank = payAccountOpenBank;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPlatformSubjectId() {
        return platformSubjectId;
    }

    public void setPlatformSubjectId(String platformSubjectId) {
        this.platformSubjectId = platformSubjectId;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getPlatformSubjectName() {
        return platformSubjectName;
    }

    public void setPlatformSubjectName(String platformSubjectName) {
        this.platformSubjectName = platformSubjectName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getGroupBankAccount() {
        return groupBankAccount;
    }

    public void setGroupBankAccount(String groupBankAccount) {
        this.groupBankAccount = groupBankAccount;
    }

    public String getGroupBankAddress() {
        return groupBankAddress;
    }

    public void setGroupBankAddress(String groupBankAddress) {
        this.groupBankAddress = groupBankAddress;
    }

    public String getGroupBankRealname() {
        return groupBankRealname;
    }

    public void setGroupBankRealname(String groupBankRealname) {
        this.groupBankRealname = groupBankRealname;
    }

    public String getGroupCompany() {
        return groupCompany;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public String getGroupMobile() {
        return groupMobile;
    }

    public void setGroupMobile(String groupMobile) {
        this.groupMobile = groupMobile;
    }

    public String getGroupTaxCode() {
        return groupTaxCode;
    }

    public void setGroupTaxCode(String groupTaxCode) {
        this.groupTaxCode = groupTaxCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getInvoiceSubjectId() {
        return invoiceSubjectId;
    }

    public void setInvoiceSubjectId(String invoiceSubjectId) {
        this.invoiceSubjectId = invoiceSubjectId;
    }

    public String getInvoiceSubjectName() {
        return invoiceSubjectName;
    }

    public void setInvoiceSubjectName(String invoiceSubjectName) {
        this.invoiceSubjectName = invoiceSubjectName;
    }

    public String getInvoiceSubjectIdList() {
        return invoiceSubjectIdList;
    }

    public void setInvoiceSubjectIdList(String invoiceSubjectIdList) {
        this.invoiceSubjectIdList = invoiceSubjectIdList;
    }

    public double getSubAccountBalance() {
        return subAccountBalance;
    }

    public void setSubAccountBalance(double subAccountBalance) {
        this.subAccountBalance = subAccountBalance;
    }

    public double getSubAccountFreeze() {
        return subAccountFreeze;
    }

    public void setSubAccountFreeze(double subAccountFreeze) {
        this.subAccountFreeze = subAccountFreeze;
    }

    /**
     * A Long argument can match only this overload, while an Integer argument unboxes and picks
     * the int version above, because int is the more specific type.
     */
    public void setAccountOwnerId(long accountOwnerId) {
        this.accountOwnerId = accountOwnerId;
    }

    /**
     * voSubjectId is declared below these methods, which Java allows, and like the other int
     * fields it reads as 0 until set.
     */
    public void setVoSubjectId(int voSubjectId) {
        this.voSubjectId = voSubjectId;
    }

    public int getVoSubjectId() {
        return voSubjectId;
    }

    private int voSubjectId;
}
