/*
 * Binds the contact list, letter side bar and selected-letter label for TestContactActivity, and
 * nulls them on unbind().
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.SideBar;

public class TestContactActivity_ViewBinding implements Unbinder {
    private TestContactActivity target;

    @UiThread
    public TestContactActivity_ViewBinding(TestContactActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view is not a RecyclerView, so a layout
        // mismatch fails when the binding is created.
        target.rv_show_neighbour_list = Utils.findRequiredViewAsType(source, R.id.rv_show_neighbour_list, "field 'rv_show_neighbour_list'", RecyclerView.class);
        target.side_bar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'side_bar'", SideBar.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestContactActivity target = this.target;
        // A repeated unbind() fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_show_neighbour_list = null;
        target.side_bar = null;
        target.tv_select = null;
    }
}
