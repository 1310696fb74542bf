/*
 * Connects InviteCustomersActivity's three view fields to the views with matching ids in the
 * layout, and clears them again on unbind.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class InviteCustomersActivity_ViewBinding implements Unbinder {
  private InviteCustomersActivity target;

  @UiThread
  public InviteCustomersActivity_ViewBinding(InviteCustomersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is absent or not of the given class, so
    // a layout mismatch surfaces during binding rather than at first use.
    target.rc_invite = Utils.findRequiredViewAsType(source, R.id.rc_invite, "field 'rc_invite'", PullToRefreshRecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_textClear = Utils.findRequiredViewAsType(source, R.id.iv_textClear, "field 'iv_textClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCustomersActivity target = this.target;
    // target is nulled on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_invite = null;
    target.et_search = null;
    target.iv_textClear = null;
  }
}
