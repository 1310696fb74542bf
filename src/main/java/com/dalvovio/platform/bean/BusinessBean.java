/*
 * A mutable holder of 22 String fields describing a business record, with one getter and one
 * setter per field. No method reads or changes more than its own field, so values can be set in
 * any order. Each getter can be called at any time and simply returns whatever was last stored.
 */
package com.dalvovio.platform.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null. The class does not override equals, hashCode or toString, so two instances with
 * identical values are still unequal under equals. It has no synchronization and no volatile
 * fields, so an instance shared between threads needs outside locking to see a consistent set of
 * values.
 */
public class BusinessBean {
    /**
     * Each field stays null until its setter is called, so callers must handle null from any
     * getter on a partly filled bean.
     */
    private String areaName;
    private String cityName;
    private String groupAddress;
    private String groupArea;
    private String groupBankAccount;
    private String groupBankAddress;
    private String groupBankId;
    private String groupBankName;
    private String groupBusinessLicense;
    /**
     * Kept as a plain String; nothing checks its format or that it points to anything.
     */
    private String groupBusinessLicenseImg;
    private String groupBusinessScope;
    /**
     * Stored as text rather than a number, so a caller wanting arithmetic must parse it and handle
     * values that do not parse.
     */
    private String groupCapital;
    private String groupCompany;
    private String groupContacter;
    private String groupContacterMobile;
    /**
     * Also plain text with no enforced date format, so sorting or comparing these values is
     * string-based unless the caller parses them.
     */
    private String groupCreateDate;
    private String groupLegal;
    private String groupMobile;
    private String groupTaxAuthorities;
    private String groupTaxCode;
    private String groupType;
    private String provinceName;

    /**
     * Getters return the stored reference directly; since String is immutable, a caller cannot
     * change the bean through the returned value.
     */
    public String getAreaName() {
        return this.areaName;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getGroupAddress() {
        return this.groupAddress;
    }

    public String getGroupArea() {
        return this.groupArea;
    }

    public String getGroupBankAccount() {
        return this.groupBankAccount;
    }

    public String getGroupBankAddress() {
        return this.groupBankAddress;
    }

    public String getGroupBankId() {
        return this.groupBankId;
    }

    public String getGroupBankName() {
        return this.groupBankName;
    }

    public String getGroupBusinessLicense() {
        return this.groupBusinessLicense;
    }

    public String getGroupBusinessLicenseImg() {
        return this.groupBusinessLicenseImg;
    }

    public String getGroupBusinessScope() {
        return this.groupBusinessScope;
    }

    public String getGroupCapital() {
        return this.groupCapital;
    }

    public String getGroupCompany() {
        return this.groupCompany;
    }

    public String getGroupContacter() {
        return this.groupContacter;
    }

    public String getGroupContacterMobile() {
        return this.groupContacterMobile;
    }

    public String getGroupCreateDate() {
        return this.groupCreateDate;
    }

    public String getGroupLegal() {
        return this.groupLegal;
    }

    public String getGroupMobile() {
        return this.groupMobile;
    }

    public String getGroupTaxAuthorities() {
        return this.groupTaxAuthorities;
    }

    public String getGroupTaxCode() {
        return this.groupTaxCode;
    }

    public String getGroupType() {
        return this.groupType;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    /**
     * Setters store the argument as given, whether null, empty or padded with spaces; there is no
     * trimming or validation, and a later call simply overwrites the earlier value.
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setGroupAddress(String groupAddress) {
        this.groupAddress = groupAddress;
    }

    public void setGroupArea(String groupArea) {
        this.groupArea = groupArea;
    }

    public void setGroupBankAccount(String groupBankAccount) {
        this.groupBankAccount = groupBankAccount;
    }

    public void setGroupBankAddress(String groupBankAddress) {
        this.groupBankAddress = groupBankAddress;
    }

    public void setGroupBankId(String groupBankId) {
        this.groupBankId = groupBankId;
    }

    public void setGroupBankName(String groupBankName) {
        this.groupBankName = groupBankName;
    }

    public void setGroupBusinessLicense(String groupBusinessLicense) {
        this.groupBusinessLicense = groupBusinessLicense;
    }

    public void setGroupBusinessLicenseImg(String groupBusinessLicenseImg) {
        this.groupBusinessLicenseImg = groupBusinessLicenseImg;
    }

    public void setGroupBusinessScope(String groupBusinessScope) {
        this.groupBusinessScope = groupBusinessScope;
    }

    public void setGroupCapital(String groupCapital) {
        this.groupCapital = groupCapital;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public void setGroupContacter(String groupContacter) {
        this.groupContacter = groupContacter;
    }

    public void setGroupContacterMobile(String groupContacterMobile) {
        this.groupContacterMobile = groupContacterMobile;
    }

    public void setGroupCreateDate(String groupCreateDate) {
        this.groupCreateDate = groupCreateDate;
    }

    public void setGroupLegal(String groupLegal) {
        this.groupLegal = groupLegal;
    }

    public void setGroupMobile(String groupMobile) {
        this.groupMobile = groupMobile;
    }

    public void setGroupTaxAuthorities(String groupTaxAuthorities) {
        this.groupTaxAuthorities = groupTaxAuthorities;
    }

    public void setGroupTaxCode(String groupTaxCode) {
        this.groupTaxCode = groupTaxCode;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * provinceName, cityName and areaName are set independently, so nothing in this class keeps
     * the three location fields consistent with one another.
     */
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
