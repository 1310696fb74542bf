/*
 * Binds the three views of CheckTongZuZhiFragment: the constructor looks up rv_list, side_bar and
 * tv_select in the source view by id and assigns them to the fragment's fields. Each lookup is
 * required and throws if the view is absent. unbind nulls the same fields and detaches from the
 * fragment.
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

public class CheckTongZuZhiFragment_ViewBinding implements Unbinder {
    private CheckTongZuZhiFragment target;

    @UiThread
    public CheckTongZuZhiFragment_ViewBinding(CheckTongZuZhiFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", PullToRefreshRecyclerView.class);
        target.side_bar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'side_bar'", SideBar.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckTongZuZhiFragment target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.side_bar = null;
        target.tv_select = null;
    }
}
