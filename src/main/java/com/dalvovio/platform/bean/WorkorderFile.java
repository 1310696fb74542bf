/*
 * Mutable pair built through setters; fileType is a primitive int, so an entry built without
 * setFileType carries 0 for it.
 */
package com.dalvovio.platform.bean;

/**
 * A file entry of CreateWorkOrderBean: the uploaded file's URL and its file type.
 */
public class WorkorderFile {

    private String filePath;
    private int fileType;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
