/*
 * Describes two lists read from JSON through Gson keys: event button entries and query entries.
 * Each PreviewQueryDTO carries its own nested table of strings in data, along with search settings
 * held as strings and integers. Two of its fields, defValue and isClearData, have no
 * @SerializedName, so under Gson's default naming they match keys spelled exactly like the field
 * names.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrmHeadBean {

    /**
     * Both lists stay null when their keys are absent, so code iterating them must test for null
     * first.
     */
    @SerializedName("previewEventButton")
    private List<PreviewEventButtonDTO> previewEventButton;
    @SerializedName("previewQuery")
    private List<PreviewQueryDTO> previewQuery;

    public List<PreviewEventButtonDTO> getPreviewEventButton() {
        return previewEventButton;
    }

    public List<PreviewQueryDTO> getPreviewQuery() {
        return previewQuery;
    }

    public void setPreviewEventButton(List<PreviewEventButtonDTO> previewEventButton) {
        this.previewEventButton = previewEventButton;
    }

    public void setPreviewQuery(List<PreviewQueryDTO> previewQuery) {
        this.previewQuery = previewQuery;
    }

    /**
     * One event button entry. eventId, eventType and statementId are boxed, so each is null when
     * the JSON omits it, and the three String fields stay null in the same way.
     */
    public static class PreviewEventButtonDTO {

        @SerializedName("eventButtonName")
        private String eventButtonName;
        @SerializedName("eventId")
        private Integer eventId;
        @SerializedName("eventJsMethod")
        private String eventJsMethod;
        @SerializedName("eventName")
        private String eventName;
        @SerializedName("eventType")
        private Integer eventType;
        @SerializedName("statementId")
        private Integer statementId;

        public String getEventButtonName() {
            return eventButtonName;
        }

        public Integer getEventId() {
            return eventId;
        }

        public String getEventJsMethod() {
            return eventJsMethod;
        }

        public String getEventName() {
            return eventName;
        }

        public Integer getEventType() {
            return eventType;
        }

        public Integer getStatementId() {
            return statementId;
        }

        public void setEventButtonName(String eventButtonName) {
            this.eventButtonName = eventButtonName;
        }

        public void setEventId(Integer eventId) {
            this.eventId = eventId;
        }

        public void setEventJsMethod(String eventJsMethod) {
            this.eventJsMethod = eventJsMethod;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventType(Integer eventType) {
            this.eventType = eventType;
        }

        public void setStatementId(Integer statementId) {
            this.statementId = statementId;
        }
    }

    public static class PreviewQueryDTO {

        /**
         * Boxed Integer that is null when the key is absent; unboxing it into an int then throws
         * NullPointerException.
         */
        @SerializedName("columnSerialNo")
        private Integer columnSerialNo;
        /**
         * A JSON array of arrays of strings; for example [["a","b"],["c"]] yields an outer list of
         * size 2 whose inner lists have sizes 2 and 1, since nothing here forces the rows to be
         * the same length.
         */
        @SerializedName("data")
        private List<List<String>> data;
        private String defValue;
        /**
         * A primitive boolean that is false when the key is missing. Its accessors are
         * getIsClearData and setIsClearData, so bean-style tools see a property named isClearData
         * rather than the usual isX getter pattern.
         */
        private boolean isClearData;
        @SerializedName("inputType")
        private Integer inputType;
        @SerializedName("modelId")
        private Integer modelId;
        /**
         * Plain strings; nothing in this class checks their content or format.
         */
        @SerializedName("searchAPI")
        private String searchAPI;
        @SerializedName("searchAPIMethod")
        private String searchAPIMethod;
        @SerializedName("searchName")
        private String searchName;
        @SerializedName("updateAfterColumnName")
        private String updateAfterColumnName;

        public Integer getColumnSerialNo() {
            return columnSerialNo;
        }

        public List<List<String>> getData() {
            return data;
        }

        public String getDefValue() {
            return defValue;
        }

        public Integer getInputType() {
            return inputType;
        }

        public boolean getIsClearData() {
            return isClearData;
        }

        public Integer getModelId() {
            return modelId;
        }

        public String getSearchAPI() {
            return searchAPI;
        }

        public String getSearchAPIMethod() {
            return searchAPIMethod;
        }

        public String getSearchName() {
            return searchName;
        }

        public String getUpdateAfterColumnName() {
            return updateAfterColumnName;
        }

        public void setColumnSerialNo(Integer columnSerialNo) {
            this.columnSerialNo = columnSerialNo;
        }

        public void setData(List<List<String>> data) {
            this.data = data;
        }

        public void setDefValue(String defValue) {
            this.defValue = defValue;
        }

        public void setInputType(Integer inputType) {
            this.inputType = inputType;
        }

        public void setIsClearData(boolean isClearData) {
            this.isClearData = isClearData;
        }

        public void setModelId(Integer modelId) {
            this.modelId = modelId;
        }

        public void setSearchAPI(String searchAPI) {
            this.searchAPI = searchAPI;
        }

        public void setSearchAPIMethod(String searchAPIMethod) {
            this.searchAPIMethod = searchAPIMethod;
        }

        public void setSearchName(String searchName) {
            this.searchName = searchName;
        }

        public void setUpdateAfterColumnName(String updateAfterColumnName) {
            this.updateAfterColumnName = updateAfterColumnName;
        }
    }
}
