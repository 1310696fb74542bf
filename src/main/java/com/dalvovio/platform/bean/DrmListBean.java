/*
 * Holds a preview result read from JSON through Gson keys: a template number, a list of show-type
 * integers and a body object. The body, PreviewBodyDTO, carries a table of string rows alongside
 * title and width lists and several descriptive fields.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrmListBean {

    @SerializedName("previewAppTemplate")
    private Integer previewAppTemplate;
    /**
     * A nested object; if the JSON has no previewBody key the field is null, so every result of
     * getPreviewBody() needs a null check.
     */
    @SerializedName("previewBody")
    private PreviewBodyDTO previewBody;
    @SerializedName("previewAppShowType")
    private List<Integer> previewAppShowType;

    public Integer getPreviewAppTemplate() {
        return previewAppTemplate;
    }

    public PreviewBodyDTO getPreviewBody() {
        return previewBody;
    }

    public List<Integer> getPreviewAppShowType() {
        return previewAppShowType;
    }

    public void setPreviewAppTemplate(Integer previewAppTemplate) {
        this.previewAppTemplate = previewAppTemplate;
    }

    public void setPreviewBody(PreviewBodyDTO previewBody) {
        this.previewBody = previewBody;
    }

    public void setPreviewAppShowType(List<Integer> previewAppShowType) {
        this.previewAppShowType = previewAppShowType;
    }

    public static class PreviewBodyDTO {

        /**
         * Rows of strings; each inner list is one JSON array, and nothing in this class ties their
         * lengths to the sizes of title or width.
         */
        @SerializedName("body")
        private List<List<String>> body;
        @SerializedName("dbTableName")
        private String dbTableName;
        /**
         * Typed Object, so under Gson's defaults a string message arrives as String, but an object
         * arrives as a map and a number as Double.
         */
        @SerializedName("errorMessage")
        private Object errorMessage;
        @SerializedName("modelDesc")
        private String modelDesc;
        @SerializedName("modelId")
        private Integer modelId;
        @SerializedName("modelName")
        private String modelName;
        /**
         * Kept as a String, not a boolean, so any check has to compare its text; Gson reads a JSON
         * true into this field as the string "true".
         */
        @SerializedName("success")
        private String success;
        /**
         * Boxed: null when absent, and unboxing a null total into an int throws
         * NullPointerException.
         */
        @SerializedName("total")
        private Integer total;
        @SerializedName("title")
        private List<String> title;
        @SerializedName("width")
        private List<Integer> width;

        public List<List<String>> getBody() {
            return body;
        }

        public String getDbTableName() {
            return dbTableName;
        }

        public Object getErrorMessage() {
            return errorMessage;
        }

        public String getModelDesc() {
            return modelDesc;
        }

        public Integer getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public String getSuccess() {
            return success;
        }

        public List<String> getTitle() {
            return title;
        }

        public Integer getTotal() {
            return total;
        }

        public List<Integer> getWidth() {
            return width;
        }

        public void setBody(List<List<String>> body) {
            this.body = body;
        }

        public void setDbTableName(String dbTableName) {
            this.dbTableName = dbTableName;
        }

        public void setErrorMessage(Object errorMessage) {
            this.errorMessage = errorMessage;
        }

        public void setModelDesc(String modelDesc) {
            this.modelDesc = modelDesc;
        }

        public void setModelId(Integer modelId) {
            this.modelId = modelId;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setTitle(List<String> title) {
            this.title = title;
        }

        public void setWidth(List<Integer> width) {
            this.width = width;
        }
    }
}
