/*
 * Shows one group's options in a popup list below the anchor and marks the current pick. A tap
 * changes the group's selection, notifies the owning DropMenu's listener only if the item id
 * differs, and then closes the popup. On dismiss, the button view shows the group title when the
 * selection equals the default and the picked name otherwise, and then gets onClose. The window
 * and list view are built once and reused, and each show() replaces the adapter and both
 * listeners.
 */
package com.dalvovio.platform.widget.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovio.platform.R;

import java.util.List;

import util.Utils;

public class DropdownMenu {

    private final MenuButton anchor;
    private DropdownWindow window;
    private Context context;
    private ListView listView;
    private final LinearLayout container;
    /**
     * Holds the owning DropMenu; only getListener is read, and it is read at tap time, so the
     * listener current at that moment is the one notified.
     */
    private DropMenu builder;

    public DropdownMenu(Context context, DropMenu dropMenu, MenuButton anchor) {
        this.context = context;
        this.builder = dropMenu;
        this.anchor = anchor;
        // Inflated once for all groups; the layout must contain the ListView and container ids, or
        // the following lines fail on a null view.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.menu_drop_list, null, false);
        window = new DropdownWindow(inflate);
        listView = inflate.findViewById(R.id.ListView);
        container = inflate.findViewById(R.id.container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The container height is fixed here from Utils.getScreenHeight() minus 105, before any
        // show.
        layoutParams.height = Utils.getScreenHeight() - 105;
        container.setLayoutParams(layoutParams);


    }


    /**
     * Each call builds a new adapter over the group's own live item list and replaces the click
     * and dismiss listeners, so handlers from an earlier show for another group are dropped.
     */
    public void show(final MenuItemView item, final MenuGroup group) {

        final OptionAdapter adapter = new OptionAdapter(context, R.layout.menu_drop_option_item,
                group.getItems());
        adapter.setGroup(group);
        listView.setAdapter(adapter);
        window.showAsDropDown(anchor, 0, 2);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getSelectedItem falls back to the first item, so current is non-null for any
                // non-empty group; tapping the item already picked only closes the popup and fires
                // no callback. Item ids must be non-null because equals is called on them.
                final MenuItem current = group.getSelectedItem();
                final MenuItem item = group.getItems().get(position);

                if (!current.getId().equals(item.getId())) {
                    group.setSelectedItem(item);
                    if (builder.getListener() != null) {
                        builder.getListener().onSelectionChanged();
                    }
                }

                window.dismiss();
            }
        });
        // onOpen runs on every show; the matching onClose runs only from the dismiss listener
        // below.
        item.onOpen();
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final MenuItem defaultItem = group.getDefaultItem();
                final MenuItem selectedItem = group.getSelectedItem();
                // Both getters fall back to the first item, so they are null only for an empty
                // group; in that case neither the label nor onClose is applied.
                if (defaultItem != null && selectedItem != null) {
                    // Example with the status group: the default is the first item, "-1". Picking
                    // "20" makes the label show that item's name, and picking "-1" again restores
                    // the group title.
                    if (defaultItem.getId().equals(selectedItem.getId())) {
                        item.setMenuText(group.getTitle());
                    } else {
                        item.setMenuText(selectedItem.getName());
                    }
                    item.onClose();
                }


            }
        });

    }


    /**
     * Renders one option row and highlights the group's current selection; setGroup must be called
     * before the list draws, or getView fails on a null group.
     */
    private class OptionAdapter extends ArrayAdapter<MenuItem> {

        private int layoutId;
        private Context context;
        private List<MenuItem> items;
        private MenuGroup group;

        public OptionAdapter(Context context, int resId, List<MenuItem> items) {
            super(context, resId, items);
            this.layoutId = resId;
            this.context = context;
            this.items = items;
        }

        public void setGroup(MenuGroup group) {
            this.group = group;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled convertView is reused when one is given; the row layout must contain
            // tv_title and img.
            View view = null;
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(layoutId, null);
            } else {
                view = convertView;
            }
            final MenuItem item = items.get(position);
            TextView text = view.findViewById(R.id.tv_title);
            ImageView img = view.findViewById(R.id.img);
            text.setText(item.getName());
            // Rows are recycled, so the else branch must reset the style and clear the image;
            // without it, a reused row would keep an earlier row's selected mark.
            if (item.getId().equals(group.getSelectedItem().getId())) {
                //选中了
                text.setTextAppearance(context, R.style.tv_sty_red);
                img.setBackgroundResource(R.drawable.ic_taccking_04dp);
            } else {
                text.setTextAppearance(context, R.style.tv_sty_black);
                img.setBackgroundDrawable(null);
            }


            return view;
        }
    }


}
