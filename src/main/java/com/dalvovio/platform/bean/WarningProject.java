/*
 * Holds a project id and name plus a false-by-default selection flag, all through bare accessors.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

public class WarningProject implements Serializable {
    /**
     * A project is marked only through setCheck; this class sees no other projects, so it cannot
     * enforce that only one is checked.
     */
    private boolean isCheck;

    private int projectId;
    private String projectName;

    public boolean isCheck() {
        return isCheck;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
