/*
 * Fills the six view fields of a RoleMessageActivity from a source view by id, checking each type,
 * and sets them back to null on unbind. The target is kept only between construction and the
 * single allowed unbind call; a second unbind throws.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.SwitchView;

public class RoleMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a repeated call.
   */
  private RoleMessageActivity target;

  @UiThread
  public RoleMessageActivity_ViewBinding(RoleMessageActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or one of the wrong type, stops binding with an exception
    // naming the field, so the layout must contain all six ids.
    target.sv_button = Utils.findRequiredViewAsType(source, R.id.sv_button, "field 'sv_button'", SwitchView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.et_role = Utils.findRequiredViewAsType(source, R.id.et_role, "field 'et_role'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.et_roleDesc = Utils.findRequiredViewAsType(source, R.id.et_roleDesc, "field 'et_roleDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_button = null;
    target.tv_product = null;
    target.et_role = null;
    target.tv_save = null;
    target.tv_cancel = null;
    target.et_roleDesc = null;
  }
}
