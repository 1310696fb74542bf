/*
 * Binds the list and header view fields by id from the source view and clears them on unbind. A
 * second unbind throws IllegalStateException, because the stored activity reference is already
 * null.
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

public class OrganizationListActivity_ViewBinding implements Unbinder {
    private OrganizationListActivity target;

    @UiThread
    public OrganizationListActivity_ViewBinding(OrganizationListActivity target, View source) {
        this.target = target;

        // If either id is missing from the layout or has a different view type, binding fails
        // right away with an error that names the quoted field.
        target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", RecyclerView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is nulled before the fields so that a repeated unbind hits the guard
        // above.
        this.target = null;

        target.lv_list = null;
        target.tv_name = null;
    }
}
