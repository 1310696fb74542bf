/*
 * Binds the name field, submit button and clear icon of a SetGroupNameActivity by id and type, and
 * sets them to null on unbind, which is allowed once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class SetGroupNameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value here makes any later unbind throw.
   */
  private SetGroupNameActivity target;

  @UiThread
  public SetGroupNameActivity_ViewBinding(SetGroupNameActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type makes binding throw with the field named, so the layout must
    // hold all three views.
    target.et_groupName_name = Utils.findRequiredViewAsType(source, R.id.et_groupName_name, "field 'et_groupName_name'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGroupNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_groupName_name = null;
    target.btn_submit = null;
    target.iv_delete = null;
  }
}
