/*
 * Assigns AddOrderPersonActivity's list, count label and count bar from views found by id in a
 * root view; unbind nulls them again. A missing id or a view of another type makes the constructor
 * throw, and a second unbind throws because target was cleared on the first call.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddOrderPersonActivity_ViewBinding implements Unbinder {
    private AddOrderPersonActivity target;

    @UiThread
    public AddOrderPersonActivity_ViewBinding(AddOrderPersonActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_checkPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_checkPersonNum, "field 'tv_checkPersonNum'", TextView.class);
        target.ll_checkNum = Utils.findRequiredViewAsType(source, R.id.ll_checkNum, "field 'll_checkNum'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOrderPersonActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means any later unbind takes the exception branch instead of
            // nulling the fields again.
            this.target = null;
            target.rv_list = null;
            target.tv_checkPersonNum = null;
            target.ll_checkNum = null;
        }
    }
}
