// Stand-in for LRecyclerView (com.github.jdsjlzx:LRecyclerView, not served): a RecyclerView whose
// pull-to-refresh and load-more extras are switched off by its callers.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LRecyclerView extends RecyclerView {

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The style of the refresh header's progress animation; this list draws no header. */
    public void setRefreshProgressStyle(int style) {
    }

    /** This list has no pull-to-refresh header, so it stays off. */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    /** This list has no load-more footer, so it stays off. */
    public void setLoadMoreEnabled(boolean enabled) {
    }

    /** The no-argument list setting the callers make before setAdapter (obfuscated name); it changes nothing here. */
    public void b() {
    }
}
