/*
 * A ViewPager whose swipe paging can be switched off at runtime. While paging is disabled, both
 * touch hooks return false without reaching ViewPager, so drags are neither intercepted nor
 * handled.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips super entirely when paging is off, so the pager keeps no drag
        // state from those events.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * @param pagingEnabled whether the pager reacts to touch swipes
     */
    public void setPagerEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
