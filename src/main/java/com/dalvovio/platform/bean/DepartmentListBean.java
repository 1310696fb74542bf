/*
 * Holds a department record decoded from JSON by Gson, along with its sub-departments and members
 * as nested lists. Gson fills each field from the JSON key named in its @SerializedName
 * annotation. A key missing from the input leaves the field null, or 0 for the primitive user id.
 * At the top level only the two lists are typed, so callers read sub-departments as
 * DepartmentListDTO and members as DepartmentListUserDTO, while the other fields hold whatever
 * untyped value Gson builds. Getters and setters only read and assign fields, with no checks.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentListBean {
    /**
     * Fields typed Object accept any JSON shape. With Gson's default handling a number arrives as
     * a Double, text as a String, an object as a map and an array as a list, so callers must check
     * the runtime type before casting.
     */
    @SerializedName("createTime")
    private Object createTime;
    @SerializedName("createUserId")
    private Object createUserId;
    @SerializedName("deleteFlag")
    private Object deleteFlag;
    @SerializedName("departmentGroupId")
    private Object departmentGroupId;
    @SerializedName("departmentId")
    private Object departmentId;
    /**
     * Each element is decoded into DepartmentListDTO, one level down. That class types its own
     * nested lists as Object, so a third level is not mapped to these classes.
     */
    @SerializedName("departmentList")
    private List<DepartmentListDTO> departmentList;
    @SerializedName("departmentName")
    private Object departmentName;
    @SerializedName("departmentQrcodeImg")
    private Object departmentQrcodeImg;
    /**
     * Members of this department; null when the key is missing and empty when the JSON holds an
     * empty array.
     */
    @SerializedName("departmentUserList")
    private List<DepartmentListUserDTO> departmentUserList;
    @SerializedName("departmentUserNum")
    private Object departmentUserNum;
    @SerializedName("updateTime")
    private Object updateTime;
    @SerializedName("updateUserId")
    private Object updateUserId;

    public Object getCreateTime() {
        return createTime;
    }

    public Object getCreateUserId() {
        return createUserId;
    }

    public Object getDeleteFlag() {
        return deleteFlag;
    }

    public Object getDepartmentGroupId() {
        return departmentGroupId;
    }

    public Object getDepartmentId() {
        return departmentId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * every holder of this bean.
     */
    public List<DepartmentListDTO> getDepartmentList() {
        return departmentList;
    }

    public Object getDepartmentName() {
        return departmentName;
    }

    public Object getDepartmentQrcodeImg() {
        return departmentQrcodeImg;
    }

    public List<DepartmentListUserDTO> getDepartmentUserList() {
        return departmentUserList;
    }

    public Object getDepartmentUserNum() {
        return departmentUserNum;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeleteFlag(Object deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDepartmentGroupId(Object departmentGroupId) {
        this.departmentGroupId = departmentGroupId;
    }

    public void setDepartmentId(Object departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Stores the given reference without copying; passing null clears the sub-department list.
     */
    public void setDepartmentList(List<DepartmentListDTO> departmentList) {
        this.departmentList = departmentList;
    }

    public void setDepartmentName(Object departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentQrcodeImg(Object departmentQrcodeImg) {
        this.departmentQrcodeImg = departmentQrcodeImg;
    }

    public void setDepartmentUserList(List<DepartmentListUserDTO> departmentUserList) {
        this.departmentUserList = departmentUserList;
    }

    public void setDepartmentUserNum(Object departmentUserNum) {
        this.departmentUserNum = departmentUserNum;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * One member entry: a display name, a numeric id and a portrait value typed as a nullable
     * Integer.
     */
    public static class DepartmentListUserDTO {
        @SerializedName("realName")
        private String realName;
        /**
         * This is a primitive long, so a missing or null userId key leaves 0 rather than null, and
         * callers cannot tell an absent id from 0.
         */
        @SerializedName("userId")
        private long userId;
        /**
         * Typed as Integer, so a non-numeric JSON string under this key makes Gson throw during
         * parsing instead of storing the text.
         */
        @SerializedName("userPortrait")
        private Integer userPortrait;

        public String getRealName() {
            return realName;
        }

        public long getUserId() {
            return userId;
        }

        public Integer getUserPortrait() {
            return userPortrait;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserPortrait(Integer userPortrait) {
            this.userPortrait = userPortrait;
        }
    }

    /**
     * Sub-department entry with a typed id, name, image and member count. Its own departmentList
     * and departmentUserList stay Object, so deeper nesting arrives as raw lists of maps.
     */
    public static class DepartmentListDTO {
        @SerializedName("createTime")
        private Object createTime;
        @SerializedName("createUserId")
        private Object createUserId;
        @SerializedName("deleteFlag")
        private Object deleteFlag;
        @SerializedName("departmentGroupId")
        private Object departmentGroupId;
        /**
         * Integer rather than int, so a missing id reads as null, and unboxing it into an int
         * throws NullPointerException.
         */
        @SerializedName("departmentId")
        private Integer departmentId;
        @SerializedName("departmentList")
        private Object departmentList;
        @SerializedName("departmentName")
        private String departmentName;
        @SerializedName("departmentQrcodeImg")
        private String departmentQrcodeImg;
        @SerializedName("departmentUserList")
        private Object departmentUserList;
        @SerializedName("departmentUserNum")
        private Integer departmentUserNum;
        @SerializedName("updateTime")
        private Object updateTime;
        @SerializedName("updateUserId")
        private Object updateUserId;
        private boolean isCheck;

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreateUserId() {
            return createUserId;
        }

        public Object getDeleteFlag() {
            return deleteFlag;
        }

        public Object getDepartmentGroupId() {
            return departmentGroupId;
        }

        public Integer getDepartmentId() {
            return departmentId;
        }

        public Object getDepartmentList() {
            return departmentList;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDepartmentQrcodeImg() {
            return departmentQrcodeImg;
        }

        public Object getDepartmentUserList() {
            return departmentUserList;
        }

        public Integer getDepartmentUserNum() {
            return departmentUserNum;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The only writer of this flag besides Gson; the value set here is what isCheck() returns
         * and what a later serialization of this entry emits.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
        }

        public void setDeleteFlag(Object deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setDepartmentGroupId(Object departmentGroupId) {
            this.departmentGroupId = departmentGroupId;
        }

        public void setDepartmentId(Integer departmentId) {
            this.departmentId = departmentId;
        }

        public void setDepartmentList(Object departmentList) {
            this.departmentList = departmentList;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDepartmentQrcodeImg(String departmentQrcodeImg) {
            this.departmentQrcodeImg = departmentQrcodeImg;
        }

        public void setDepartmentUserList(Object departmentUserList) {
            this.departmentUserList = departmentUserList;
        }

        public void setDepartmentUserNum(Integer departmentUserNum) {
            this.departmentUserNum = departmentUserNum;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }
    }
}
