// Stand-in for EaseIMKit's com.hyphenate.easeui.modules.menu.EasePopupWindow: the listener of the long-press menu.
package com.hyphenate.easeui.modules.menu;

public class EasePopupWindow {

    public interface OnPopupWindowItemClickListener {
        boolean onMenuItemClick(MenuItemBean item);
    }
}
