/*
 * Butter Knife binding for SettingPasswordSuccessActivity: it assigns the required btn_submit view
 * as a TextView, and unbind nulls it again. No click listener is attached here, because the
 * activity sets its own in initAction.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingPasswordSuccessActivity_ViewBinding implements Unbinder {
  private SettingPasswordSuccessActivity target;

  @UiThread
  public SettingPasswordSuccessActivity_ViewBinding(SettingPasswordSuccessActivity target,
      View source) {
    this.target = target;

    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPasswordSuccessActivity target = this.target;
    // Calling unbind a second time throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
  }
}
