// Stand-in for EaseIMKit's com.hyphenate.easeui.modules.menu.EasePopupWindowHelper: a message's long-press menu
// (copy, delete, recall, to work order) shown as a row of texts in a PopupWindow over the pressed view.
package com.hyphenate.easeui.modules.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.easeui.R;

import java.util.ArrayList;
import java.util.List;

public class EasePopupWindowHelper {

    private final List<MenuItemBean> items = new ArrayList<>();
    private Context context;
    private PopupWindow popup;
    private boolean outsideTouchable;
    private EasePopupWindow.OnPopupWindowItemClickListener listener;

    public void initMenu(Context context) {
        this.context = context;
        items.clear();
    }

    public void setDefaultMenus() {
        items.clear();
        items.add(new MenuItemBean(R.id.action_chat_copy, "复制"));
        items.add(new MenuItemBean(R.id.action_chat_delete, "删除"));
        items.add(new MenuItemBean(R.id.action_chat_recall, "撤回"));
        items.add(new MenuItemBean(R.id.action_chat_renwu, "转工单"));
    }

    public void findItemVisible(int id, boolean visible) {
        for (MenuItemBean item : items) {
            if (item.getItemId() == id) {
                item.visible = visible;
            }
        }
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public void setOnPopupMenuItemClickListener(EasePopupWindow.OnPopupWindowItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View parent, View anchor) {
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundDrawable(new ColorDrawable(0xFF4C4C4C));
        for (MenuItemBean item : items) {
            if (item.visible) {
                TextView text = new TextView(context);
                text.setText(item.getTitle());
                text.setTextColor(0xFFFFFFFF);
                text.setPadding(24, 16, 24, 16);
                text.setOnClickListener(v -> {
                    popup.dismiss();
                    if (listener != null) {
                        listener.onMenuItemClick(item);
                    }
                });
                row.addView(text);
            }
        }
        popup = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(outsideTouchable);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.showAsDropDown(anchor);
    }
}
