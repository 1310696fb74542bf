/*
 * Binds the real-name field, submit button and clear icon of a SettingNameActivity by id and type,
 * and sets them to null on the one permitted unbind.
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

public class SettingNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Unbind clears it first, so a repeated call throws.
   */
  private SettingNameActivity target;

  @UiThread
  public SettingNameActivity_ViewBinding(SettingNameActivity target, View source) {
    this.target = target;

    // Each required view must exist with the given type, or binding stops with an exception naming
    // the field.
    target.et_realName = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'et_realName'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_realName = null;
    target.btn_submit = null;
    target.iv_clear = null;
  }
}
