/*
 * Holds a String code, a message and a list of Data nodes. Each Data nests further Data nodes
 * through next, forming a tree of id and title pairs of any depth.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class DataBean {

    /**
     * code is a String, so compare it with equals, since == compares references.
     */
    private String code;
    private String message;
    private List<Data> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String id;
        private String title;
        /**
         * Child nodes of the same type; a recursive walk must stop when next is null as well as
         * when it is empty.
         */
        private List<Data> next;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<Data> getNext() {
            return next;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNext(List<Data> next) {
            this.next = next;
        }

    }
}
