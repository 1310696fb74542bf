/*
 * Connects PermissionSetActivity's toolbar, avatar header, role list, name text and confirm button
 * fields to the views with matching ids inside a source view, and releases them on unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.HeaderView;

import widget.CommonToolbar;

public class PermissionSetActivity_ViewBinding implements Unbinder {
  private PermissionSetActivity target;

  @UiThread
  public PermissionSetActivity_ViewBinding(PermissionSetActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or holds a view of another type, naming the field
    // in the message.
    target.ctbTitle = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctbTitle'", CommonToolbar.class);
    target.hvImage = Utils.findRequiredViewAsType(source, R.id.hv_image, "field 'hvImage'", HeaderView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", LRecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btPermissionEnter = Utils.findRequiredViewAsType(source, R.id.bt_permission_enter, "field 'btPermissionEnter'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PermissionSetActivity target = this.target;
    // Unbinding twice throws: the first call nulls the target, so the second fails fast; after
    // that check every bound field is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctbTitle = null;
    target.hvImage = null;
    target.lvList = null;
    target.tvName = null;
    target.btPermissionEnter = null;
  }
}
