/*
 * Looks up the payment-query screen's list, search input and search button in the given view tree
 * and stores them in the activity's fields. unbind later clears those fields, and it may run only
 * once per binding.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;

public class AdminQueryPaymentActivity_ViewBinding implements Unbinder {
    private AdminQueryPaymentActivity target;

    @UiThread
    public AdminQueryPaymentActivity_ViewBinding(AdminQueryPaymentActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the named
        // class, so a layout change breaks binding when this constructor runs.
        target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", LRecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminQueryPaymentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lv_list = null;
        target.et_search = null;
        target.tv_search = null;
    }
}
