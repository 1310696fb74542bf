/*
 * Connects a ReservationRecordActivity to its inflated layout. The constructor finds the toolbar
 * and the list inside the given root view, checks their types and stores them in the activity's
 * fields. unbind later sets those fields back to null.
 */
package com.melbemex.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;

import widget.CommonToolbar;

public class ReservationRecordActivity_ViewBinding implements Unbinder {
    private ReservationRecordActivity target;

    @UiThread
    public ReservationRecordActivity_ViewBinding(ReservationRecordActivity target, View source) {
        this.target = target;

        target.ctl_bar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctl_bar'", CommonToolbar.class);
        target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservationRecordActivity target = this.target;
        // Clearing target first makes a second unbind fail here, rather than touching an activity
        // that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctl_bar = null;
        target.lv_list = null;
    }
}
