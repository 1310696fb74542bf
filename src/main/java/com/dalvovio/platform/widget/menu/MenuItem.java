/*
 * An id and display name pair; the menu code decides whether two options match by comparing ids,
 * not by comparing objects.
 */
package com.dalvovio.platform.widget.menu;

/**
 * Description:选项类，包括ID和名字
 */
public class MenuItem {

    private String id;//选项的ID
    private String name;//名字

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public MenuItem() {
        super();
    }

    public MenuItem(String id, String name) {
        super();
        this.id = id;
        this.name = name;
    }
}
