/*
 * Holds one inquiry record as Gson reads it from JSON: the top-level toolInquiry fields, a list of
 * attached files, a list of offers, a list of users and a flat list of mobile strings. Each offer
 * carries its own list of FileEntitiesDTO, so the data forms a tree of four nested Serializable
 * types below the root. Every member is a plain field with a getter and setter that store or
 * return the reference as given, with no checks, copying or derived values, so a caller may fill
 * the bean in any order. Fields typed Object take whatever JSON shape arrives, while typed fields
 * need the JSON to convert to that type.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as does each nested DTO, so the whole tree can go through Java
 * serialization; Gson fills List fields with ArrayList by default, which is itself serializable.
 */
public class XunjiaDetailBean implements Serializable{


    /**
     * Typed Object, so Gson picks the Java type from the JSON token: null stays null, a string
     * becomes String, a number becomes Double under Gson's default number policy, an object
     * becomes a Map and an array a List. A JSON value of 1700 therefore reads back as 1700.0.
     */
    @SerializedName("beginTime")
    private Object beginTime;
    /**
     * Unlike beginTime and endTime, the create and update times are typed String, so a JSON number
     * here is read as its text, for example 12 becomes "12", while a JSON object in this slot
     * makes Gson throw.
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * Boxed Integer rather than int, so it is null when the key is missing or null in the JSON;
     * callers must check before unboxing, and compare with equals, since == on two Integer objects
     * compares references outside the small cached range.
     */
    @SerializedName("createUserId")
    private Integer createUserId;
    @SerializedName("createUserName")
    private String createUserName;
    @SerializedName("endTime")
    private Object endTime;
    @SerializedName("groupCompany")
    private String groupCompany;
    @SerializedName("groupId")
    private Integer groupId;
    /**
     * groupIds, subjectCompany, subjectId and subjectParentCompany are all Object, so, for
     * example, a numeric subjectId of 7 comes back as Double 7.0 and must be converted before use
     * as an integer id.
     */
    @SerializedName("groupIds")
    private Object groupIds;
    @SerializedName("subjectCompany")
    private Object subjectCompany;
    @SerializedName("subjectId")
    private Object subjectId;
    @SerializedName("subjectParentCompany")
    private Object subjectParentCompany;
    @SerializedName("toolInquiryCode")
    private String toolInquiryCode;
    @SerializedName("toolInquiryContent")
    private String toolInquiryContent;
    /**
     * Same Integer type as FileListDTO.inquiryId, so the two compare directly with equals when
     * both are non-null, whereas OfferListDTO.toolInquiryId is Object and would hold a Double.
     */
    @SerializedName("toolInquiryId")
    private Integer toolInquiryId;
    @SerializedName("toolInquiryName")
    private String toolInquiryName;
    /**
     * Status and type are raw codes: the bean maps no code to a meaning, and toolInquiryTypeName
     * arrives as a separate field, so nothing here keeps the type code and its name in step.
     */
    @SerializedName("toolInquiryStatus")
    private Integer toolInquiryStatus;
    @SerializedName("toolInquiryTime")
    private String toolInquiryTime;
    @SerializedName("toolInquiryType")
    private Integer toolInquiryType;
    @SerializedName("toolInquiryTypeName")
    private String toolInquiryTypeName;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("updateUserId")
    private Integer updateUserId;
    /**
     * Object like the time range fields, so it holds whatever JSON shape arrives, under the same
     * token rules as beginTime.
     */
    @SerializedName("version")
    private Object version;
    /**
     * Null, not empty, when the JSON lacks fileList; code that loops over this or the other lists
     * should guard against null.
     */
    @SerializedName("fileList")
    private List<FileListDTO> fileList;
    /**
     * Each offer in this list has its own fileEntities list, so files are reachable both at the
     * top level through fileList and under each offer.
     */
    @SerializedName("offerList")
    private List<OfferListDTO> offerList;
    /**
     * Holds id, realName and userId per entry, while userMobileList below is a separate flat list
     * of strings; nothing in the bean ties an entry of one to an entry of the other by position.
     */
    @SerializedName("userList")
    private List<UserListDTO> userList;

    @SerializedName("userMobileList")
    private List<String> userMobileList;


    /**
     * Returns the raw Object, so callers must test its runtime type, String, Double, Map, List or
     * null, before casting.
     */
    public Object getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Object getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean; the same holds for the other list getters.
     */
    public List<FileListDTO> getFileList() {
        return fileList;
    }

    public String getGroupCompany() {
        return groupCompany;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Object getGroupIds() {
        return groupIds;
    }

    public List<OfferListDTO> getOfferList() {
        return offerList;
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

    public String getToolInquiryCode() {
        return toolInquiryCode;
    }

    public String getToolInquiryContent() {
        return toolInquiryContent;
    }

    public Integer getToolInquiryId() {
        return toolInquiryId;
    }

    public String getToolInquiryName() {
        return toolInquiryName;
    }

    public Integer getToolInquiryStatus() {
        return toolInquiryStatus;
    }

    public String getToolInquiryTime() {
        return toolInquiryTime;
    }

    public Integer getToolInquiryType() {
        return toolInquiryType;
    }

    public String getToolInquiryTypeName() {
        return toolInquiryTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public List<UserListDTO> getUserList() {
        return userList;
    }

    public List<String> getUserMobileList() {
        return userMobileList;
    }

    public Object getVersion() {
        return version;
    }

    /**
     * Accepts any Object, so a caller can store a type the JSON form would never produce; Gson
     * writes such a field back out using the adapter for its runtime type.
     */
    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setFileList(List<FileListDTO> fileList) {
        this.fileList = fileList;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupIds(Object groupIds) {
        this.groupIds = groupIds;
    }

    public void setOfferList(List<OfferListDTO> offerList) {
        this.offerList = offerList;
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

    public void setToolInquiryCode(String toolInquiryCode) {
        this.toolInquiryCode = toolInquiryCode;
    }

    public void setToolInquiryContent(String toolInquiryContent) {
        this.toolInquiryContent = toolInquiryContent;
    }

    public void setToolInquiryId(Integer toolInquiryId) {
        this.toolInquiryId = toolInquiryId;
    }

    public void setToolInquiryName(String toolInquiryName) {
        this.toolInquiryName = toolInquiryName;
    }

    public void setToolInquiryStatus(Integer toolInquiryStatus) {
        this.toolInquiryStatus = toolInquiryStatus;
    }

    public void setToolInquiryTime(String toolInquiryTime) {
        this.toolInquiryTime = toolInquiryTime;
    }

    public void setToolInquiryType(Integer toolInquiryType) {
        this.toolInquiryType = toolInquiryType;
    }

    public void setToolInquiryTypeName(String toolInquiryTypeName) {
        this.toolInquiryTypeName = toolInquiryTypeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserList(List<UserListDTO> userList) {
        this.userList = userList;
    }

    public void setUserMobileList(List<String> userMobileList) {
        this.userMobileList = userMobileList;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    /**
     * Describes one file attached to the inquiry itself; it has the same field names as
     * FileEntitiesDTO but types several of them, for example id as Long and inquiryId as Integer,
     * where FileEntitiesDTO holds Object.
     */
    public static class FileListDTO implements Serializable{
        @SerializedName("beginTime")
        private Object beginTime;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUserId")
        private Integer createUserId;
        @SerializedName("endTime")
        private Object endTime;
        @SerializedName("fileName")
        private String fileName;
        @SerializedName("filePath")
        private String filePath;
        @SerializedName("fileType")
        private Integer fileType;
        @SerializedName("groupIds")
        private Object groupIds;
        /**
         * Long, so an id above the Integer range still reads exactly; 3000000000 fits here but
         * would fail to parse into an Integer field.
         */
        @SerializedName("id")
        private Long id;
        @SerializedName("inquiryId")
        private Integer inquiryId;
        /**
         * Object, so when present as a number it is a Double and must be converted before matching
         * it against OfferListDTO.toolOfferId, an Integer; Double 5.0 never equals Integer 5.
         */
        @SerializedName("offerId")
        private Object offerId;
        @SerializedName("subjectCompany")
        private Object subjectCompany;
        @SerializedName("subjectId")
        private Object subjectId;
        @SerializedName("subjectParentCompany")
        private Object subjectParentCompany;
        /**
         * updateTime and updateUserId are Object here even though the root bean types them as
         * String and Integer, so the same JSON value reads as a different Java type depending on
         * where it appears.
         */
        @SerializedName("updateTime")
        private Object updateTime;
        @SerializedName("updateUserId")
        private Object updateUserId;
        @SerializedName("version")
        private Object version;

        public Object getBeginTime() {
            return beginTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public Object getEndTime() {
            return endTime;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public Integer getFileType() {
            return fileType;
        }

        public Object getGroupIds() {
            return groupIds;
        }

        /**
         * Returns a boxed Long, null if the JSON had no id.
         */
        public Long getId() {
            return id;
        }

        public Integer getInquiryId() {
            return inquiryId;
        }

        public Object getOfferId() {
            return offerId;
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

        public Object getVersion() {
            return version;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(Integer fileType) {
            this.fileType = fileType;
        }

        public void setGroupIds(Object groupIds) {
            this.groupIds = groupIds;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setInquiryId(Integer inquiryId) {
            this.inquiryId = inquiryId;
        }

        public void setOfferId(Object offerId) {
            this.offerId = offerId;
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

        public void setVersion(Object version) {
            this.version = version;
        }
    }

    /**
     * Describes one offer on the inquiry: the offer's own name, content, group and ids, echoes of
     * the inquiry's name, time and type, and the files attached to that offer.
     */
    public static class OfferListDTO implements Serializable{
        @SerializedName("beginTime")
        private Object beginTime;
        @SerializedName("createTime")
        private String createTime;
        /**
         * String here but Integer in the root bean, so an id sent as the JSON number 42 reads as
         * "42" in an offer and as Integer 42 at the top level.
         */
        @SerializedName("createUserId")
        private String createUserId;
        @SerializedName("endTime")
        private Object endTime;
        /**
         * groupCompany is Object while offerGroupCompany is String; both are kept side by side and
         * the bean does not choose between them.
         */
        @SerializedName("groupCompany")
        private Object groupCompany;
        @SerializedName("groupIds")
        private Object groupIds;
        @SerializedName("offerGroupCompany")
        private String offerGroupCompany;
        @SerializedName("realName")
        private String realName;
        @SerializedName("subjectCompany")
        private Object subjectCompany;
        @SerializedName("subjectId")
        private Object subjectId;
        @SerializedName("subjectParentCompany")
        private Object subjectParentCompany;
        /**
         * toolInquiryId and toolInquiryName are Object here, unlike the Integer and String of the
         * root bean, so a numeric id arrives as a Double and needs intValue() before comparing it
         * with XunjiaDetailBean.getToolInquiryId().
         */
        @SerializedName("toolInquiryId")
        private Object toolInquiryId;
        @SerializedName("toolInquiryName")
        private Object toolInquiryName;
        @SerializedName("toolInquiryTime")
        private String toolInquiryTime;
        @SerializedName("toolInquiryType")
        private Integer toolInquiryType;
        @SerializedName("toolInquiryTypeName")
        private String toolInquiryTypeName;
        @SerializedName("toolOfferContent")
        private String toolOfferContent;
        /**
         * toolOfferGroupId and toolOfferId are Integer, so each is null when its key is absent and
         * needs a check before unboxing.
         */
        @SerializedName("toolOfferGroupId")
        private Integer toolOfferGroupId;
        @SerializedName("toolOfferId")
        private Integer toolOfferId;
        @SerializedName("toolOfferName")
        private String toolOfferName;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("updateUserId")
        private Integer updateUserId;
        @SerializedName("version")
        private Object version;
        /**
         * Files for this offer; null when the key is absent, an empty list when the JSON holds [].
         */
        @SerializedName("fileEntities")
        private List<FileEntitiesDTO> fileEntities;

        public Object getBeginTime() {
            return beginTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getGroupCompany() {
            return groupCompany;
        }

        public Object getGroupIds() {
            return groupIds;
        }

        public String getOfferGroupCompany() {
            return offerGroupCompany;
        }

        public String getRealName() {
            return realName;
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

        /**
         * Returns Object; a number here is a Double under Gson's default policy, so 12 reads as
         * 12.0.
         */
        public Object getToolInquiryId() {
            return toolInquiryId;
        }

        public Object getToolInquiryName() {
            return toolInquiryName;
        }

        public String getToolInquiryTime() {
            return toolInquiryTime;
        }

        public Integer getToolInquiryType() {
            return toolInquiryType;
        }

        public String getToolInquiryTypeName() {
            return toolInquiryTypeName;
        }

        public String getToolOfferContent() {
            return toolOfferContent;
        }

        public Integer getToolOfferGroupId() {
            return toolOfferGroupId;
        }

        public Integer getToolOfferId() {
            return toolOfferId;
        }

        public String getToolOfferName() {
            return toolOfferName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateUserId() {
            return updateUserId;
        }

        public Object getVersion() {
            return version;
        }

        public List<FileEntitiesDTO> getFileEntities() {
            return fileEntities;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Takes a String to match the field, so a caller holding a numeric user id must convert
         * it, for example Integer 42 to "42".
         */
        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setGroupCompany(Object groupCompany) {
            this.groupCompany = groupCompany;
        }

        public void setGroupIds(Object groupIds) {
            this.groupIds = groupIds;
        }

        public void setOfferGroupCompany(String offerGroupCompany) {
            this.offerGroupCompany = offerGroupCompany;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        public void setToolInquiryId(Object toolInquiryId) {
            this.toolInquiryId = toolInquiryId;
        }

        public void setToolInquiryName(Object toolInquiryName) {
            this.toolInquiryName = toolInquiryName;
        }

        public void setToolInquiryTime(String toolInquiryTime) {
            this.toolInquiryTime = toolInquiryTime;
        }

        public void setToolInquiryType(Integer toolInquiryType) {
            this.toolInquiryType = toolInquiryType;
        }

        public void setToolInquiryTypeName(String toolInquiryTypeName) {
            this.toolInquiryTypeName = toolInquiryTypeName;
        }

        public void setToolOfferContent(String toolOfferContent) {
            this.toolOfferContent = toolOfferContent;
        }

        public void setToolOfferGroupId(Integer toolOfferGroupId) {
            this.toolOfferGroupId = toolOfferGroupId;
        }

        public void setToolOfferId(Integer toolOfferId) {
            this.toolOfferId = toolOfferId;
        }

        public void setToolOfferName(String toolOfferName) {
            this.toolOfferName = toolOfferName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Integer updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public void setFileEntities(List<FileEntitiesDTO> fileEntities) {
            this.fileEntities = fileEntities;
        }

        /**
         * Nested inside OfferListDTO; as a static nested class it holds no reference to an
         * enclosing offer, so an instance can only be tied to its offer through offerId or the
         * list that contains it.
         */
        public static class FileEntitiesDTO implements Serializable{
            @SerializedName("beginTime")
            private Object beginTime;
            /**
             * Every field except fileName, filePath and fileType is Object, so only those three
             * have a fixed Java type; the rest follow the token rules given for
             * XunjiaDetailBean.beginTime.
             */
            @SerializedName("createTime")
            private Object createTime;
            @SerializedName("createUserId")
            private Object createUserId;
            @SerializedName("endTime")
            private Object endTime;
            @SerializedName("fileName")
            private String fileName;
            @SerializedName("filePath")
            private String filePath;
            @SerializedName("fileType")
            private Integer fileType;
            @SerializedName("groupIds")
            private Object groupIds;
            /**
             * Object, whereas FileListDTO.id is Long, so the same JSON id 9 reads as Double 9.0
             * here and Long 9 there; compare them after converting both to long.
             */
            @SerializedName("id")
            private Object id;
            @SerializedName("inquiryId")
            private Object inquiryId;
            @SerializedName("offerId")
            private Object offerId;
            @SerializedName("subjectCompany")
            private Object subjectCompany;
            @SerializedName("subjectId")
            private Object subjectId;
            @SerializedName("subjectParentCompany")
            private Object subjectParentCompany;
            @SerializedName("updateTime")
            private Object updateTime;
            @SerializedName("updateUserId")
            private Object updateUserId;
            @SerializedName("version")
            private Object version;

            public Object getBeginTime() {
                return beginTime;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getCreateUserId() {
                return createUserId;
            }

            public Object getEndTime() {
                return endTime;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public Integer getFileType() {
                return fileType;
            }

            public Object getGroupIds() {
                return groupIds;
            }

            /**
             * Returns Object; after a null check, cast to Number and call longValue() to use it as
             * an id.
             */
            public Object getId() {
                return id;
            }

            public Object getInquiryId() {
                return inquiryId;
            }

            public Object getOfferId() {
                return offerId;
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

            public Object getVersion() {
                return version;
            }

            public void setBeginTime(Object beginTime) {
                this.beginTime = beginTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(Object createUserId) {
                this.createUserId = createUserId;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public void setFileType(Integer fileType) {
                this.fileType = fileType;
            }

            public void setGroupIds(Object groupIds) {
                this.groupIds = groupIds;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setInquiryId(Object inquiryId) {
                this.inquiryId = inquiryId;
            }

            public void setOfferId(Object offerId) {
                this.offerId = offerId;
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

            public void setVersion(Object version) {
                this.version = version;
            }
        }
    }

    /**
     * Holds one entry of userList with two Integer ids, id and userId, plus realName; the two ids
     * are separate fields and the class does not relate them.
     */
    public static class UserListDTO implements Serializable{
        @SerializedName("id")
        private Integer id;
        @SerializedName("realName")
        private String realName;
        /**
         * Boxed Integer, null when absent, so gathering these into a list of ints needs a null
         * check per entry.
         */
        @SerializedName("userId")
        private Integer userId;

        public Integer getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        /**
         * Returns the boxed value, null if the JSON had no userId.
         */
        public Integer getUserId() {
            return userId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }
}
