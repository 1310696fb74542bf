/*
 * Connects InviteListActivity's two view fields to views in the inflated layout and releases them
 * again. The constructor looks each view up by id in source as the field's declared class, and
 * unbind nulls both fields and drops the target.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class InviteListActivity_ViewBinding implements Unbinder {
    private InviteListActivity target;

    @UiThread
    public InviteListActivity_ViewBinding(InviteListActivity target, View source) {
        this.target = target;

        target.rc_invite_list = Utils.findRequiredViewAsType(source, R.id.rc_invite_list, "field 'rc_invite_list'", PullToRefreshRecyclerView.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteListActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_invite_list = null;
        target.ll_parent = null;
    }
}
