/*
 * Binds the storekeeper main screen, which has two role-specific tabs (carry and status query)
 * alongside the shared frame container, mine tab and bottom radio group. The constructor resolves
 * all five views by id from the root view and writes them into the activity's fields. unbind
 * reverses this and throws if it is called twice.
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

public class MainStorekeeperActivity_ViewBinding implements Unbinder {
  private MainStorekeeperActivity target;

  @UiThread
  public MainStorekeeperActivity_ViewBinding(MainStorekeeperActivity target, View source) {
    this.target = target;

    // Every view here is mandatory; a missing id or wrong widget type stops the constructor with
    // an error that quotes the field name.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.tab_carry = Utils.findRequiredViewAsType(source, R.id.tab_carry, "field 'tab_carry'", RadioButton.class);
    target.tab_status_query = Utils.findRequiredViewAsType(source, R.id.tab_status_query, "field 'tab_status_query'", RadioButton.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", RadioButton.class);
    target.rgBottomBar = Utils.findRequiredViewAsType(source, R.id.rg_bottom_bar, "field 'rgBottomBar'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStorekeeperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields means a later unbind finds null and raises the
    // "already cleared" error.
    this.target = null;

    target.frameLayout = null;
    target.tab_carry = null;
    target.tab_status_query = null;
    target.tabMine = null;
    target.rgBottomBar = null;
  }
}
