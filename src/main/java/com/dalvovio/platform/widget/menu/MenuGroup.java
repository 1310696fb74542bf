/*
 * Holds a titled, keyed list of options and the current selection. When nothing is set, the
 * selected and default getters both fall back to the first item, and they return null when the
 * list is empty.
 */
package com.dalvovio.platform.widget.menu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description:选择器
 */

public class MenuGroup {
    private MenuItem selectedItem;
    private List<MenuItem> items = new ArrayList<>();
    private String title;
    private String key;
    private MenuItem defaultItem;

    public MenuGroup(String title, String key) {
        this.title = title;
        this.key = key;
    }

    /**
     * The contents are replaced in place, so the list object handed out by getItems stays the
     * same; an adapter that already holds it sees the new items. A null array throws.
     */
    public void setItems(MenuItem[] items) {
        this.items.clear();
        this.items.addAll(Arrays.asList(items));

    }

    public MenuItem getDefaultItem() {
        if (items.isEmpty()) {
            return null;
        }
        // Without an explicit default, the first item is the default; for the status group that is
        // "-1".
        return defaultItem == null ? items.get(0) : defaultItem;
    }

    public MenuItem getSelectedItem() {
        if (items.isEmpty()) {
            return null;
        }
        return selectedItem == null ? items.get(0) : selectedItem;

    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public List<MenuItem> getItems() {
        return items;
    }

    /**
     * The item is not checked against the list; passing null brings back the first-item fallback.
     */
    public void setSelectedItem(MenuItem item) {
        selectedItem = item;
    }
}
