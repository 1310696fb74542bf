/*
 * Builds a drop-down filter bar. The Builder collects option groups, button views and a selection
 * listener on one DropMenu. build() pairs each view with the group at the same index and makes a
 * click open the single shared DropdownMenu popup for that group. The popup reads the listener
 * back through getListener when a pick changes the selection.
 */
package com.dalvovio.platform.widget.menu;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:自定义下拉框
 */
public class DropMenu {
    /**
     * Groups and views are matched by index in build(), so addGroup and addView must be called in
     * the same order: the i-th group drives the i-th view.
     */
    private List<MenuGroup> groups = new ArrayList<>();
    private List<MenuItemView> views = new ArrayList<>();
    private List<MenuSort> sorts = new ArrayList<>();
    /**
     * Stays null until setListener; DropdownMenu checks for null before notifying, so a menu
     * without a listener still works.
     */
    private SelectionListener listener;
    /**
     * One popup is created here with the constructor's anchor, so every group opens below that
     * same anchor rather than below its own view.
     */
    private DropdownMenu popup;

    private DropMenu(Context context, MenuButton anchor) {
        popup = new DropdownMenu(context, this, anchor);
    }

    public SelectionListener getListener() {
        return listener;
    }

    /**
     * Scans in insertion order and returns the first group whose key equals the argument, or null
     * if none does; with duplicate keys the earliest group wins, and a null key throws because
     * equals is called on it.
     */
    public MenuGroup getGroupByKey(String key) {
        for (MenuGroup group : groups) {
            if (key.equals(group.getKey())) {
                return group;
            }
        }
        return null;
    }

    public static class Builder {
        private DropMenu menu;

        private Builder(DropMenu menu) {
            this.menu = menu;
        }

        public static Builder create(Context context, MenuButton button) {
            return new Builder(new DropMenu(context, button));
        }

        public Builder addGroup(MenuGroup group) {
            menu.groups.add(group);
            return this;
        }

        public Builder addView(MenuItemView view) {
            menu.views.add(view);
            return this;
        }

        public Builder addSort(MenuSort sort) {
            menu.sorts.add(sort);
            return this;
        }

        public Builder setListener(SelectionListener listener) {
            menu.listener = listener;
            return this;
        }

        public DropMenu build() {
            List<MenuItemView> vs = menu.views;
            List<MenuGroup> gs = menu.groups;

            // When the counts differ, no view is bound at all, so none gets text or a click
            // handler; for example, 3 groups and 2 views bind nothing.
            if (vs.size() != gs.size()) {
                return menu;
            }
            for (int i = 0; i < vs.size(); i++) {
                menu.bindItem(vs.get(i), gs.get(i));
            }

            for (MenuSort sort : menu.sorts) {

            }
            return menu;
        }

    }

    /**
     * A null pair or a group with no items is skipped, which leaves that view without a label or
     * click handler; otherwise the view starts out showing the group title.
     */
    private void bindItem(final MenuItemView item, final MenuGroup group) {
        if (item == null || group == null) {
            return;
        }

        if (group.getItems().isEmpty()) {
            return;
        }

        item.setMenuText(group.getTitle());
        item.setOnMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.show(item, group);
            }
        });
    }


    public interface SelectionListener {
        void onSelectionChanged();
    }

}
