/*
 * Binds the manager screen's view fields and wires the new-department row's click to the
 * activity's onViewClicked. The row view is kept in its own field so that unbind can remove the
 * listener. That listener captures the activity, so removing it means the row no longer reaches
 * the activity after unbind. A second unbind throws IllegalStateException, because the activity
 * reference is already null.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class OrgnazationManagerActivity_ViewBinding implements Unbinder {
    private OrgnazationManagerActivity target;

    /**
     * Holds the clickable row only so that unbind can detach its listener.
     */
    private View newDepartmentView;

    @UiThread
    public OrgnazationManagerActivity_ViewBinding(final OrgnazationManagerActivity target, View source) {
        this.target = target;

        target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", RecyclerView.class);
        target.tv_newDepartment = Utils.findRequiredViewAsType(source, R.id.tv_newDepartment, "field 'tv_newDepartment'", TextView.class);
        View view;
        // The view is found and cast in two steps because it serves both the field and the click
        // method, which the error text names.
        view = Utils.findRequiredView(source, R.id.rl_newDepartment, "field 'rl_newDepartment' and method 'onViewClicked'");
        target.rl_newDepartment = Utils.castView(view, R.id.rl_newDepartment, "field 'rl_newDepartment'", RelativeLayout.class);
        newDepartmentView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables
        // itself on the main thread. This keeps a quick double tap from opening
        // NewDepartmentActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrgnazationManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first so that a repeated unbind fails at the guard above.
        this.target = null;

        target.lv_list = null;
        target.tv_newDepartment = null;
        target.rl_newDepartment = null;
        target.tv_name = null;

        // Removing the listener breaks the row's link to the activity, which the anonymous
        // listener captured.
        newDepartmentView.setOnClickListener(null);
        newDepartmentView = null;
    }
}
