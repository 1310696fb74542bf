/*
 * Binds the invite screen's friend list and invite button from a root view into the activity's
 * fields, and clears them again on unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class DepartmentInviteActivity_ViewBinding implements Unbinder {
  private DepartmentInviteActivity target;

  @UiThread
  public DepartmentInviteActivity_ViewBinding(DepartmentInviteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view is of another type.
    target.check_list = Utils.findRequiredViewAsType(source, R.id.check_list, "field 'check_list'", RecyclerView.class);
    target.btn_invite = Utils.findRequiredViewAsType(source, R.id.btn_invite, "field 'btn_invite'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentInviteActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_list = null;
    target.btn_invite = null;
  }
}
