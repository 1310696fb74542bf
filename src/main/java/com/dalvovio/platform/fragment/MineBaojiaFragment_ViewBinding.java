/*
 * Binds and unbinds MineBaojiaFragment's single view. The constructor finds R.id.rc_detail in the
 * given root view as a PullToRefreshRecyclerView and stores it in the fragment, and unbind clears
 * both that field and its own reference to the fragment.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class MineBaojiaFragment_ViewBinding implements Unbinder {
    private MineBaojiaFragment target;

    @UiThread
    public MineBaojiaFragment_ViewBinding(MineBaojiaFragment target, View source) {
        this.target = target;

        target.rc_detail = Utils.findRequiredViewAsType(source, R.id.rc_detail, "field 'rc_detail'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineBaojiaFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_detail = null;
    }
}
