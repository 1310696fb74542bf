/*
 * Mutable chip state: a primitive int id, a display label and a chosen flag that the drawer flips
 * through setCheck.
 */
package com.dalvovio.platform.bean;

/**
 * One chip of the exception list's filter drawer (responsibility or source): its id, its label and
 * whether it is chosen.
 */
public class ExceptionDlBean {
    /**
     * Primitive int, so an absent id reads as 0 rather than null.
     */
    private int id;
    private String name;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
