/*
 * A PopupWindow preset to be focusable, to take outside touches, to use a translucent black
 * background (alpha 176 of 255), full width with wrapped height, and a dialog animation.
 */
package com.dalvovio.platform.widget.menu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Description:自定义下拉框
 */
public class DropdownWindow extends PopupWindow {

    public DropdownWindow(View contentView) {
        super(contentView);
        // A tap on the content root that no child consumes closes the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setupWindow();
    }


    private void setupWindow() {

        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.argb(176, 0, 0, 0)));
        setOutsideTouchable(true);
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(android.R.style.Animation_Dialog);
    }
}
