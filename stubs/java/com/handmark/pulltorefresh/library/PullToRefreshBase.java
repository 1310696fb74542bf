// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase (Android-PullToRefresh 2.1.x):
// a vertical layout around one scrolling view that reports a finger pull past either end to its
// refresh listener. No header animation.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum AnimationStyle {
        ROTATE
    }

    public enum Orientation {
        VERTICAL
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        /** Pulled from the start (down). */
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        /** Pulled from the end (up). */
        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private boolean pulling;
    private float startY;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        this.mode = mode;
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle style) {
        // The style is ignored. The library uses it to pick the header and footer loading
        // animation, which this stub does not draw.
        this(context, mode);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        // Built from this view's attributes, it carries this view's id: it then stays out of the
        // saved state, so the two don't share one entry (it comes back at its top).
        refreshableView.setSaveFromParentEnabled(refreshableView.getId() != getId());
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract Orientation getPullToRefreshScrollDirection();

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullEnd();

    protected abstract boolean isReadyForPullStart();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public void onRefreshComplete() {
        // The library also scrolls its header back out of sight here; with no header drawn,
        // clearing the flag is all this does.
        refreshing = false;
    }

    /**
     * A pull counts once the finger has moved past the touch slop, away from an end the list
     * already shows and the mode permits.
     */
    private boolean isPull(float dy) {
        // A move just past the touch slop is enough here, while the library starts a refresh only
        // when the finger is released after pulling its header out to full size.
        return (dy > touchSlop && mode.permitsPullFromStart() && isReadyForPullStart())
                || (dy < -touchSlop && mode.permitsPullFromEnd() && isReadyForPullEnd());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pulling = isPull(event.getY() - startY);
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        float dy = event.getY() - startY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                pulling = isPull(dy);
                break;
            case MotionEvent.ACTION_UP:
                if (pulling || isPull(dy)) {
                    pulling = false;
                    refreshing = true;
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    } else if (onRefreshListener2 != null && dy > 0) {
                        onRefreshListener2.onPullDownToRefresh(this);
                    } else if (onRefreshListener2 != null) {
                        onRefreshListener2.onPullUpToRefresh(this);
                    }
                }
                break;
            default:
                pulling = false;
        }
        return true;
    }
}
