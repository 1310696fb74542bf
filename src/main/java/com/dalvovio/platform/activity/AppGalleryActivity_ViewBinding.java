/*
 * Connects AppGalleryActivity's fr_p field to its view through ButterKnife's Unbinder contract,
 * and clears it again.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class AppGalleryActivity_ViewBinding implements Unbinder {
    private AppGalleryActivity target;

    @UiThread
    public AppGalleryActivity_ViewBinding(AppGalleryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no fr_p or that view is not a FrameLayout,
        // so a layout without it fails at bind time.
        target.fr_p = Utils.findRequiredViewAsType(source, R.id.fr_p, "field 'fr_p'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppGalleryActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fr_p = null;
    }
}
