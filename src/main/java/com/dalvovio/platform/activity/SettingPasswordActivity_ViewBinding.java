/*
 * Butter Knife binding for SettingPasswordActivity: the constructor finds the four required views
 * under the source view and stores them in the activity's fields, and it wires the submit button
 * to onViewClicked. unbind nulls those fields and detaches the click listener, and it must run at
 * most once.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import view.PasswordInputView;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private SettingPasswordActivity target;

  /**
   * The submit view is kept so unbind can remove its click listener.
   */
  private View submitView;

  @UiThread
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.piv_firstPassword = Utils.findRequiredViewAsType(source, R.id.piv_firstPassword, "field 'piv_firstPassword'", PasswordInputView.class);
    target.piv_twoPassword = Utils.findRequiredViewAsType(source, R.id.piv_twoPassword, "field 'piv_twoPassword'", PasswordInputView.class);
    target.tv_passwordError = Utils.findRequiredViewAsType(source, R.id.tv_passwordError, "field 'tv_passwordError'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.piv_firstPassword = null;
    target.piv_twoPassword = null;
    target.tv_passwordError = null;
    target.tv_tips = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
