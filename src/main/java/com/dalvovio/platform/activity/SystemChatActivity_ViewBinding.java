/*
 * Binds the three views SystemChatActivity needs — the message list, the popup's parent layout and
 * the swipe-refresh container — and nulls them again on unbind().
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class SystemChatActivity_ViewBinding implements Unbinder {
    private SystemChatActivity target;

    @UiThread
    public SystemChatActivity_ViewBinding(SystemChatActivity target, View source) {
        this.target = target;

        // Each lookup throws right away if the layout lacks the id or holds a different view
        // class, so the activity never sees these fields as null after construction.
        target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemChatActivity target = this.target;
        // Calling unbind() twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_list = null;
        target.ll_parent = null;
        target.srl_refresh = null;
    }
}
