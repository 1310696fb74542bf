/*
 * A centred text button implementing MenuItemView: menu text and clicks map onto the TextView's
 * own setText and click listener. onOpen and onClose switch the selected state and the text colour
 * between two colour resources. The constructor calls onClose so a new button starts in the closed
 * look.
 */
package com.dalvovio.platform.widget.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvovio.platform.R;

/**
 * A filter button of the bill lists: shows its group's title or the picked option, and is
 * highlighted while its drop-down is open.
 */
public class MenuButton extends AppCompatTextView implements MenuItemView {

    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        onClose();
    }

    @Override
    public void setMenuText(CharSequence text) {
        setText(text);
    }

    @Override
    public void setOnMenuClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    public void onOpen() {
        setSelected(true);
        // Resources.getColor(int) reads the colour resource directly, without applying the theme.
        setTextColor(getResources().getColor(R.color.text_color_selected));
    }

    @Override
    public void onClose() {
        setSelected(false);
        setTextColor(getResources().getColor(R.color.color_black_333333));
    }

    /**
     * Back to the closed look, when a popup of its own (the period picker) is dismissed.
     */
    public void close() {
        // The same as onClose, for callers outside the menu's own open and close cycle.
        onClose();
    }
}
