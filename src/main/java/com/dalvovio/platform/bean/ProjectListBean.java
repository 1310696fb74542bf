/*
 * Holds a project id and name, each mapped by Gson's @SerializedName to the same-named key, plus
 * an isCheck flag exposed through isCheck and setCheck.
 */
package com.dalvovio.platform.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectListBean implements Serializable {
    private boolean isCheck;
    @SerializedName("exceptionProjectId")
    private Integer exceptionProjectId;
    @SerializedName("exceptionProjectName")
    private String exceptionProjectName;

    public Integer getExceptionProjectId() {
        return exceptionProjectId;
    }

    public String getExceptionProjectName() {
        return exceptionProjectName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setExceptionProjectId(Integer exceptionProjectId) {
        this.exceptionProjectId = exceptionProjectId;
    }

    public void setExceptionProjectName(String exceptionProjectName) {
        this.exceptionProjectName = exceptionProjectName;
    }
}
