/*
 * Connects TiXianSuccessActivity's button and three text views to the views under a given root and
 * nulls them again on unbind. Each lookup is required and fails with a message naming the field
 * when its id is missing. unbind works only once and throws on any later call.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class TiXianSuccessActivity_ViewBinding implements Unbinder {
  private TiXianSuccessActivity target;

  @UiThread
  public TiXianSuccessActivity_ViewBinding(TiXianSuccessActivity target, View source) {
    this.target = target;

    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_groupBankRealname = Utils.findRequiredViewAsType(source, R.id.tv_groupBankRealname, "field 'tv_groupBankRealname'", TextView.class);
    target.tv_groupBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_groupBankAccount, "field 'tv_groupBankAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianSuccessActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.tv_amount = null;
    target.tv_groupBankRealname = null;
    target.tv_groupBankAccount = null;
  }
}
