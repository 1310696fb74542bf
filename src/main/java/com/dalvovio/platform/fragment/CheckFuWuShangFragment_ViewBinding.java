/*
 * Binds and releases the three view fields of CheckFuWuShangFragment. The constructor looks each
 * view up by id inside the given root view and casts it, and fails if the view is absent or of
 * another type. unbind nulls the fields once.
 */
package com.dalvovio.platform.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.SideBar;

public class CheckFuWuShangFragment_ViewBinding implements Unbinder {
    private CheckFuWuShangFragment target;

    @UiThread
    public CheckFuWuShangFragment_ViewBinding(CheckFuWuShangFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", PullToRefreshRecyclerView.class);
        target.side_bar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'side_bar'", SideBar.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckFuWuShangFragment target = this.target;
        // A second unbind finds target already null and throws rather than silently clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.side_bar = null;
        target.tv_select = null;
    }
}
