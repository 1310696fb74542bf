/*
 * Wires an activity's list, search box and clear icon to views found in a given root view, then
 * releases them on unbind. Each activity must be unbound once; a second call fails.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;

public class InspectionRecordActivity_ViewBinding implements Unbinder {
    private InspectionRecordActivity activity;

    @UiThread
    public InspectionRecordActivity_ViewBinding(InspectionRecordActivity activity, View source) {
        this.activity = activity;
        // The lookup throws if the id is absent from source or the view is not of the given class;
        // the quoted text names the field in that error.
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
        activity.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        activity.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionRecordActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored activity first makes any later unbind hit the check above.
        this.activity = null;

        target.mRecyclerView = null;
        target.et_search = null;
        target.iv_clear = null;
    }
}
