/*
 * Connects InviteGroupActivity's toolbar, friend list and button fields to their layout views by
 * id, and clears them on unbind.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import widget.CommonToolbar;

public class InviteGroupActivity_ViewBinding implements Unbinder {
  private InviteGroupActivity target;

  @UiThread
  public InviteGroupActivity_ViewBinding(InviteGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class.
    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
    target.check_list = Utils.findRequiredViewAsType(source, R.id.check_list, "field 'check_list'", RecyclerView.class);
    target.btn_createGroup = Utils.findRequiredViewAsType(source, R.id.btn_createGroup, "field 'btn_createGroup'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteGroupActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctb_title = null;
    target.check_list = null;
    target.btn_createGroup = null;
  }
}
