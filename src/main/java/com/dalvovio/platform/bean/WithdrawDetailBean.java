/*
 * Holds one withdrawal record as a plain mutable holder. Each getter returns its field and each
 * setter overwrites it, with no validation, derivation or cross-field logic. Fields typed Object
 * accept any value and are returned as the same reference, so readers must check the runtime type
 * before using one. Int and double fields start at 0 or 0.0, so an unset value cannot be told
 * apart from a real zero. Paired code and name fields are separate, and only whoever fills them
 * keeps them in step.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that id, and instances serialized before the change then
 * fail to deserialize with InvalidClassException. Serializing an instance also throws
 * NotSerializableException if any Object field holds a value whose class is not Serializable.
 */
public class WithdrawDetailBean implements Serializable {

    /**
     * Typed Object, like many fields below: any value can be stored, code that reads it must test
     * or cast the runtime type, and it stays null until set.
     */
    private Object beginTime;
    /**
     * Timestamps here are plain Strings, stored and returned as given. Nothing in this class
     * parses them or checks their format, so comparing or ordering them needs parsing first.
     */
    private String createTime;
    /**
     * Int ids default to 0 when never set, so for every int field in this class 0 also stands for
     * "not filled".
     */
    private int createUserId;
    private Object createUserName;
    private Object endTime;
    private Object groupIds;
    private String handleSeqNo;
    private Object invoiceSubjectId;
    private Object invoiceSubjectIdList;
    private Object invoiceSubjectName;
    private Object parentPayCode;
    /**
     * Bare int status with no range check: any int, negatives included, is stored as given.
     */
    private int parentPayStatus;
    private Object payFlag;
    private Object payShippingCode;
    private Object payShippingId;
    private Object platformSubjectId;
    private Object platformSubjectName;
    private Object subjectCompany;
    private Object subjectId;
    private Object subjectParentCompany;
    private Object transDate;
    private int transWay;
    private String updateTime;
    private int updateUserId;
    private String updateUserName;
    private Object userMobile;
    private Object version;
    private int voSubjectId;
    /**
     * A double keeps decimal amounts in binary floating point. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so sums and == comparisons can differ in the last places, and exact
     * money arithmetic needs rounding or BigDecimal.
     */
    private double withdrawAmount;
    private Object withdrawAppointDate;
    private String withdrawBankAccount;
    private String withdrawBankAddress;
    private Object withdrawBankFlag;
    private Object withdrawBankLocation;
    private String withdrawBankName;
    private Object withdrawBankNo;
    private String withdrawBankRealname;
    /**
     * The bank status is an Object while its name field below is a String. The two are set
     * separately, and nothing here keeps them consistent.
     */
    private Object withdrawBankStatus;
    private String withdrawBankStatusName;
    private String withdrawCode;
    private String withdrawDesc;
    private String withdrawErrMsg;
    private int withdrawId;
    private int withdrawOwnerId;
    private int withdrawOwnerType;
    private int withdrawPlatformSubjectId;
    private String withdrawRealName;
    private String withdrawRealNo;
    /**
     * The withdrawal status code and withdrawStatusName are independent. After
     * setWithdrawStatus(2), the name still holds whatever was last set.
     */
    private int withdrawStatus;
    private String withdrawStatusName;
    private int withdrawSubjectId;
    private String withdrawSwiftNo;
    /**
     * Like the status pair, withdrawType and withdrawTypeName are set separately, and changing one
     * leaves the other untouched.
     */
    private int withdrawType;
    private String withdrawTypeName;
    private Object withdrawVirtualAccount;
    private String withdrawVirtualNo;

    /**
     * Getters return the field itself; for Object fields that is the same reference, so changing a
     * mutable value obtained here changes this record too.
     */
    public Object getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public Object getCreateUserName() {
        return createUserName;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getGroupIds() {
        return groupIds;
    }

    public String getHandleSeqNo() {
        return handleSeqNo;
    }

    public Object getInvoiceSubjectId() {
        return invoiceSubjectId;
    }

    public Object getInvoiceSubjectIdList() {
        return invoiceSubjectIdList;
    }

    public Object getInvoiceSubjectName() {
        return invoiceSubjectName;
    }

    public Object getParentPayCode() {
        return parentPayCode;
    }

    public int getParentPayStatus() {
        return parentPayStatus;
    }

    public Object getPayFlag() {
        return payFlag;
    }

    public Object getPayShippingCode() {
        return payShippingCode;
    }

    public Object getPayShippingId() {
        return payShippingId;
    }

    public Object getPlatformSubjectId() {
        return platformSubjectId;
    }

    public Object getPlatformSubjectName() {
        return platformSubjectName;
    }

    public Object getSubjectCompany() {
        return subjectCompany;
    }

    public Object getSubjectId() {
        return subjectId;
    }

    public Object getSubjectParentCompany() {
        return subjectParentCompany;
    }

    public Object getTransDate() {
        return transDate;
    }

    public int getTransWay() {
        return transWay;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public Object getUserMobile() {
        return userMobile;
    }

    public Object getVersion() {
        return version;
    }

    public int getVoSubjectId() {
        return voSubjectId;
    }

    /**
     * An amount that was never set reads as 0.0, the same as a genuine zero withdrawal.
     */
    public double getWithdrawAmount() {
        return withdrawAmount;
    }

    public Object getWithdrawAppointDate() {
        return withdrawAppointDate;
    }

    public String getWithdrawBankAccount() {
        return withdrawBankAccount;
    }

    public String getWithdrawBankAddress() {
        return withdrawBankAddress;
    }

    public Object getWithdrawBankFlag() {
        return withdrawBankFlag;
    }

    public Object getWithdrawBankLocation() {
        return withdrawBankLocation;
    }

    public String getWithdrawBankName() {
        return withdrawBankName;
    }

    public Object getWithdrawBankNo() {
        return withdrawBankNo;
    }

    public String getWithdrawBankRealname() {
        return withdrawBankRealname;
    }

    public Object getWithdrawBankStatus() {
        return withdrawBankStatus;
    }

    public String getWithdrawBankStatusName() {
        return withdrawBankStatusName;
    }

    public String getWithdrawCode() {
        return withdrawCode;
    }

    public String getWithdrawDesc() {
        return withdrawDesc;
    }

    public String getWithdrawErrMsg() {
        return withdrawErrMsg;
    }

    public int getWithdrawId() {
        return withdrawId;
    }

    public int getWithdrawOwnerId() {
        return withdrawOwnerId;
    }

    public int getWithdrawOwnerType() {
        return withdrawOwnerType;
    }

    public int getWithdrawPlatformSubjectId() {
        return withdrawPlatformSubjectId;
    }

    public String getWithdrawRealName() {
        return withdrawRealName;
    }

    public String getWithdrawRealNo() {
        return withdrawRealNo;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public String getWithdrawStatusName() {
        return withdrawStatusName;
    }

    public int getWithdrawSubjectId() {
        return withdrawSubjectId;
    }

    public String getWithdrawSwiftNo() {
        return withdrawSwiftNo;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public String getWithdrawTypeName() {
        return withdrawTypeName;
    }

    public Object getWithdrawVirtualAccount() {
        return withdrawVirtualAccount;
    }

    public String getWithdrawVirtualNo() {
        return withdrawVirtualNo;
    }

    /**
     * Setters assign with no null or range checks. Passing null to an Object or String setter
     * clears the field, and int and double setters store any value, negatives included.
     */
    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(Object createUserName) {
        this.createUserName = createUserName;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setGroupIds(Object groupIds) {
        this.groupIds = groupIds;
    }

    public void setHandleSeqNo(String handleSeqNo) {
        this.handleSeqNo = handleSeqNo;
    }

    public void setInvoiceSubjectId(Object invoiceSubjectId) {
        this.invoiceSubjectId = invoiceSubjectId;
    }

    public void setInvoiceSubjectIdList(Object invoiceSubjectIdList) {
        this.invoiceSubjectIdList = invoiceSubjectIdList;
    }

    public void setInvoiceSubjectName(Object invoiceSubjectName) {
        this.invoiceSubjectName = invoiceSubjectName;
    }

    public void setParentPayCode(Object parentPayCode) {
        this.parentPayCode = parentPayCode;
    }

    public void setParentPayStatus(int parentPayStatus) {
        this.parentPayStatus = parentPayStatus;
    }

    public void setPayFlag(Object payFlag) {
        this.payFlag = payFlag;
    }

    public void setPayShippingCode(Object payShippingCode) {
        this.payShippingCode = payShippingCode;
    }

    public void setPayShippingId(Object payShippingId) {
        this.payShippingId = payShippingId;
    }

    public void setPlatformSubjectId(Object platformSubjectId) {
        this.platformSubjectId = platformSubjectId;
    }

    public void setPlatformSubjectName(Object platformSubjectName) {
        this.platformSubjectName = platformSubjectName;
    }

    public void setSubjectCompany(Object subjectCompany) {
        this.subjectCompany = subjectCompany;
    }

    public void setSubjectId(Object subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectParentCompany(Object subjectParentCompany) {
        this.subjectParentCompany = subjectParentCompany;
    }

    public void setTransDate(Object transDate) {
        this.transDate = transDate;
    }

    public void setTransWay(int transWay) {
        this.transWay = transWay;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUserMobile(Object userMobile) {
        this.userMobile = userMobile;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public void setVoSubjectId(int voSubjectId) {
        this.voSubjectId = voSubjectId;
    }

    /**
     * No range check: negative amounts, NaN or infinity are stored unchanged.
     */
    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public void setWithdrawAppointDate(Object withdrawAppointDate) {
        this.withdrawAppointDate = withdrawAppointDate;
    }

    public void setWithdrawBankAccount(String withdrawBankAccount) {
        this.withdrawBankAccount = withdrawBankAccount;
    }

    public void setWithdrawBankAddress(String withdrawBankAddress) {
        this.withdrawBankAddress = withdrawBankAddress;
    }

    public void setWithdrawBankFlag(Object withdrawBankFlag) {
        this.withdrawBankFlag = withdrawBankFlag;
    }

    public void setWithdrawBankLocation(Object withdrawBankLocation) {
        this.withdrawBankLocation = withdrawBankLocation;
    }

    public void setWithdrawBankName(String withdrawBankName) {
        this.withdrawBankName = withdrawBankName;
    }

    public void setWithdrawBankNo(Object withdrawBankNo) {
        this.withdrawBankNo = withdrawBankNo;
    }

    public void setWithdrawBankRealname(String withdrawBankRealname) {
        this.withdrawBankRealname = withdrawBankRealname;
    }

    /**
     * Takes Object, so a Number, a String or any other value is accepted, and
     * getWithdrawBankStatus hands back that same runtime type.
     */
    public void setWithdrawBankStatus(Object withdrawBankStatus) {
        this.withdrawBankStatus = withdrawBankStatus;
    }

    public void setWithdrawBankStatusName(String withdrawBankStatusName) {
        this.withdrawBankStatusName = withdrawBankStatusName;
    }

    public void setWithdrawCode(String withdrawCode) {
        this.withdrawCode = withdrawCode;
    }

    public void setWithdrawDesc(String withdrawDesc) {
        this.withdrawDesc = withdrawDesc;
    }

    public void setWithdrawErrMsg(String withdrawErrMsg) {
        this.withdrawErrMsg = withdrawErrMsg;
    }

    public void setWithdrawId(int withdrawId) {
        this.withdrawId = withdrawId;
    }

    public void setWithdrawOwnerId(int withdrawOwnerId) {
        this.withdrawOwnerId = withdrawOwnerId;
    }

    public void setWithdrawOwnerType(int withdrawOwnerType) {
        this.withdrawOwnerType = withdrawOwnerType;
    }

    public void setWithdrawPlatformSubjectId(int withdrawPlatformSubjectId) {
        this.withdrawPlatformSubjectId = withdrawPlatformSubjectId;
    }

    public void setWithdrawRealName(String withdrawRealName) {
        this.withdrawRealName = withdrawRealName;
    }

    public void setWithdrawRealNo(String withdrawRealNo) {
        this.withdrawRealNo = withdrawRealNo;
    }

    /**
     * Writes only the code; withdrawStatusName keeps its previous value.
     */
    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public void setWithdrawStatusName(String withdrawStatusName) {
        this.withdrawStatusName = withdrawStatusName;
    }

    public void setWithdrawSubjectId(int withdrawSubjectId) {
        this.withdrawSubjectId = withdrawSubjectId;
    }

    public void setWithdrawSwiftNo(String withdrawSwiftNo) {
        this.withdrawSwiftNo = withdrawSwiftNo;
    }

    /**
     * Writes only the type code; withdrawTypeName keeps its previous value.
     */
    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    public void setWithdrawTypeName(String withdrawTypeName) {
        this.withdrawTypeName = withdrawTypeName;
    }

    public void setWithdrawVirtualAccount(Object withdrawVirtualAccount) {
        this.withdrawVirtualAccount = withdrawVirtualAccount;
    }

    public void setWithdrawVirtualNo(String withdrawVirtualNo) {
        this.withdrawVirtualNo = withdrawVirtualNo;
    }
}
