/*
 * Holds workorder counts: one set of totals and a completion rate at the top level, plus a list of
 * ListBean entries that carry the same counters. The top-level classId, className and projectId
 * are typed Object, while ListBean types them as Integer and String. Every member only stores or
 * returns a field, and both classes implement Serializable.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：工单统计返回
 **/

public class CountWorkorderResponse implements Serializable {

    /**
     * The Object type gives no guarantee of what value is stored, so a caller must test with
     * instanceof before casting classId, className or projectId.
     */
    private Object classId;
    private Object className;
    /**
     * The int counters read 0 when never set, so 0 cannot tell an absent total from a real zero.
     */
    private int classTotal;
    /**
     * Boxed here and may be null, while ListBean uses a primitive double that defaults to 0.0;
     * unboxing getCompletionRate() when it is null throws NullPointerException.
     */
    private Double completionRate;
    private int finishedTotal;
    /**
     * Null until set; setList keeps the caller's reference, so later changes to that list show
     * here.
     */
    private List<ListBean> list;
    private int processingTotal;
    private Object projectId;
    private int taskTotal;
    private int timeOutTotal;

    public Object getClassId() {
        return classId;
    }

    public void setClassId(Object classId) {
        this.classId = classId;
    }

    public Object getClassName() {
        return className;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public int getClassTotal() {
        return classTotal;
    }

    public void setClassTotal(int classTotal) {
        this.classTotal = classTotal;
    }

    public Double getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(Double completionRate) {
        this.completionRate = completionRate;
    }

    public int getFinishedTotal() {
        return finishedTotal;
    }

    public void setFinishedTotal(int finishedTotal) {
        this.finishedTotal = finishedTotal;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getProcessingTotal() {
        return processingTotal;
    }

    public void setProcessingTotal(int processingTotal) {
        this.processingTotal = processingTotal;
    }

    public Object getProjectId() {
        return projectId;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public int getTaskTotal() {
        return taskTotal;
    }

    public void setTaskTotal(int taskTotal) {
        this.taskTotal = taskTotal;
    }

    public int getTimeOutTotal() {
        return timeOutTotal;
    }

    public void setTimeOutTotal(int timeOutTotal) {
        this.timeOutTotal = timeOutTotal;
    }

    /**
     * One entry of the breakdown. It carries the same counters as the outer class, but with
     * concrete types instead of Object.
     */
    public static class ListBean implements Serializable {

        /**
         * classId and projectId are boxed Integer, so they can be null, unlike the int counters
         * beside them.
         */
        private Integer classId;
        private String className;
        private int classTotal;
        /**
         * The primitive double reads 0.0 when never set, so a caller cannot tell a missing rate
         * from a real zero rate.
         */
        private double completionRate;
        private int finishedTotal;
        private int processingTotal;
        private Integer projectId;
        private int taskTotal;
        private int timeOutTotal;

        public Integer getClassId() {
            return classId;
        }

        public void setClassId(Integer classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getClassTotal() {
            return classTotal;
        }

        public void setClassTotal(int classTotal) {
            this.classTotal = classTotal;
        }

        public double getCompletionRate() {
            return completionRate;
        }

        public void setCompletionRate(double completionRate) {
            this.completionRate = completionRate;
        }

        public int getFinishedTotal() {
            return finishedTotal;
        }

        public void setFinishedTotal(int finishedTotal) {
            this.finishedTotal = finishedTotal;
        }

        public int getProcessingTotal() {
            return processingTotal;
        }

        public void setProcessingTotal(int processingTotal) {
            this.processingTotal = processingTotal;
        }

        public Integer getProjectId() {
            return projectId;
        }

        public void setProjectId(Integer projectId) {
            this.projectId = projectId;
        }

        public int getTaskTotal() {
            return taskTotal;
        }

        public void setTaskTotal(int taskTotal) {
            this.taskTotal = taskTotal;
        }

        public int getTimeOutTotal() {
            return timeOutTotal;
        }

        public void setTimeOutTotal(int timeOutTotal) {
            this.timeOutTotal = timeOutTotal;
        }
    }
}
