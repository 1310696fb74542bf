/*
 * Connects the four view fields of ExceptionManagerActivity to the views with matching ids under
 * the given root, and sets them back to null on unbind. Each lookup is required, so a missing id
 * or a view of the wrong type fails during binding instead of leaving a null field.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class ExceptionManagerActivity_ViewBinding implements Unbinder {
    private ExceptionManagerActivity target;

    @UiThread
    public ExceptionManagerActivity_ViewBinding(ExceptionManagerActivity target, View source) {
        this.target = target;

        target.tv_roleName = Utils.findRequiredViewAsType(source, R.id.tv_roleName, "field 'tv_roleName'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.rv_grid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rv_grid'", PullToRefreshRecyclerView.class);
        target.iv_build = Utils.findRequiredViewAsType(source, R.id.iv_build, "field 'iv_build'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExceptionManagerActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_roleName = null;
        target.tv_status = null;
        target.rv_grid = null;
        target.iv_build = null;
    }
}
