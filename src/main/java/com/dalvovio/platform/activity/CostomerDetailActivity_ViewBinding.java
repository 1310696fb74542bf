/*
 * Butter Knife view binding for CostomerDetailActivity. The constructor looks up the view with id
 * lv_list under the given root and assigns it, as a RecyclerView, to the activity's lv_list field,
 * and unbind clears that field again. The target reference is dropped on the first unbind, so a
 * second call finds it null and throws IllegalStateException.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class CostomerDetailActivity_ViewBinding implements Unbinder {
    private CostomerDetailActivity target;

    @UiThread
    public CostomerDetailActivity_ViewBinding(CostomerDetailActivity costomerDetailActivity, View view) {
        this.target = costomerDetailActivity;
        costomerDetailActivity.lv_list = Utils.findRequiredViewAsType(view, R.id.lv_list, "field 'lv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CostomerDetailActivity costomerDetailActivity = this.target;
        if (costomerDetailActivity != null) {
            this.target = null;
            costomerDetailActivity.lv_list = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
