/*
 * Holds one record of a relation between users plus two lists of contacter entries, with each
 * field tied to a JSON key through @SerializedName. When Gson reads the record it sets the fields
 * by reflection, and any key absent from the JSON leaves its field at the Java default. Most
 * scalar fields are typed Object, so their runtime class follows the JSON token rather than a
 * declared type. The two nested DTO classes carry the same five keys, one class for each list.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoubleCpmpanyUserBean {

    /**
     * Typed Object: with Gson's default handling a JSON string arrives as String, a number as
     * Double, an object as a map and an array as a list, so callers must check the runtime type
     * before casting.
     */
    @SerializedName("createTime")
    private Object createTime;
    @SerializedName("createUserId")
    private Object createUserId;
    @SerializedName("deleteFlag")
    private Object deleteFlag;
    @SerializedName("id")
    private Object id;
    @SerializedName("relationsGroupId")
    private Object relationsGroupId;
    /**
     * The only primitive field here: if the JSON lacks relationsId or gives null, Gson leaves it
     * at 0, so a stored 0 cannot be told apart from a missing value.
     */
    @SerializedName("relationsId")
    private int relationsId;
    @SerializedName("relationsUserFlag")
    private Object relationsUserFlag;
    @SerializedName("relationsUserId")
    private Object relationsUserId;
    /**
     * Also held as Object, so a JSON array here comes back as a List of Gson's default element
     * types, numbers as Double, rather than a typed collection.
     */
    @SerializedName("relationsUserIds")
    private Object relationsUserIds;
    @SerializedName("updateTime")
    private Object updateTime;
    @SerializedName("updateUserId")
    private Object updateUserId;
    @SerializedName("currentContacterList")
    private List<CurrentContacterListDTO> currentContacterList;
    @SerializedName("targetContacterList")
    private List<TargetContacterListDTO> targetContacterList;

    public Object getCreateTime() {
        return createTime;
    }

    public Object getCreateUserId() {
        return createUserId;
    }

    public Object getDeleteFlag() {
        return deleteFlag;
    }

    public Object getId() {
        return id;
    }

    public Object getRelationsGroupId() {
        return relationsGroupId;
    }

    public int getRelationsId() {
        return relationsId;
    }

    public Object getRelationsUserFlag() {
        return relationsUserFlag;
    }

    public Object getRelationsUserId() {
        return relationsUserId;
    }

    public Object getRelationsUserIds() {
        return relationsUserIds;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public List<CurrentContacterListDTO> getCurrentContacterList() {
        return currentContacterList;
    }

    public List<TargetContacterListDTO> getTargetContacterList() {
        return targetContacterList;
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

    public void setId(Object id) {
        this.id = id;
    }

    public void setRelationsGroupId(Object relationsGroupId) {
        this.relationsGroupId = relationsGroupId;
    }

    public void setRelationsId(int relationsId) {
        this.relationsId = relationsId;
    }

    public void setRelationsUserFlag(Object relationsUserFlag) {
        this.relationsUserFlag = relationsUserFlag;
    }

    public void setRelationsUserId(Object relationsUserId) {
        this.relationsUserId = relationsUserId;
    }

    public void setRelationsUserIds(Object relationsUserIds) {
        this.relationsUserIds = relationsUserIds;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setCurrentContacterList(List<CurrentContacterListDTO> currentContacterList) {
        this.currentContacterList = currentContacterList;
    }

    public void setTargetContacterList(List<TargetContacterListDTO> targetContacterList) {
        this.targetContacterList = targetContacterList;
    }

    /**
     * Entry of currentContacterList. Its numeric fields are boxed Integer, so a missing key yields
     * null, and unboxing such a value into an int throws NullPointerException.
     */
    public static class CurrentContacterListDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("realName")
        private String realName;
        @SerializedName("relationsUserFlag")
        private Integer relationsUserFlag;
        @SerializedName("userId")
        private Integer userId;
        /**
         * Integer rather than String, so only a number or a numeric string fits; any other text
         * here makes Gson fail the whole parse.
         */
        @SerializedName("userPortrait")
        private Integer userPortrait;

        public Integer getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public Integer getRelationsUserFlag() {
            return relationsUserFlag;
        }

        public Integer getUserId() {
            return userId;
        }

        public Integer getUserPortrait() {
            return userPortrait;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRelationsUserFlag(Integer relationsUserFlag) {
            this.relationsUserFlag = relationsUserFlag;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserPortrait(Integer userPortrait) {
            this.userPortrait = userPortrait;
        }
    }

    /**
     * Entry of targetContacterList, with the same keys and types as CurrentContacterListDTO; the
     * two are separate classes, so a list of one cannot be assigned where the other is expected.
     */
    public static class TargetContacterListDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("realName")
        private String realName;
        @SerializedName("relationsUserFlag")
        private Integer relationsUserFlag;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("userPortrait")
        private Integer userPortrait;

        public Integer getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public Integer getRelationsUserFlag() {
            return relationsUserFlag;
        }

        public Integer getUserId() {
            return userId;
        }

        public Integer getUserPortrait() {
            return userPortrait;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRelationsUserFlag(Integer relationsUserFlag) {
            this.relationsUserFlag = relationsUserFlag;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserPortrait(Integer userPortrait) {
            this.userPortrait = userPortrait;
        }
    }
}
