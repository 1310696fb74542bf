/*
 * Holds one offer record with its ids, name, content and a list of attached file entries, each
 * entry giving a file name, path and type code. Values enter and leave only through the getters
 * and setters, and the Integer ids are null when unset.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class BaojiaHsonBean {

    private Integer toolOfferId;
    private Integer toolInquiryId;
    private String toolOfferName;
    private String toolOfferContent;
    private List<FileEntitiesDTO> bidFileEntities;

    /**
     * Returns the stored list itself, so changes made through it show up in this bean; it is null
     * until setBidFileEntities is called.
     */
    public List<FileEntitiesDTO> getBidFileEntities() {
        return bidFileEntities;
    }

    public Integer getToolInquiryId() {
        return toolInquiryId;
    }

    public String getToolOfferContent() {
        return toolOfferContent;
    }

    public Integer getToolOfferId() {
        return toolOfferId;
    }

    public String getToolOfferName() {
        return toolOfferName;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setBidFileEntities(List<FileEntitiesDTO> bidFileEntities) {
        this.bidFileEntities = bidFileEntities;
    }

    public void setToolInquiryId(Integer toolInquiryId) {
        this.toolInquiryId = toolInquiryId;
    }

    public void setToolOfferContent(String toolOfferContent) {
        this.toolOfferContent = toolOfferContent;
    }

    public void setToolOfferId(Integer toolOfferId) {
        this.toolOfferId = toolOfferId;
    }

    public void setToolOfferName(String toolOfferName) {
        this.toolOfferName = toolOfferName;
    }

    /**
     * fileType is a boxed Integer, so an unset value reads as null rather than 0.
     */
    public static class FileEntitiesDTO {

        private String fileName;
        private String filePath;
        private Integer fileType;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public Integer getFileType() {
            return fileType;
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
    }
}
