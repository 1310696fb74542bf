/*
 * Binds the activity's four annotated view fields by id from the source view and clears them again
 * on unbind. The binding object holds the activity until unbind runs. Because unbind nulls that
 * reference first, a second call finds it null and throws IllegalStateException instead of
 * clearing twice.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class OrganizationCardActivity_ViewBinding implements Unbinder {
    private OrganizationCardActivity target;

    @UiThread
    public OrganizationCardActivity_ViewBinding(OrganizationCardActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has a different type. The quoted field name appears in that error message.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_partment = Utils.findRequiredViewAsType(source, R.id.tv_partment, "field 'tv_partment'", TextView.class);
        target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", Button.class);
        target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the guard above catches any
        // later repeated call.
        this.target = null;

        target.tv_name = null;
        target.tv_partment = null;
        target.btn_share = null;
        target.iv_qr = null;
    }
}
