/*
 * Fills the reservation-list activity's list, search row, search input and search button fields
 * from a view tree. It follows the same pattern as the payment-query binding, with one extra
 * container field, and unbind undoes it.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;

public class AdminReservationListActivity_ViewBinding implements Unbinder {
    private AdminReservationListActivity target;

    @UiThread
    public AdminReservationListActivity_ViewBinding(AdminReservationListActivity target, View source) {
        this.target = target;

        // Lookups run in order, and the first missing or mistyped view aborts the constructor,
        // leaving the fields assigned before it in place.
        target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", LRecyclerView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminReservationListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before the fields means a second unbind call reaches the null check
        // and throws instead of repeating work.
        this.target = null;

        target.lv_list = null;
        target.ll_search = null;
        target.et_search = null;
        target.tv_search = null;
    }
}
