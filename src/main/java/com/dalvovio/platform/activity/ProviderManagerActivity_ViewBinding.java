/*
 * Binds the activity's three annotated view fields to views found by id in the given root, and
 * clears them again on unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class ProviderManagerActivity_ViewBinding implements Unbinder {
    private ProviderManagerActivity target;

    @UiThread
    public ProviderManagerActivity_ViewBinding(ProviderManagerActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", PullToRefreshRecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProviderManagerActivity target = this.target;
        // A second unbind fails fast because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.lv_list = null;
        target.et_search = null;
        target.ll_parent = null;
    }
}
