/*
 * Holds one file record as an int fileId plus String name and URL, with getters and setters that
 * store values unchanged. It implements Serializable without a declared serialVersionUID.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class UpLoadFileBean implements Serializable {

    /**
     * fileId is a primitive int, so an unset id reads as 0.
     */
    private int fileId;
    private String fileOriginalName;
    private String fileUrl;


    public int getFileId() {
        return fileId;
    }

    public String getFileOriginalName() {
        return fileOriginalName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setFileOriginalName(String fileOriginalName) {
        this.fileOriginalName = fileOriginalName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
