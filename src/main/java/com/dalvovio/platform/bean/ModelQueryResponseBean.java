/*
 * Table data: title holds the column headings and body the rows, each row a list of cell strings.
 */
package com.dalvovio.platform.bean;

import java.util.List;

/**
 * The model query part of FormBean: the title and rows of a table field.
 */
public class ModelQueryResponseBean {

    private List<String> title;
    private List<List<String>> body;

    public List<String> getTitle() {
        return title;
    }

    public List<List<String>> getBody() {
        return body;
    }

    /**
     * The only setter, so callers can replace the rows while the title stays as parsed.
     */
    public void setBody(List<List<String>> body) {
        this.body = body;
    }
}
