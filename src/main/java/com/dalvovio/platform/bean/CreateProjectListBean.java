/*
 * Holds a project's code, numeric id and name with plain accessors; projectId is a primitive int
 * that reads 0 until set, while both strings read null, and the class implements Serializable.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class CreateProjectListBean implements Serializable {

    private String projectCode;
    private int projectId;
    private String projectName;

    public String getProjectCode() {
        return projectCode;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
