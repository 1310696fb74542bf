/*
 * Holds one page of exception records as parsed by Gson. The top-level class carries paging
 * counters and flags, and its list holds ListDTO records, each of which may carry
 * FileConfigListDTO attachments. @SerializedName binds every field to its JSON key, so a Java
 * field can be renamed freely, but the annotation value must match the payload. The classes only
 * store values and compute or check nothing, so counters such as pageNum, pages and total are only
 * as consistent as the JSON they came from.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested ListDTO and FileConfigListDTO implement Serializable; this page wrapper does
 * not. To pass results through Java serialization, hand over the individual records rather than
 * the whole bean.
 */
public class ExceptionListBean {

    /**
     * Every counter is an Integer rather than an int, so a key missing from the JSON leaves the
     * field null instead of 0. Callers that unbox it, for example to compare getPageNum() with
     * getPages(), must check for null first.
     */
    @SerializedName("endRow")
    private Integer endRow;
    @SerializedName("firstPage")
    private Integer firstPage;
    /**
     * The Boolean wrappers behave the same way. An absent hasNextPage reads as null, and unboxing
     * it in an if throws NullPointerException, so Boolean.TRUE.equals(getHasNextPage()) is the
     * null-tolerant test.
     */
    @SerializedName("hasNextPage")
    private Boolean hasNextPage;
    @SerializedName("hasPreviousPage")
    private Boolean hasPreviousPage;
    /**
     * Gson reads and writes the fields directly, so the names getIsFirstPage and setIsFirstPage
     * play no part in mapping the isFirstPage key.
     */
    @SerializedName("isFirstPage")
    private Boolean isFirstPage;
    @SerializedName("isLastPage")
    private Boolean isLastPage;
    @SerializedName("lastPage")
    private Integer lastPage;
    @SerializedName("navigateFirstPage")
    private Integer navigateFirstPage;
    @SerializedName("navigateLastPage")
    private Integer navigateLastPage;
    @SerializedName("navigatePages")
    private Integer navigatePages;
    /**
     * The key navigatepageNums has a lower-case p, unlike navigatePages. Gson matches keys
     * exactly, so changing the case in the annotation would leave this list null.
     */
    @SerializedName("navigatepageNums")
    private List<Integer> navigatepageNums;
    @SerializedName("nextPage")
    private Integer nextPage;
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("prePage")
    private Integer prePage;
    @SerializedName("size")
    private Integer size;
    @SerializedName("startRow")
    private Integer startRow;
    @SerializedName("total")
    private Integer total;
    /**
     * Holds the records of this page and is null when the payload has no list key. Gson builds it
     * as a list of ListDTO because it reads the generic type from this field declaration.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    /**
     * Getters return the stored references, so a caller that modifies a returned list modifies
     * this bean's list as well.
     */
    public Integer getEndRow() {
        return endRow;
    }

    public Integer getFirstPage() {
        return firstPage;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public Boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    public Boolean getIsFirstPage() {
        return isFirstPage;
    }

    public Boolean getIsLastPage() {
        return isLastPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public Integer getNavigateLastPage() {
        return navigateLastPage;
    }

    public Integer getNavigatePages() {
        return navigatePages;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getPrePage() {
        return prePage;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getStartRow() {
        return startRow;
    }

    public Integer getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Setters store the argument as given, with no copy or check, so null is accepted and later
     * changes to a passed-in list show through the bean.
     */
    public void setEndRow(Integer endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(Integer firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(Boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setIsFirstPage(Boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(Boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setNavigateFirstPage(Integer navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(Integer navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(Integer navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setPrePage(Integer prePage) {
        this.prePage = prePage;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStartRow(Integer startRow) {
        this.startRow = startRow;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One exception record. Time values such as createTime and exceptionProcessTime stay Strings
     * exactly as sent, and nothing here parses them as dates.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUserId")
        private Integer createUserId;
        @SerializedName("createUserName")
        private String createUserName;
        @SerializedName("exceptionAnswerName")
        private String exceptionAnswerName;
        /**
         * Fields typed Object take whatever Gson finds: under its default settings a JSON number
         * becomes a Double, text a String, an object a map and an array a list. For example,
         * exceptionAnswerUserId sent as 12 comes back as the Double 12.0, so casting it to Integer
         * throws ClassCastException.
         */
        @SerializedName("exceptionAnswerUserId")
        private Object exceptionAnswerUserId;
        @SerializedName("exceptionBusinessCode")
        private Object exceptionBusinessCode;
        @SerializedName("exceptionConfigId")
        private Object exceptionConfigId;
        @SerializedName("exceptionContent")
        private String exceptionContent;
        @SerializedName("exceptionGroupId")
        private Integer exceptionGroupId;
        @SerializedName("exceptionProcessContent")
        private Object exceptionProcessContent;
        @SerializedName("exceptionProcessId")
        private Object exceptionProcessId;
        @SerializedName("exceptionProcessName")
        private Object exceptionProcessName;
        @SerializedName("exceptionProcessTime")
        private String exceptionProcessTime;
        @SerializedName("exceptionProductId")
        private Object exceptionProductId;
        @SerializedName("exceptionProductName")
        private String exceptionProductName;
        @SerializedName("exceptionProjectId")
        private Integer exceptionProjectId;
        @SerializedName("exceptionProjectName")
        private String exceptionProjectName;
        /**
         * exceptionSource is a nullable Integer code, and its name and title arrive as separate
         * keys. Nothing here derives one from the other.
         */
        @SerializedName("exceptionSource")
        private Integer exceptionSource;
        @SerializedName("exceptionSourceName")
        private String exceptionSourceName;
        @SerializedName("exceptionSourceTitle")
        private String exceptionSourceTitle;
        /**
         * exceptionStatus and exceptionStatusName are separate keys, and nothing ties the code to
         * the name, so the two disagree whenever the payload does. processStatus is stored
         * independently of both.
         */
        @SerializedName("exceptionStatus")
        private Integer exceptionStatus;
        @SerializedName("exceptionStatusName")
        private String exceptionStatusName;
        @SerializedName("exceptionTitle")
        private String exceptionTitle;
        @SerializedName("exceptionToName")
        private String exceptionToName;
        @SerializedName("exceptionType")
        private Integer exceptionType;
        @SerializedName("exceptionTypeName")
        private String exceptionTypeName;
        @SerializedName("processStatus")
        private Integer processStatus;
        @SerializedName("recordId")
        private Integer recordId;
        /**
         * Attachments of this record. The list is null when the key is missing, so check it before
         * iterating.
         */
        @SerializedName("fileConfigList")
        private List<FileConfigListDTO> fileConfigList;

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getExceptionAnswerName() {
            return exceptionAnswerName;
        }

        /**
         * Returns the raw parsed value, which may be a Double, String, map, list or null, so test
         * its type with instanceof before using it.
         */
        public Object getExceptionAnswerUserId() {
            return exceptionAnswerUserId;
        }

        public Object getExceptionBusinessCode() {
            return exceptionBusinessCode;
        }

        public Object getExceptionConfigId() {
            return exceptionConfigId;
        }

        public String getExceptionContent() {
            return exceptionContent;
        }

        public Integer getExceptionGroupId() {
            return exceptionGroupId;
        }

        public Object getExceptionProcessContent() {
            return exceptionProcessContent;
        }

        public Object getExceptionProcessId() {
            return exceptionProcessId;
        }

        public Object getExceptionProcessName() {
            return exceptionProcessName;
        }

        public String getExceptionProcessTime() {
            return exceptionProcessTime;
        }

        public Object getExceptionProductId() {
            return exceptionProductId;
        }

        public String getExceptionProductName() {
            return exceptionProductName;
        }

        public Integer getExceptionProjectId() {
            return exceptionProjectId;
        }

        public String getExceptionProjectName() {
            return exceptionProjectName;
        }

        public Integer getExceptionSource() {
            return exceptionSource;
        }

        public String getExceptionSourceName() {
            return exceptionSourceName;
        }

        public String getExceptionSourceTitle() {
            return exceptionSourceTitle;
        }

        public Integer getExceptionStatus() {
            return exceptionStatus;
        }

        public String getExceptionStatusName() {
            return exceptionStatusName;
        }

        public String getExceptionTitle() {
            return exceptionTitle;
        }

        public String getExceptionToName() {
            return exceptionToName;
        }

        public Integer getExceptionType() {
            return exceptionType;
        }

        public String getExceptionTypeName() {
            return exceptionTypeName;
        }

        public Integer getProcessStatus() {
            return processStatus;
        }

        public Integer getRecordId() {
            return recordId;
        }

        public List<FileConfigListDTO> getFileConfigList() {
            return fileConfigList;
        }

        /**
         * As in the outer bean, setters store values and references unchecked, including null.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setExceptionAnswerName(String exceptionAnswerName) {
            this.exceptionAnswerName = exceptionAnswerName;
        }

        public void setExceptionAnswerUserId(Object exceptionAnswerUserId) {
            this.exceptionAnswerUserId = exceptionAnswerUserId;
        }

        public void setExceptionBusinessCode(Object exceptionBusinessCode) {
            this.exceptionBusinessCode = exceptionBusinessCode;
        }

        public void setExceptionConfigId(Object exceptionConfigId) {
            this.exceptionConfigId = exceptionConfigId;
        }

        public void setExceptionContent(String exceptionContent) {
            this.exceptionContent = exceptionContent;
        }

        public void setExceptionGroupId(Integer exceptionGroupId) {
            this.exceptionGroupId = exceptionGroupId;
        }

        public void setExceptionProcessContent(Object exceptionProcessContent) {
            this.exceptionProcessContent = exceptionProcessContent;
        }

        public void setExceptionProcessId(Object exceptionProcessId) {
            this.exceptionProcessId = exceptionProcessId;
        }

        public void setExceptionProcessName(Object exceptionProcessName) {
            this.exceptionProcessName = exceptionProcessName;
        }

        public void setExceptionProcessTime(String exceptionProcessTime) {
            this.exceptionProcessTime = exceptionProcessTime;
        }

        public void setExceptionProductId(Object exceptionProductId) {
            this.exceptionProductId = exceptionProductId;
        }

        public void setExceptionProductName(String exceptionProductName) {
            this.exceptionProductName = exceptionProductName;
        }

        public void setExceptionProjectId(Integer exceptionProjectId) {
            this.exceptionProjectId = exceptionProjectId;
        }

        public void setExceptionProjectName(String exceptionProjectName) {
            this.exceptionProjectName = exceptionProjectName;
        }

        public void setExceptionSource(Integer exceptionSource) {
            this.exceptionSource = exceptionSource;
        }

        public void setExceptionSourceName(String exceptionSourceName) {
            this.exceptionSourceName = exceptionSourceName;
        }

        public void setExceptionSourceTitle(String exceptionSourceTitle) {
            this.exceptionSourceTitle = exceptionSourceTitle;
        }

        public void setExceptionStatus(Integer exceptionStatus) {
            this.exceptionStatus = exceptionStatus;
        }

        public void setExceptionStatusName(String exceptionStatusName) {
            this.exceptionStatusName = exceptionStatusName;
        }

        public void setExceptionTitle(String exceptionTitle) {
            this.exceptionTitle = exceptionTitle;
        }

        public void setExceptionToName(String exceptionToName) {
            this.exceptionToName = exceptionToName;
        }

        public void setExceptionType(Integer exceptionType) {
            this.exceptionType = exceptionType;
        }

        public void setExceptionTypeName(String exceptionTypeName) {
            this.exceptionTypeName = exceptionTypeName;
        }

        public void setProcessStatus(Integer processStatus) {
            this.processStatus = processStatus;
        }

        public void setRecordId(Integer recordId) {
            this.recordId = recordId;
        }

        public void setFileConfigList(List<FileConfigListDTO> fileConfigList) {
            this.fileConfigList = fileConfigList;
        }

        /**
         * This class is Serializable, so a ListDTO that holds a non-empty fileConfigList can be
         * serialized whole.
         */
        public static class FileConfigListDTO implements Serializable {

            /**
             * fileName and filePath are stored as received; this class neither resolves nor checks
             * them.
             */
            @SerializedName("fileName")
            private String fileName;
            @SerializedName("filePath")
            private String filePath;
            @SerializedName("fileType")
            private Integer fileType;
            /**
             * recordType is typed Object like the Object fields of ListDTO, so under Gson's
             * defaults a numeric value comes back as a Double.
             */
            @SerializedName("recordType")
            private Object recordType;

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public Integer getFileType() {
                return fileType;
            }

            /**
             * Check the runtime type of the returned value before casting it.
             */
            public Object getRecordType() {
                return recordType;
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

            public void setRecordType(Object recordType) {
                this.recordType = recordType;
            }
        }
    }
}
