/*
 * Butter Knife binding for CostomerManagerActivity. It fills the activity's three @BindView fields
 * by looking each id up under the root view passed in: lv_list as PullToRefreshRecyclerView,
 * et_search as EditText and ll_parent as LinearLayout. unbind nulls the same three fields and the
 * target, so the activity holds no view references afterwards; a repeat call finds target null and
 * throws IllegalStateException.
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

public class CostomerManagerActivity_ViewBinding implements Unbinder {
    private CostomerManagerActivity target;

    @UiThread
    public CostomerManagerActivity_ViewBinding(CostomerManagerActivity costomerManagerActivity, View view) {
        this.target = costomerManagerActivity;
        costomerManagerActivity.lv_list = Utils.findRequiredViewAsType(view, R.id.lv_list, "field 'lv_list'", PullToRefreshRecyclerView.class);
        costomerManagerActivity.et_search = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'et_search'", EditText.class);
        costomerManagerActivity.ll_parent = Utils.findRequiredViewAsType(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CostomerManagerActivity costomerManagerActivity = this.target;
        if (costomerManagerActivity != null) {
            // Clearing target first is what turns any later unbind call into the exception below.
            this.target = null;
            costomerManagerActivity.lv_list = null;
            costomerManagerActivity.et_search = null;
            costomerManagerActivity.ll_parent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
