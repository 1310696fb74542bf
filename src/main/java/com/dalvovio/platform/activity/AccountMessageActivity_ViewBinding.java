/*
 * Binds the four account detail text views of the account message screen to the activity fields.
 * unbind nulls them, so the activity no longer holds the views.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class AccountMessageActivity_ViewBinding implements Unbinder {
    private AccountMessageActivity target;

    @UiThread
    public AccountMessageActivity_ViewBinding(AccountMessageActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not a TextView.
        target.tv_accountVirtualRealname = Utils.findRequiredViewAsType(source, R.id.tv_accountVirtualRealname, "field 'tv_accountVirtualRealname'", TextView.class);
        target.tv_accountVirtualNo = Utils.findRequiredViewAsType(source, R.id.tv_accountVirtualNo, "field 'tv_accountVirtualNo'", TextView.class);
        target.tv_payAccountBank = Utils.findRequiredViewAsType(source, R.id.tv_payAccountBank, "field 'tv_payAccountBank'", TextView.class);
        target.tv_payAccountOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_payAccountOpenBank, "field 'tv_payAccountOpenBank'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountMessageActivity target = this.target;
        // unbind may run only once; a repeated call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_accountVirtualRealname = null;
        target.tv_accountVirtualNo = null;
        target.tv_payAccountBank = null;
        target.tv_payAccountOpenBank = null;
    }
}
