/*
 * Binds one field of GongGaoActivity: the constructor looks up the PullToRefreshRecyclerView by id
 * in the given source view and stores it in the activity, and unbind sets it back to null.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class GongGaoActivity_ViewBinding implements Unbinder {
    private GongGaoActivity target;

    @UiThread
    public GongGaoActivity_ViewBinding(GongGaoActivity target, View source) {
        this.target = target;

        target.rcv_gonggaolist_work = Utils.findRequiredViewAsType(source, R.id.rcv_gonggaolist_work, "field 'rcv_gonggaolist_work'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GongGaoActivity target = this.target;
        // Because target is nulled on the first call, calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv_gonggaolist_work = null;
    }
}
