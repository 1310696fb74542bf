// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout: a vertical layout around
// one scrolling content view. Pulling down at its top refreshes (the header shows until finishRefresh); pulling up at
// its end loads more while load-more is on and not all data is loaded (until finishLoadMore).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, nothing follows the finger or animates: one move past the touch slop at the
 * top or end calls the listener at once, and the touch is never intercepted.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private RefreshHeader header;
    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMore;
    private boolean noMoreData;
    private boolean busy;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        header.getView().setVisibility(GONE);
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public RefreshLayout finishRefresh() {
        busy = false;
        if (header != null) {
            header.getView().setVisibility(GONE);
        }
        return this;
    }

    /**
     * This stub only clears the busy flag here, because it has no footer view, unlike the library.
     */
    public RefreshLayout finishLoadMore() {
        busy = false;
        return this;
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !busy && listener != null) {
            float dy = e.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && !content().canScrollVertically(-1)) {
                busy = true;
                if (header != null) {
                    header.getView().setVisibility(VISIBLE);
                }
                listener.onRefresh(this);
            } else if (dy < -slop && !content().canScrollVertically(1) && enableLoadMore && !noMoreData) {
                busy = true;
                listener.onLoadMore(this);
            }
        }
        return false;
    }
}
