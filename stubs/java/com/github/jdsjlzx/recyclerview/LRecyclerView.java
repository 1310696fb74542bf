// Stand-in for LRecyclerView (com.github.jdsjlzx:LRecyclerView, not served): a RecyclerView whose
// pull-to-refresh extra is switched off by its callers; load-more asks for the next page when the
// list is scrolled to its end, until setNoMore(true).
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

public class LRecyclerView extends RecyclerView {

    private boolean loadMoreEnabled;
    private boolean noMore;
    private OnLoadMoreListener loadMoreListener;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The style of the refresh header's progress animation; this list draws no header. */
    public void setRefreshProgressStyle(int style) {
    }

    /** This list has no pull-to-refresh header, so it stays off. */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    /** A page of pageSize rows has arrived; a later end of scroll may load more. */
    public void refreshComplete(int pageSize) {
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // No loading flag is kept, unlike the library, which waits for refreshComplete before
        // loading again; here each further downward scroll event at the end calls onLoadMore
        // again.
        if (loadMoreEnabled && !noMore && loadMoreListener != null && dy > 0 && !canScrollVertically(1)) {
            loadMoreListener.onLoadMore();
        }
    }

    /** The no-argument list setting the callers make before setAdapter (obfuscated name); it changes nothing here. */
    public void b() {
    }
}
