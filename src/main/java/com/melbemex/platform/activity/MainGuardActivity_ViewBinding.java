/*
 * Binds the guard main screen in the same way: four views (a frame container, an entry-check tab,
 * a mine tab and the bottom radio group) are read by id from the root view into the activity.
 * unbind later nulls them and may be called only once.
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

public class MainGuardActivity_ViewBinding implements Unbinder {
  private MainGuardActivity target;

  @UiThread
  public MainGuardActivity_ViewBinding(MainGuardActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    // This tab is the role-specific one for this screen; the frame, mine tab and bar ids are
    // shared with the other main screens.
    target.tab_entry_check = Utils.findRequiredViewAsType(source, R.id.tab_entry_check, "field 'tab_entry_check'", RadioButton.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", RadioButton.class);
    target.rgBottomBar = Utils.findRequiredViewAsType(source, R.id.rg_bottom_bar, "field 'rgBottomBar'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGuardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Emptied first so that a second unbind fails fast.
    this.target = null;

    target.frameLayout = null;
    target.tab_entry_check = null;
    target.tabMine = null;
    target.rgBottomBar = null;
  }
}
