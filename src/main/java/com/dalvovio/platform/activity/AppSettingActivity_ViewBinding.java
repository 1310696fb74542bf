/*
 * ButterKnife view binding for the settings screen. The constructor finds each required view in
 * the source layout and assigns it to the activity's field. It also gives the logout button a
 * debouncing listener that forwards to onViewClicked. unbind nulls those fields, detaches the
 * listener and refuses a second call.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.ListMenuItem;

public class AppSettingActivity_ViewBinding implements Unbinder {
  private AppSettingActivity target;

  private View logoutView;

  @UiThread
  public AppSettingActivity_ViewBinding(final AppSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.app_logout, "field 'appLogout' and method 'onViewClicked'");
    target.appLogout = Utils.castView(view, R.id.app_logout, "field 'appLogout'", Button.class);
    // Kept so unbind can remove the click listener later.
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lsSetLoginPwd = Utils.findRequiredViewAsType(source, R.id.ls_set_login_pwd, "field 'lsSetLoginPwd'", ListMenuItem.class);
    target.lsSetUpdate = Utils.findRequiredViewAsType(source, R.id.ls_set_update, "field 'lsSetUpdate'", ListMenuItem.class);
    target.lsSetAboutElu = Utils.findRequiredViewAsType(source, R.id.ls_set_about_elu, "field 'lsSetAboutElu'", ListMenuItem.class);
    target.lmt_bindWX = Utils.findRequiredViewAsType(source, R.id.lmt_bindWX, "field 'lmt_bindWX'", ListMenuItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSettingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appLogout = null;
    target.lsSetLoginPwd = null;
    target.lsSetUpdate = null;
    target.lsSetAboutElu = null;
    target.lmt_bindWX = null;

    // Detaching the listener stops the button from calling back into the released activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
