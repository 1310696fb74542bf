/*
 * Looks up the three required views of NewDepartmentActivity by id and assigns them to its fields
 * in the constructor. unbind nulls those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class NewDepartmentActivity_ViewBinding implements Unbinder {
  private NewDepartmentActivity target;

  @UiThread
  public NewDepartmentActivity_ViewBinding(NewDepartmentActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of the wrong class stops
    // the binding instead of leaving the field null.
    target.et_departmantName = Utils.findRequiredViewAsType(source, R.id.et_departmantName, "field 'et_departmantName'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_departmantName = null;
    target.btn_submit = null;
    target.tv_tips = null;
  }
}
