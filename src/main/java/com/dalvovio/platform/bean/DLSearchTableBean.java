/*
 * Describes one search input: a name, an int input-type code, and two strings naming a search API
 * and its method. All are stored and returned as given, with no check that the strings are filled
 * in.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;

/**
 * 描述：下拉框搜索
 **/

public class DLSearchTableBean implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int inputType;
    private String searchAPI;
    private String searchAPIMethod;
    private String searchName;

    public int getInputType() {
        return inputType;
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

    public void setInputType(int inputType) {
        this.inputType = inputType;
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
}
