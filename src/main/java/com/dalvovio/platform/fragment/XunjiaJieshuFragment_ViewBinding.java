/*
 * Finds the rc_detail view of XunjiaJieshuFragment in the given root view at bind time, and clears
 * that reference on unbind.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class XunjiaJieshuFragment_ViewBinding implements Unbinder {
    private XunjiaJieshuFragment target;

    @UiThread
    public XunjiaJieshuFragment_ViewBinding(XunjiaJieshuFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the layout has no rc_detail, or when that view is not
        // a PullToRefreshRecyclerView.
        target.rc_detail = Utils.findRequiredViewAsType(source, R.id.rc_detail, "field 'rc_detail'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XunjiaJieshuFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_detail = null;
    }
}
