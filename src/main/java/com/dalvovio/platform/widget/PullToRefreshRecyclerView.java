/*
 * Adapts the pull-to-refresh base to a vertical RecyclerView. The base class calls
 * isReadyForPullStart and isReadyForPullEnd to decide when a pull at the top or bottom may begin,
 * and both checks are delegated to AppUtils.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dalvovio.platform.utils.AppUtils;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {
    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        // The base class uses this orientation to read pulls as vertical drags.
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        // The wrapper's XML attributes are passed on, so they also configure the inner
        // RecyclerView.
        return new RecyclerView(context, attrs);
    }

    @Override
    protected boolean isReadyForPullEnd() {

        return AppUtils.isRecyclerViewEnded(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullStart() {
        return AppUtils.isRecyclerViewTop(getRefreshableView());
    }
}
