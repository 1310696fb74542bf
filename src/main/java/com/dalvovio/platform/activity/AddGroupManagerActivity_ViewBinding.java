/*
 * Looks up AddGroupManagerActivity's tab bar, pager and close icon by id in a root view and
 * assigns them to its fields; unbind nulls them again. Any missing id or view of the wrong type
 * makes the constructor throw.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class AddGroupManagerActivity_ViewBinding implements Unbinder {
    private AddGroupManagerActivity target;

    @UiThread
    public AddGroupManagerActivity_ViewBinding(AddGroupManagerActivity target, View source) {
        this.target = target;

        target.tb_bar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'tb_bar'", TabLayout.class);
        target.vp_detail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vp_detail'", ViewPager.class);
        target.iv_closeActivity = Utils.findRequiredViewAsType(source, R.id.iv_closeActivity, "field 'iv_closeActivity'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGroupManagerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so a second unbind finds null and throws
            // instead of clearing twice.
            this.target = null;
            target.tb_bar = null;
            target.vp_detail = null;
            target.iv_closeActivity = null;
        }
    }
}
