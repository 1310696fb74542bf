/*
 * Checks every scroll change and calls the listener when a downward scroll brings the viewport's
 * bottom edge to or past the end of the first child.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when it has been scrolled to the bottom of its content.
 */
public class ScrollBottomScrollView extends ScrollView {

    public interface OnScrollBottomListener {
        void onScrollToBottom();
    }

    private OnScrollBottomListener listener;

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollBottomListener(OnScrollBottomListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only downward moves (t > oldt) count, so it fires again on each further downward step at
        // the end but never on upward scrolls. For example, with content 2000 px tall in an 800 px
        // view, it fires once t reaches 1200.
        if (listener != null && t > oldt && getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            listener.onScrollToBottom();
        }
    }
}
