/*
 * Holds one recharge record as a Serializable value object. It carries the amount, status and type
 * codes with their display names, real and virtual account details, the owner and several subject
 * ids, plus create and update audit fields. Every accessor reads or assigns its field directly,
 * with no validation, conversion or derived value. No serialVersionUID is declared, so Java
 * serialization computes one from the class shape, and changing the field list stops previously
 * serialized instances from being read.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class RechargeDetailBean implements Serializable {

    private Object beginTime;
    private String createTime;
    /**
     * createUserId is a primitive int defaulting to 0, while updateUserId is an Object, so the
     * create and update audit ids differ in type and must be read differently.
     */
    private int createUserId;
    /**
     * createUserName, like the other Object fields, can hold any value; the bean serializes only
     * if each such value is serializable or null, otherwise ObjectOutputStream throws
     * NotSerializableException.
     */
    private Object createUserName;
    private Object endTime;
    private Object groupIds;
    /**
     * invoiceSubjectId and invoiceSubjectIdList are separate Object fields, and no code ties the
     * single value to the list.
     */
    private Object invoiceSubjectId;
    private Object invoiceSubjectIdList;
    private Object invoiceSubjectName;
    private Object platformSubjectId;
    private Object platformSubjectName;
    /**
     * rechargeAmount is a binary double, so decimal amounts are stored approximately; adding 0.1
     * three times gives 0.30000000000000004, not 0.3, and any totals or equality checks built on
     * this getter inherit that rounding.
     */
    private double rechargeAmount;
    private String rechargeCode;
    private String rechargeDesc;
    /**
     * rechargeId and the other int ids and codes below default to 0 when unset, so a getter
     * returning 0 may mean the value was never assigned.
     */
    private int rechargeId;
    private int rechargeOwnerId;
    private int rechargeOwnerType;
    /**
     * rechargePlatformSubjectId and rechargeSubjectId are ints while platformSubjectId and
     * subjectId are Objects; each setter assigns only its own field, so the two groups are never
     * kept in step.
     */
    private int rechargePlatformSubjectId;
    /**
     * rechargeRealName and rechargeRealNo form one name-number pair, and rechargeVirtualName and
     * rechargeVirtualNo form another; each is a plain String that is null until set.
     */
    private String rechargeRealName;
    private String rechargeRealNo;
    /**
     * rechargeStatus holds the numeric code and rechargeStatusName the display text; each has its
     * own setter, so nothing keeps them in agreement, and a caller changing the code must set the
     * name too.
     */
    private int rechargeStatus;
    private String rechargeStatusName;
    private int rechargeSubjectId;
    private String rechargeSwiftNo;
    /**
     * rechargeType and rechargeTypeName follow the same pattern as the status pair: two
     * independent fields that the caller must update together.
     */
    private int rechargeType;
    private String rechargeTypeName;
    private String rechargeVirtualName;
    private String rechargeVirtualNo;
    /**
     * subjectCompany and subjectParentCompany are Objects, so their runtime type is whatever the
     * caller stored and must be checked before casting.
     */
    private Object subjectCompany;
    private Object subjectId;
    private Object subjectParentCompany;
    private Object updateTime;
    private Object updateUserId;
    private Object updateUserName;
    private Object version;
    /**
     * voSubjectId is one more int subject id alongside rechargeSubjectId,
     * rechargePlatformSubjectId and the Object-typed subjectId; none of them is derived from
     * another.
     */
    private int voSubjectId;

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

    public Object getInvoiceSubjectId() {
        return invoiceSubjectId;
    }

    public Object getInvoiceSubjectIdList() {
        return invoiceSubjectIdList;
    }

    public Object getInvoiceSubjectName() {
        return invoiceSubjectName;
    }

    public Object getPlatformSubjectId() {
        return platformSubjectId;
    }

    public Object getPlatformSubjectName() {
        return platformSubjectName;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeCode() {
        return rechargeCode;
    }

    public String getRechargeDesc() {
        return rechargeDesc;
    }

    public int getRechargeId() {
        return rechargeId;
    }

    public int getRechargeOwnerId() {
        return rechargeOwnerId;
    }

    public int getRechargeOwnerType() {
        return rechargeOwnerType;
    }

    public int getRechargePlatformSubjectId() {
        return rechargePlatformSubjectId;
    }

    public String getRechargeRealName() {
        return rechargeRealName;
    }

    public String getRechargeRealNo() {
        return rechargeRealNo;
    }

    public int getRechargeStatus() {
        return rechargeStatus;
    }

    public String getRechargeStatusName() {
        return rechargeStatusName;
    }

    public int getRechargeSubjectId() {
        return rechargeSubjectId;
    }

    public String getRechargeSwiftNo() {
        return rechargeSwiftNo;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public String getRechargeTypeName() {
        return rechargeTypeName;
    }

    public String getRechargeVirtualName() {
        return rechargeVirtualName;
    }

    public String getRechargeVirtualNo() {
        return rechargeVirtualNo;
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

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public Object getUpdateUserName() {
        return updateUserName;
    }

    public Object getVersion() {
        return version;
    }

    public int getVoSubjectId() {
        return voSubjectId;
    }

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

    public void setInvoiceSubjectId(Object invoiceSubjectId) {
        this.invoiceSubjectId = invoiceSubjectId;
    }

    public void setInvoiceSubjectIdList(Object invoiceSubjectIdList) {
        this.invoiceSubjectIdList = invoiceSubjectIdList;
    }

    public void setInvoiceSubjectName(Object invoiceSubjectName) {
        this.invoiceSubjectName = invoiceSubjectName;
    }

    public void setPlatformSubjectId(Object platformSubjectId) {
        this.platformSubjectId = platformSubjectId;
    }

    public void setPlatformSubjectName(Object platformSubjectName) {
        this.platformSubjectName = platformSubjectName;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeCode(String rechargeCode) {
        this.rechargeCode = rechargeCode;
    }

    public void setRechargeDesc(String rechargeDesc) {
        this.rechargeDesc = rechargeDesc;
    }

    public void setRechargeId(int rechargeId) {
        this.rechargeId = rechargeId;
    }

    public void setRechargeOwnerId(int rechargeOwnerId) {
        this.rechargeOwnerId = rechargeOwnerId;
    }

    public void setRechargeOwnerType(int rechargeOwnerType) {
        this.rechargeOwnerType = rechargeOwnerType;
    }

    public void setRechargePlatformSubjectId(int rechargePlatformSubjectId) {
        this.rechargePlatformSubjectId = rechargePlatformSubjectId;
    }

    public void setRechargeRealName(String rechargeRealName) {
        this.rechargeRealName = rechargeRealName;
    }

    public void setRechargeRealNo(String rechargeRealNo) {
        this.rechargeRealNo = rechargeRealNo;
    }

    public void setRechargeStatus(int rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setRechargeStatusName(String rechargeStatusName) {
        this.rechargeStatusName = rechargeStatusName;
    }

    public void setRechargeSubjectId(int rechargeSubjectId) {
        this.rechargeSubjectId = rechargeSubjectId;
    }

    public void setRechargeSwiftNo(String rechargeSwiftNo) {
        this.rechargeSwiftNo = rechargeSwiftNo;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setRechargeTypeName(String rechargeTypeName) {
        this.rechargeTypeName = rechargeTypeName;
    }

    public void setRechargeVirtualName(String rechargeVirtualName) {
        this.rechargeVirtualName = rechargeVirtualName;
    }

    public void setRechargeVirtualNo(String rechargeVirtualNo) {
        this.rechargeVirtualNo = rechargeVirtualNo;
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

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(Object updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public void setVoSubjectId(int voSubjectId) {
        this.voSubjectId = voSubjectId;
    }
}
