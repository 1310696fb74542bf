/*
 * Attaches the fleet main screen's views to its activity: the constructor finds a frame container,
 * three tab radio buttons and the bottom radio group inside the given root view and stores them in
 * the activity's fields. unbind hands them back by nulling those fields, and only one unbind is
 * allowed per binding.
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

public class MainFleetActivity_ViewBinding implements Unbinder {
  private MainFleetActivity target;

  @UiThread
  public MainFleetActivity_ViewBinding(MainFleetActivity target, View source) {
    this.target = target;

    // Each lookup fails as soon as the binding is built if the id is absent or its view has
    // another type; the quoted text names the field in that error.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.tab_home = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tab_home'", RadioButton.class);
    target.tab_query = Utils.findRequiredViewAsType(source, R.id.tab_query, "field 'tab_query'", RadioButton.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", RadioButton.class);
    target.rgBottomBar = Utils.findRequiredViewAsType(source, R.id.rg_bottom_bar, "field 'rgBottomBar'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFleetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the null check above and throws.
    this.target = null;

    target.frameLayout = null;
    target.tab_home = null;
    target.tab_query = null;
    target.tabMine = null;
    target.rgBottomBar = null;
  }
}
