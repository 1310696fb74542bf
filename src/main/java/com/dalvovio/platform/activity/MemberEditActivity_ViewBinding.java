/*
 * Fills MemberEditActivity's ten view fields from the layout under a source view and clears them
 * on unbind. The constructor resolves each id with a required, typed lookup, and unbind nulls the
 * same ten fields and refuses a second call.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class MemberEditActivity_ViewBinding implements Unbinder {
  private MemberEditActivity target;

  @UiThread
  public MemberEditActivity_ViewBinding(MemberEditActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException if the id is not under source or the view is not the
    // class passed. The activity therefore never runs with one of these fields left null.
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.rv_role = Utils.findRequiredViewAsType(source, R.id.rv_role, "field 'rv_role'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.ll_role = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'll_role'", LinearLayout.class);
    target.ll_department = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'll_department'", LinearLayout.class);
    // The field is typed here as TextView, so any TextView or subclass with this id passes the
    // check.
    target.et_checkDepartment = Utils.findRequiredViewAsType(source, R.id.et_checkDepartment, "field 'et_checkDepartment'", TextView.class);
    target.et_realName = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'et_realName'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberEditActivity target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_product = null;
    target.rv_role = null;
    target.tv_submit = null;
    target.ll_product = null;
    target.ll_role = null;
    target.ll_department = null;
    target.et_checkDepartment = null;
    target.et_realName = null;
    target.et_phone = null;
    target.et_email = null;
  }
}
