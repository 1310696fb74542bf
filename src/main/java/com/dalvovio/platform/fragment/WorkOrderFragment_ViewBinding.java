/*
 * Assigns WorkOrderFragment's tb_bar and vp_work from the views with matching ids under the source
 * view, and throws if either is missing or has another type. unbind sets both back to null. It
 * clears the target reference first, so a second unbind throws IllegalStateException.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;

public class WorkOrderFragment_ViewBinding implements Unbinder {
  private WorkOrderFragment target;

  @UiThread
  public WorkOrderFragment_ViewBinding(WorkOrderFragment target, View source) {
    this.target = target;

    target.tb_bar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'tb_bar'", TabLayout.class);
    target.vp_work = Utils.findRequiredViewAsType(source, R.id.vp_work, "field 'vp_work'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_bar = null;
    target.vp_work = null;
  }
}
