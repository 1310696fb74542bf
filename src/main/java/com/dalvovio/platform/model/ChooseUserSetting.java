/*
 * Holds the settings for a user-choosing step as one Serializable object: two lists of
 * ChooseUserBean, several int codes, three flags and a group id. Every accessor only reads or
 * writes its field, with no checks. The fields are package-private, so other classes in this
 * package can read or write them without the accessors.
 */
package com.dalvovio.platform.model;

import com.dalvovio.platform.bean.ChooseUserBean;

import java.io.Serializable;
import java.util.List;

public class ChooseUserSetting implements Serializable {
    /**
     * Starts at 0 explicitly; the other ints also start at 0 by default, while groupId and both
     * lists stay null until set.
     */
    int especially=0;
    int relationsId;
    int userType;
    int fromPageType;

    /**
     * The boolean getters keep the "is" prefix, but the setters drop it (setEdit, setCanSelf,
     * setCanDelete).
     */
    boolean isEdit;
    boolean isCanSelf;
    boolean isCanDelete;
    String groupId;

    List<ChooseUserBean> users;
    List<ChooseUserBean> userReview;


    public int getEspecially() {
        return especially;
    }

    public int getFromPageType() {
        return fromPageType;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getRelationsId() {
        return relationsId;
    }

    public List<ChooseUserBean> getUserReview() {
        return userReview;
    }

    public int getUserType() {
        return userType;
    }

    public List<ChooseUserBean> getUsers() {
        return users;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public boolean isCanSelf() {
        return isCanSelf;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public void setCanSelf(boolean canSelf) {
        isCanSelf = canSelf;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setEspecially(int especially) {
        this.especially = especially;
    }

    public void setFromPageType(int fromPageType) {
        this.fromPageType = fromPageType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRelationsId(int relationsId) {
        this.relationsId = relationsId;
    }

    public void setUserReview(List<ChooseUserBean> userReview) {
        this.userReview = userReview;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to it show through
     * getUsers; setUserReview behaves the same way.
     */
    public void setUsers(List<ChooseUserBean> users) {
        this.users = users;
    }
}
