/*
 * Abstract base for sort entries, constructed with a key.
 */
package com.dalvovio.platform.widget.menu;

public abstract class MenuSort {

    public MenuSort(String key) {
    }

}
