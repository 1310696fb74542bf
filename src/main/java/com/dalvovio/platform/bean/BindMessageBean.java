/*
 * Holds one driver's and vehicle's registration data as plain fields: ID card, driving licence,
 * qualification certificate, main vehicle (car*) and trailer (trailer*). Strings stay null and the
 * two int flags stay 0 until set. The car and trailer groups mirror each other field for field, so
 * code that handles one usually needs the same for the other. Getters and setters only pass values
 * through, and nothing is checked, trimmed or converted.
 */
package com.dalvovio.platform.bean;

/**
 * The ID card, licence and vehicle fields that an upload (OCR) answers, collected by the help-a-driver screens.
 * Each upload type fills its own image field; the recognised fields stay null when nothing is recognised.
 */
public class BindMessageBean {

    /**
     * Image fields are plain Strings, and this class does not interpret them.
     */
    private String businessLicenseImg;
    /**
     * Main-vehicle fields. Lengths, loads and weights are text, so they keep whatever units and
     * format they were given and need parsing before any numeric comparison.
     */
    private String carBrand;
    private String carCode;
    private String carCompanyStatement;
    private String carDrivingImage;
    private String carDrivingIssueDate;
    private String carDrivingLicence;
    private String carDrivingRegistDate;
    private String carDrivingSsuedBy;
    private String carEnergyType;
    private String carGabarite;
    private String carImage;
    private String carIsAffiliated;
    /**
     * An int, so an unset flag reads 0 rather than null; this class has no setter for it.
     */
    private int carIsTrailer;
    private String carLength;
    private String carLoad;
    private String carModel;
    private String carOwner;
    private String carOwnerStatement;
    private String carOwnerType;
    private String carProperty;
    private String carTransportLicence;
    private String carVin;
    private String carWeight;
    /**
     * Driver fields: licence and certificate numbers, issuer and validity dates, all text. Start
     * and end dates are never checked against each other.
     */
    private String driverCertification;
    private String driverCertificationImage;
    private String driverEndDate;
    private String driverIssuedBy;
    private String driverLicence;
    private String driverLicenceImage;
    private String driverModel;
    private String driverName;
    private String driverStartDate;
    private String drivingLicenseAttache;
    private String drivingLicenseFront;
    private String groupTaxCode;
    /**
     * ID card fields: the two image fields are read-only here, while name, number and address have
     * setters.
     */
    private String idcardAddress;
    private String idcardCode;
    private String idcardFront;
    private String idcardRealname;
    private String idcardReverse;
    /**
     * Each code has a matching Name field. Setting one never updates the other, so callers must
     * set both to keep them in step.
     */
    private String motCarClassCode;
    private String motCarClassCodeName;
    private String motCarPlatetypeCode;
    private String motCarPlatetypeCodeName;
    private String motTrailerClassCode;
    private String motTrailerClassCodeName;
    private String motTrailerPlatetypeCode;
    private String motTrailerPlatetypeCodeName;
    /**
     * Trailer fields, the same set as the car fields under trailer names; trailerIsTrailer, like
     * carIsTrailer, is an int that defaults to 0.
     */
    private String trailerBrand;
    private String trailerCode;
    private String trailerDriverLicence;
    private String trailerDrivingImage;
    private String trailerDrivingIssueDate;
    private String trailerDrivingRegistDate;
    private String trailerDrivingSsuedBy;
    private String trailerGabarite;
    private int trailerIsTrailer;
    private String trailerLength;
    private String trailerLicenseAttached;
    private String trailerLicenseFront;
    private String trailerLoad;
    private String trailerModel;
    private String trailerOwner;
    private String trailerOwnerType;
    private String trailerProperty;
    private String trailerTransportLicence;
    private String trailerVin;
    private String trailerWeight;
    private String transportBusinessLicense;
    private String transportLicenseImg;

    /**
     * Read-only: with no setter, code using this class can read businessLicenseImg but not change
     * it.
     */
    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public String getCarBrand() {
        return carBrand;
    }

    /**
     * Stores the reference as given, null included; every other setter here behaves the same way.
     */
    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    /**
     * One of several getter-only fields, along with carIsAffiliated, carOwnerStatement,
     * driverCertificationImage, driverLicenceImage, drivingLicenseFront, idcardFront,
     * idcardReverse, trailerLicenseFront and transportBusinessLicense; their values cannot be
     * changed through this class.
     */
    public String getCarCompanyStatement() {
        return carCompanyStatement;
    }

    public void setCarDrivingImage(String carDrivingImage) {
        this.carDrivingImage = carDrivingImage;
    }

    public String getCarDrivingIssueDate() {
        return carDrivingIssueDate;
    }

    public void setCarDrivingIssueDate(String carDrivingIssueDate) {
        this.carDrivingIssueDate = carDrivingIssueDate;
    }

    public String getCarDrivingLicence() {
        return carDrivingLicence;
    }

    public void setCarDrivingLicence(String carDrivingLicence) {
        this.carDrivingLicence = carDrivingLicence;
    }

    public String getCarDrivingRegistDate() {
        return carDrivingRegistDate;
    }

    public void setCarDrivingRegistDate(String carDrivingRegistDate) {
        this.carDrivingRegistDate = carDrivingRegistDate;
    }

    public String getCarDrivingSsuedBy() {
        return carDrivingSsuedBy;
    }

    public void setCarDrivingSsuedBy(String carDrivingSsuedBy) {
        this.carDrivingSsuedBy = carDrivingSsuedBy;
    }

    public void setCarEnergyType(String carEnergyType) {
        this.carEnergyType = carEnergyType;
    }

    public String getCarGabarite() {
        return carGabarite;
    }

    public void setCarGabarite(String carGabarite) {
        this.carGabarite = carGabarite;
    }

    public String getCarImage() {
        return carImage;
    }

    /**
     * Overwrites any earlier image value; the previous one is not kept.
     */
    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public String getCarIsAffiliated() {
        return carIsAffiliated;
    }

    /**
     * Returns 0 when the flag was never filled, which looks the same as an explicit 0.
     */
    public int getCarIsTrailer() {
        return carIsTrailer;
    }

    public String getCarLength() {
        return carLength;
    }

    /**
     * Accepts any text with no unit or number check, so "12.5" and "12.5米" are both stored as
     * given.
     */
    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarLoad() {
        return carLoad;
    }

    /**
     * Like carLength, any text is stored without its units being checked.
     */
    public void setCarLoad(String carLoad) {
        this.carLoad = carLoad;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarOwner() {
        return carOwner;
    }

    /**
     * Owner text is independent of carOwnerType, and setting one does not change the other.
     */
    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public String getCarOwnerStatement() {
        return carOwnerStatement;
    }

    public String getCarOwnerType() {
        return carOwnerType;
    }

    public void setCarOwnerType(String carOwnerType) {
        this.carOwnerType = carOwnerType;
    }

    public String getCarProperty() {
        return carProperty;
    }

    public void setCarProperty(String carProperty) {
        this.carProperty = carProperty;
    }

    public String getCarTransportLicence() {
        return carTransportLicence;
    }

    public void setCarTransportLicence(String carTransportLicence) {
        this.carTransportLicence = carTransportLicence;
    }

    /**
     * Returned as given; no length or character check happens here.
     */
    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarWeight() {
        return carWeight;
    }

    /**
     * Stored as text, so a total across car and trailer needs parsing first.
     */
    public void setCarWeight(String carWeight) {
        this.carWeight = carWeight;
    }

    public String getDriverCertification() {
        return driverCertification;
    }

    public void setDriverCertification(String driverCertification) {
        this.driverCertification = driverCertification;
    }

    public String getDriverCertificationImage() {
        return driverCertificationImage;
    }

    public String getDriverEndDate() {
        return driverEndDate;
    }

    public void setDriverEndDate(String driverEndDate) {
        this.driverEndDate = driverEndDate;
    }

    public String getDriverIssuedBy() {
        return driverIssuedBy;
    }

    public void setDriverIssuedBy(String driverIssuedBy) {
        this.driverIssuedBy = driverIssuedBy;
    }

    /**
     * Kept separate from trailerDriverLicence, and the two are never copied into each other here.
     */
    public String getDriverLicence() {
        return driverLicence;
    }

    public void setDriverLicence(String driverLicence) {
        this.driverLicence = driverLicence;
    }

    public String getDriverLicenceImage() {
        return driverLicenceImage;
    }

    public String getDriverModel() {
        return driverModel;
    }

    public void setDriverModel(String driverModel) {
        this.driverModel = driverModel;
    }

    /**
     * Can differ from getIdcardRealname: these are separate fields, and nothing here keeps them
     * equal.
     */
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverStartDate() {
        return driverStartDate;
    }

    /**
     * Any String is stored; no date format is parsed or checked.
     */
    public void setDriverStartDate(String driverStartDate) {
        this.driverStartDate = driverStartDate;
    }

    public String getDrivingLicenseAttache() {
        return drivingLicenseAttache;
    }

    /**
     * Writable, unlike drivingLicenseFront beside it, which has only a getter.
     */
    public void setDrivingLicenseAttache(String drivingLicenseAttache) {
        this.drivingLicenseAttache = drivingLicenseAttache;
    }

    public String getDrivingLicenseFront() {
        return drivingLicenseFront;
    }

    /**
     * Kept as text, so codes with letters or leading zeros come back unchanged.
     */
    public String getGroupTaxCode() {
        return groupTaxCode;
    }

    public void setGroupTaxCode(String groupTaxCode) {
        this.groupTaxCode = groupTaxCode;
    }

    public String getIdcardAddress() {
        return idcardAddress;
    }

    /**
     * Stored as one text value, not split into region parts.
     */
    public void setIdcardAddress(String idcardAddress) {
        this.idcardAddress = idcardAddress;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    /**
     * Stored unvalidated, with no length or format check on the number.
     */
    public void setIdcardCode(String idcardCode) {
        this.idcardCode = idcardCode;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public String getIdcardRealname() {
        return idcardRealname;
    }

    public void setIdcardRealname(String idcardRealname) {
        this.idcardRealname = idcardRealname;
    }

    public String getIdcardReverse() {
        return idcardReverse;
    }

    public String getMotCarClassCode() {
        return motCarClassCode;
    }

    /**
     * Changes only the code; motCarClassCodeName keeps its old value until it is set separately.
     */
    public void setMotCarClassCode(String motCarClassCode) {
        this.motCarClassCode = motCarClassCode;
    }

    public String getMotCarClassCodeName() {
        return motCarClassCodeName;
    }

    public void setMotCarClassCodeName(String motCarClassCodeName) {
        this.motCarClassCodeName = motCarClassCodeName;
    }

    public String getMotCarPlatetypeCode() {
        return motCarPlatetypeCode;
    }

    /**
     * Same pairing as the class code, so motCarPlatetypeCodeName must be set alongside it.
     */
    public void setMotCarPlatetypeCode(String motCarPlatetypeCode) {
        this.motCarPlatetypeCode = motCarPlatetypeCode;
    }

    public String getMotCarPlatetypeCodeName() {
        return motCarPlatetypeCodeName;
    }

    /**
     * Name side of the plate-type pair; it does not change motCarPlatetypeCode.
     */
    public void setMotCarPlatetypeCodeName(String motCarPlatetypeCodeName) {
        this.motCarPlatetypeCodeName = motCarPlatetypeCodeName;
    }

    public String getMotTrailerClassCode() {
        return motTrailerClassCode;
    }

    /**
     * Trailer counterpart of setMotCarClassCode; motTrailerClassCodeName is not touched.
     */
    public void setMotTrailerClassCode(String motTrailerClassCode) {
        this.motTrailerClassCode = motTrailerClassCode;
    }

    public String getMotTrailerClassCodeName() {
        return motTrailerClassCodeName;
    }

    public void setMotTrailerClassCodeName(String motTrailerClassCodeName) {
        this.motTrailerClassCodeName = motTrailerClassCodeName;
    }

    public String getMotTrailerPlatetypeCode() {
        return motTrailerPlatetypeCode;
    }

    /**
     * Same for the trailer plate type; the name field is set separately.
     */
    public void setMotTrailerPlatetypeCode(String motTrailerPlatetypeCode) {
        this.motTrailerPlatetypeCode = motTrailerPlatetypeCode;
    }

    public String getMotTrailerPlatetypeCodeName() {
        return motTrailerPlatetypeCodeName;
    }

    /**
     * Name side of the trailer plate-type pair; motTrailerPlatetypeCode stays as it was set.
     */
    public void setMotTrailerPlatetypeCodeName(String motTrailerPlatetypeCodeName) {
        this.motTrailerPlatetypeCodeName = motTrailerPlatetypeCodeName;
    }

    public String getTrailerBrand() {
        return trailerBrand;
    }

    /**
     * Separate from carBrand, so setting one leaves the other as it was.
     */
    public void setTrailerBrand(String trailerBrand) {
        this.trailerBrand = trailerBrand;
    }

    public String getTrailerCode() {
        return trailerCode;
    }

    public void setTrailerCode(String trailerCode) {
        this.trailerCode = trailerCode;
    }

    public String getTrailerDriverLicence() {
        return trailerDriverLicence;
    }

    public void setTrailerDriverLicence(String trailerDriverLicence) {
        this.trailerDriverLicence = trailerDriverLicence;
    }

    public void setTrailerDrivingImage(String trailerDrivingImage) {
        this.trailerDrivingImage = trailerDrivingImage;
    }

    /**
     * Text as stored, like the car's issue and registration dates; no parsing happens here.
     */
    public String getTrailerDrivingIssueDate() {
        return trailerDrivingIssueDate;
    }

    public void setTrailerDrivingIssueDate(String trailerDrivingIssueDate) {
        this.trailerDrivingIssueDate = trailerDrivingIssueDate;
    }

    public String getTrailerDrivingRegistDate() {
        return trailerDrivingRegistDate;
    }

    public void setTrailerDrivingRegistDate(String trailerDrivingRegistDate) {
        this.trailerDrivingRegistDate = trailerDrivingRegistDate;
    }

    public String getTrailerDrivingSsuedBy() {
        return trailerDrivingSsuedBy;
    }

    public void setTrailerDrivingSsuedBy(String trailerDrivingSsuedBy) {
        this.trailerDrivingSsuedBy = trailerDrivingSsuedBy;
    }

    public String getTrailerGabarite() {
        return trailerGabarite;
    }

    public void setTrailerGabarite(String trailerGabarite) {
        this.trailerGabarite = trailerGabarite;
    }

    /**
     * Any int is accepted, with no range check limiting it to 0 or 1.
     */
    public void setTrailerIsTrailer(int trailerIsTrailer) {
        this.trailerIsTrailer = trailerIsTrailer;
    }

    public String getTrailerLength() {
        return trailerLength;
    }

    /**
     * Like setCarLength, it stores any text without unit or number checks.
     */
    public void setTrailerLength(String trailerLength) {
        this.trailerLength = trailerLength;
    }

    public String getTrailerLicenseAttached() {
        return trailerLicenseAttached;
    }

    /**
     * Writable, unlike trailerLicenseFront, which has only a getter.
     */
    public void setTrailerLicenseAttached(String trailerLicenseAttached) {
        this.trailerLicenseAttached = trailerLicenseAttached;
    }

    public String getTrailerLicenseFront() {
        return trailerLicenseFront;
    }

    public String getTrailerLoad() {
        return trailerLoad;
    }

    public void setTrailerLoad(String trailerLoad) {
        this.trailerLoad = trailerLoad;
    }

    public String getTrailerModel() {
        return trailerModel;
    }

    public void setTrailerModel(String trailerModel) {
        this.trailerModel = trailerModel;
    }

    public String getTrailerOwner() {
        return trailerOwner;
    }

    /**
     * Kept apart from carOwner, so the two vehicles can hold different owners.
     */
    public void setTrailerOwner(String trailerOwner) {
        this.trailerOwner = trailerOwner;
    }

    public String getTrailerOwnerType() {
        return trailerOwnerType;
    }

    public void setTrailerOwnerType(String trailerOwnerType) {
        this.trailerOwnerType = trailerOwnerType;
    }

    public String getTrailerProperty() {
        return trailerProperty;
    }

    public void setTrailerProperty(String trailerProperty) {
        this.trailerProperty = trailerProperty;
    }

    public String getTrailerTransportLicence() {
        return trailerTransportLicence;
    }

    public void setTrailerTransportLicence(String trailerTransportLicence) {
        this.trailerTransportLicence = trailerTransportLicence;
    }

    /**
     * Same as getCarVin, for the trailer.
     */
    public String getTrailerVin() {
        return trailerVin;
    }

    public void setTrailerVin(String trailerVin) {
        this.trailerVin = trailerVin;
    }

    public String getTrailerWeight() {
        return trailerWeight;
    }

    public void setTrailerWeight(String trailerWeight) {
        this.trailerWeight = trailerWeight;
    }

    public String getTransportBusinessLicense() {
        return transportBusinessLicense;
    }

    public String getTransportLicenseImg() {
        return transportLicenseImg;
    }

    /**
     * Takes any String, null included, and overwrites the previous value.
     */
    public void setTransportLicenseImg(String transportLicenseImg) {
        this.transportLicenseImg = transportLicenseImg;
    }
}
