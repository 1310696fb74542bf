/*
 * Looks up the main screen's content container, its bottom RadioGroup and its five tab
 * RadioButtons in a given view, and stores them in the matching fields of a MainUrgentActivity.
 * unbind clears those fields again. The constructor must run before unbind, and unbind may run
 * only once, because a second call finds the target already cleared and throws.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbemex.platform.R;

public class MainUrgentActivity_ViewBinding implements Unbinder {
  private MainUrgentActivity target;

  @UiThread
  public MainUrgentActivity_ViewBinding(MainUrgentActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or belongs to a view of another type, so a layout that lacks any of these ids cannot be
    // bound.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.tab_kanban = Utils.findRequiredViewAsType(source, R.id.tab_kanban, "field 'tab_kanban'", RadioButton.class);
    target.tab_reservation_msg = Utils.findRequiredViewAsType(source, R.id.tab_reservation_msg, "field 'tab_reservation_msg'", RadioButton.class);
    target.tab_build = Utils.findRequiredViewAsType(source, R.id.tab_build, "field 'tab_build'", RadioButton.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", RadioButton.class);
    target.rgBottomBar = Utils.findRequiredViewAsType(source, R.id.rg_bottom_bar, "field 'rgBottomBar'", RadioGroup.class);
    target.tab_efficiency = Utils.findRequiredViewAsType(source, R.id.tab_efficiency, "field 'tab_efficiency'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainUrgentActivity target = this.target;
    // A null target means unbind has already run, and the exception makes a second call fail
    // loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so after unbind this binder no longer
    // holds the activity.
    this.target = null;

    target.frameLayout = null;
    target.tab_kanban = null;
    target.tab_reservation_msg = null;
    target.tab_build = null;
    target.tabMine = null;
    target.rgBottomBar = null;
    target.tab_efficiency = null;
  }
}
