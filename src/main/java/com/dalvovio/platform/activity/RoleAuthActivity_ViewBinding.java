/*
 * Fills five view fields of a RoleAuthActivity with views found by id under a source view, and
 * sets them back to null on unbind. The constructor stores the target and looks up each required
 * view with its expected type. Unbind may run only once; after it, the stored target is null.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class RoleAuthActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. Unbind sets it to null, which is how a repeated
   * unbind call is detected.
   */
  private RoleAuthActivity target;

  @UiThread
  public RoleAuthActivity_ViewBinding(RoleAuthActivity target, View source) {
    this.target = target;

    // Each lookup throws, with an exception naming the field, if the id is missing under source or
    // the view has another type.
    target.rc_roleAuth = Utils.findRequiredViewAsType(source, R.id.rc_roleAuth, "field 'rc_roleAuth'", PullToRefreshRecyclerView.class);
    target.tv_roleName = Utils.findRequiredViewAsType(source, R.id.tv_roleName, "field 'tv_roleName'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_textClear = Utils.findRequiredViewAsType(source, R.id.iv_textClear, "field 'iv_textClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first and the views are still reached through
    // the local reference.
    RoleAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_roleAuth = null;
    target.tv_roleName = null;
    target.tv_status = null;
    target.et_search = null;
    target.iv_textClear = null;
  }
}
