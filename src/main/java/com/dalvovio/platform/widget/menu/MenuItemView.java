/*
 * Label, click hook and popup open/close callbacks for a menu button view.
 */
package com.dalvovio.platform.widget.menu;

import android.view.View;

public interface MenuItemView {
    void setMenuText(CharSequence text);

    void setOnMenuClickListener(View.OnClickListener listener);

    void onOpen();

    void onClose();
}
