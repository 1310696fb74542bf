/*
 * Collects the filters and paging values for an exception search. Every field is a nullable
 * Integer or a list reference with no default, so anything not set stays null.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class ExceptionSeachParamsBean {
    /**
     * The fields have package access, so classes in this package can read or assign them directly
     * and bypass the setters.
     */
    List<Integer> exceptionProjectIdList;
    Integer exceptionSource;
    Integer exceptionStatus;

    public List<Integer> getExceptionProjectIdList() {
        return exceptionProjectIdList;
    }

    public Integer getExceptionSource() {
        return exceptionSource;
    }

    public Integer getExceptionStatus() {
        return exceptionStatus;
    }

    /**
     * Returns null until setPage is called; nothing here supplies a default page or checks its
     * range.
     */
    public Integer getPage() {
        return page;
    }

    public Integer getRows() {
        return rows;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getUserFlag() {
        return userFlag;
    }

    public void setExceptionProjectIdList(List<Integer> exceptionProjectIdList) {
        this.exceptionProjectIdList = exceptionProjectIdList;
    }

    public void setExceptionSource(Integer exceptionSource) {
        this.exceptionSource = exceptionSource;
    }

    public void setExceptionStatus(Integer exceptionStatus) {
        this.exceptionStatus = exceptionStatus;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setRows(Integer rows) {
        this.rows = rows;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserFlag(Integer userFlag) {
        this.userFlag = userFlag;
    }

    /**
     * page : 1
     * rows : 10
     * userFlag : 1
     * sourceType : 1
     */
    Integer page;
    Integer rows;
    //0表示操作人；1表示负责人；2表示创建人
    Integer userFlag;
    //1表示查询自我创建的异;2表示查询系统推荐的异常
    Integer sourceType;

}
