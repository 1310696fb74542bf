// ButterKnife binding of LoginActivity, in the form of the generated *_ViewBinding files beside it.
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Wires LoginActivity's annotated fields to views in source and routes the eight clickable views to
 * onViewClicked. Every view is required, so a missing id or wrong type throws while binding.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind recognises a second
   * call.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener after the
   * target's fields have been nulled.
   */
  private View tvYsxyView;

  private View ivGetPhoneImgView;

  private View tvChangeLoginView;

  private View btnGetCodeView;

  private View tvConfirmLoginView;

  private View tvOneLoginView;

  private View btnLoginView;

  private View tvWxLoginView;

  /**
   * Binds in layout order. Clickable views go through findRequiredView, then castView, then get a
   * debounced listener; the others use findRequiredViewAsType. A missing id or a wrong type throws
   * here, and the quoted text names the field.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view and holds it across the lookup, the cast and the
    // listener.
    View view;
    // The description names both the field and onViewClicked, so a failure message shows the view
    // was also needed for the click.
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "field 'tv_ysxy' and method 'onViewClicked'");
    target.tv_ysxy = Utils.castView(view, R.id.tv_ysxy, "field 'tv_ysxy'", TextView.class);
    tvYsxyView = view;
    // Each clickable view gets its own listener instance, and all eight call the same
    // onViewClicked with the clicked view, which then tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // iv_get_phone_img is cast to ImageView but takes the same debounced route to onViewClicked as
    // the text views.
    view = Utils.findRequiredView(source, R.id.iv_get_phone_img, "field 'iv_get_phone_img' and method 'onViewClicked'");
    target.iv_get_phone_img = Utils.castView(view, R.id.iv_get_phone_img, "field 'iv_get_phone_img'", ImageView.class);
    ivGetPhoneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // et_phone must be a TextInputEditText; a plain EditText in the layout would fail the cast.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextInputEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_captcha_img = Utils.findRequiredViewAsType(source, R.id.et_captcha_img, "field 'et_captcha_img'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_changeLogin, "field 'tv_changeLogin' and method 'onViewClicked'");
    target.tv_changeLogin = Utils.castView(view, R.id.tv_changeLogin, "field 'tv_changeLogin'", TextView.class);
    tvChangeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_login_type = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tv_login_type'", TextView.class);
    target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.et_smsCode, "field 'et_smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btn_getCode' and method 'onViewClicked'");
    // btn_getCode is cast only to TextView, so the layout may use a Button or any other TextView
    // there.
    target.btn_getCode = Utils.castView(view, R.id.btn_getCode, "field 'btn_getCode'", TextView.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_password = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rl_password'", RelativeLayout.class);
    // ll_code is bound as a RelativeLayout, so the layout must declare it as one or a subclass,
    // whatever its name suggests.
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_login, "field 'tv_confirm_login' and method 'onViewClicked'");
    target.tv_confirm_login = Utils.castView(view, R.id.tv_confirm_login, "field 'tv_confirm_login'", TextView.class);
    tvConfirmLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oneLogin, "field 'tv_oneLogin' and method 'onViewClicked'");
    target.tv_oneLogin = Utils.castView(view, R.id.tv_oneLogin, "field 'tv_oneLogin'", TextView.class);
    tvOneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
    // Unlike btn_getCode, btn_login must be a Button.
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox is only bound and gets no listener here.
    target.cbx_account_login_gopwd_principal = Utils.findRequiredViewAsType(source, R.id.cbx_account_login_gopwd_principal, "field 'cbx_account_login_gopwd_principal'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_wxLogin, "field 'tv_wxLogin' and method 'onViewClicked'");
    target.tv_wxLogin = Utils.castView(view, R.id.tv_wxLogin, "field 'tv_wxLogin'", TextView.class);
    tvWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tl_password = Utils.findRequiredViewAsType(source, R.id.tl_password, "field 'tl_password'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen bound fields are set to null, so the activity stops holding its views after
    // unbinding.
    target.tv_ysxy = null;
    target.ll_parent = null;
    target.iv_get_phone_img = null;
    target.et_phone = null;
    target.et_password = null;
    target.et_captcha_img = null;
    target.tv_changeLogin = null;
    target.tv_login_type = null;
    target.et_smsCode = null;
    target.btn_getCode = null;
    target.rl_password = null;
    target.ll_code = null;
    target.tv_confirm_login = null;
    target.tv_oneLogin = null;
    target.btn_login = null;
    target.cbx_account_login_gopwd_principal = null;
    target.tv_wxLogin = null;
    target.tv_login = null;
    target.tl_password = null;

    // Each listener is removed before its stored view is dropped; the stored fields are needed
    // because the target's own fields were just cleared.
    tvYsxyView.setOnClickListener(null);
    tvYsxyView = null;
    ivGetPhoneImgView.setOnClickListener(null);
    ivGetPhoneImgView = null;
    tvChangeLoginView.setOnClickListener(null);
    tvChangeLoginView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    tvConfirmLoginView.setOnClickListener(null);
    tvConfirmLoginView = null;
    tvOneLoginView.setOnClickListener(null);
    tvOneLoginView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvWxLoginView.setOnClickListener(null);
    tvWxLoginView = null;
  }
}
