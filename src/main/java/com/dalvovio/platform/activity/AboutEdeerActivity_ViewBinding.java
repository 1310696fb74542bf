/*
 * Binds the about screen's three menu rows to the activity fields and clears them again on unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.ListMenuItem;

public class AboutEdeerActivity_ViewBinding implements Unbinder {
    private AboutEdeerActivity target;

    @UiThread
    public AboutEdeerActivity_ViewBinding(AboutEdeerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so the layout must contain all three rows.
        target.lmt_version = Utils.findRequiredViewAsType(source, R.id.lmt_version, "field 'lmt_version'", ListMenuItem.class);
        target.lmt_userXieyi = Utils.findRequiredViewAsType(source, R.id.lmt_userXieyi, "field 'lmt_userXieyi'", ListMenuItem.class);
        target.lmt_yinsiXieyi = Utils.findRequiredViewAsType(source, R.id.lmt_yinsiXieyi, "field 'lmt_yinsiXieyi'", ListMenuItem.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutEdeerActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lmt_version = null;
        target.lmt_userXieyi = null;
        target.lmt_yinsiXieyi = null;
    }
}
