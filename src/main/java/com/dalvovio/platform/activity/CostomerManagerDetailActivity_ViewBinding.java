/*
 * Binds the activity's expandable list view from the inflated layout and clears it again on
 * unbind. The binding keeps the activity only between construction and the first unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.AnimatedExpandableListView;

public class CostomerManagerDetailActivity_ViewBinding implements Unbinder {
    private CostomerManagerDetailActivity fragment;

    @UiThread
    public CostomerManagerDetailActivity_ViewBinding(CostomerManagerDetailActivity fragment, View source) {
        this.fragment = fragment;
        // Butterknife throws if no view with this id exists or if it is not an
        // AnimatedExpandableListView.
        fragment.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'mExpandableListView'", AnimatedExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CostomerManagerDetailActivity fragment = this.fragment;
        // A second unbind is rejected, because the reference has already been cleared.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.mExpandableListView = null;
    }
}
