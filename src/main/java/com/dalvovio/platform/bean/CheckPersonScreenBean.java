/*
 * Plain mutable holder for one filter choice: an Integer id, a display name and a check flag that
 * the list toggles through setCheck.
 */
package com.dalvovio.platform.bean;

/**
 * One entry of the picker's filter list (a department, customer or service provider; id -1 is "all").
 */
public class CheckPersonScreenBean {
    private Integer id;
    private String name;
    /**
     * Defaults to false, so a new entry starts unchosen until setCheck(true) is called.
     */
    private boolean check;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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
