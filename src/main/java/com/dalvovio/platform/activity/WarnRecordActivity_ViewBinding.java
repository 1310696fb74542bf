/*
 * Connects WarnRecordActivity's tab bar and pager fields to the views under a given root and
 * clears them again on unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;

public class WarnRecordActivity_ViewBinding implements Unbinder {
  private WarnRecordActivity target;

  @UiThread
  public WarnRecordActivity_ViewBinding(WarnRecordActivity target, View source) {
    this.target = target;

    target.tb_bar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'tb_bar'", TabLayout.class);
    target.vp_detail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vp_detail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnRecordActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_bar = null;
    target.vp_detail = null;
  }
}
