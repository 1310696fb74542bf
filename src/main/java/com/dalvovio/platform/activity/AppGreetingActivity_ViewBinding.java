/*
 * Attaches AppGreetingActivity's pager, indicator and go-home button to the views in source, and
 * releases them on unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.ViewPagerIndicator;

public class AppGreetingActivity_ViewBinding implements Unbinder {
    private AppGreetingActivity target;

    @UiThread
    public AppGreetingActivity_ViewBinding(AppGreetingActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has a different type, so the layout
        // must hold all three views with these exact types.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", ViewPagerIndicator.class);
        target.btGohome = Utils.findRequiredViewAsType(source, R.id.bt_gohome, "field 'btGohome'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppGreetingActivity target = this.target;
        // target is nulled on the first call before the fields are cleared, so a second unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mIndicator = null;
        target.btGohome = null;
    }
}
