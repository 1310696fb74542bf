/*
 * Holds one banner advertisement record: image addresses, a link, position, sort order, display
 * and audit fields. Each getter returns one field and each setter overwrites it. Three getters
 * declare Object as their return type over String fields, so callers must cast before calling
 * String methods. Int fields default to 0 when unset.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class WorkBannerListBean implements Serializable {

    private String advertiseAndroidImageUrl ;

    /**
     * Declared ahead of the other fields and apart from its setter, setAdvertiseAndroidImageUrl,
     * which sits with the other setters below. Java allows this because member order does not
     * affect field access.
     */
    public String getAdvertiseAndroidImageUrl() {
        return advertiseAndroidImageUrl ;
    }
    private int advertiseId;
    private String advertiseIosImageUrl ;
    private String advertiseLinkAddress ;
    private int advertiseLinkState;
    private String advertiseName ;
    private int advertisePosition;
    private String advertisePositionName ;
    /**
     * Stored as given, with no range check; this class does no sorting.
     */
    private int advertiseSort;
    private int advertiseTopCarriage;
    private String advertiseTopCarriageName ;
    private String createTime ;
    private int createUserId;
    /**
     * Defaults to 0 on a new instance, and nothing in this class filters on or acts on it.
     */
    private int deleteFlag;
    private String updateTime ;
    private int updateUserId;
    private String updateUserName ;

    public int getAdvertiseId() {
        return advertiseId;
    }

    public String getAdvertiseIosImageUrl() {
        return advertiseIosImageUrl;
    }

    public String getAdvertiseLinkAddress() {
        return advertiseLinkAddress;
    }

    public int getAdvertiseLinkState() {
        return advertiseLinkState;
    }

    public String getAdvertiseName() {
        return advertiseName;
    }

    public int getAdvertisePosition() {
        return advertisePosition;
    }

    /**
     * The return type is Object although the field is a String, so
     * getAdvertisePositionName().length() does not compile without a cast. Because the setter
     * takes a String, the value is always a String or null.
     */
    public Object getAdvertisePositionName() {
        return advertisePositionName;
    }

    public int getAdvertiseSort() {
        return advertiseSort;
    }

    public int getAdvertiseTopCarriage() {
        return advertiseTopCarriage;
    }

    /**
     * Same Object return over a String field as getAdvertisePositionName; the value is always a
     * String or null.
     */
    public Object getAdvertiseTopCarriageName() {
        return advertiseTopCarriageName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    /**
     * Same Object return over a String field; a cast is needed before calling String methods.
     */
    public Object getUpdateUserName() {
        return updateUserName;
    }

    /**
     * Pairs with getAdvertiseAndroidImageUrl near the top of the class.
     */
    public void setAdvertiseAndroidImageUrl(String advertiseAndroidImageUrl) {
        this.advertiseAndroidImageUrl = advertiseAndroidImageUrl;
    }

    public void setAdvertiseId(int advertiseId) {
        this.advertiseId = advertiseId;
    }

    public void setAdvertiseIosImageUrl(String advertiseIosImageUrl) {
        this.advertiseIosImageUrl = advertiseIosImageUrl;
    }

    public void setAdvertiseLinkAddress(String advertiseLinkAddress) {
        this.advertiseLinkAddress = advertiseLinkAddress;
    }

    public void setAdvertiseLinkState(int advertiseLinkState) {
        this.advertiseLinkState = advertiseLinkState;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public void setAdvertisePosition(int advertisePosition) {
        this.advertisePosition = advertisePosition;
    }

    public void setAdvertisePositionName(String advertisePositionName) {
        this.advertisePositionName = advertisePositionName;
    }

    public void setAdvertiseSort(int advertiseSort) {
        this.advertiseSort = advertiseSort;
    }

    public void setAdvertiseTopCarriage(int advertiseTopCarriage) {
        this.advertiseTopCarriage = advertiseTopCarriage;
    }

    public void setAdvertiseTopCarriageName(String advertiseTopCarriageName) {
        this.advertiseTopCarriageName = advertiseTopCarriageName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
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
}
