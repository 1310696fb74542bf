/*
 * Binds rc_detail of ChongZhiDetailFragment: the constructor looks up the required
 * PullToRefreshRecyclerView by id in the source view and assigns it to the fragment. unbind clears
 * that field and the target reference, and a second unbind throws.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class ChongZhiDetailFragment_ViewBinding implements Unbinder {
    private ChongZhiDetailFragment target;

    @UiThread
    public ChongZhiDetailFragment_ViewBinding(ChongZhiDetailFragment target, View source) {
        this.target = target;

        target.rc_detail = Utils.findRequiredViewAsType(source, R.id.rc_detail, "field 'rc_detail'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChongZhiDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_detail = null;
    }
}
