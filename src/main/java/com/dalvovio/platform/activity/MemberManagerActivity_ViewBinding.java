/*
 * Connects MemberManagerActivity's seven view fields to its layout and later releases them. The
 * constructor must run before initView touches rc_manager or any other field. unbind nulls the
 * same seven fields and may be called only once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class MemberManagerActivity_ViewBinding implements Unbinder {
  private MemberManagerActivity target;

  @UiThread
  public MemberManagerActivity_ViewBinding(MemberManagerActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent under source or
    // belongs to another view class. The view under rc_manager must be the app's
    // PullToRefreshRecyclerView.
    target.rc_manager = Utils.findRequiredViewAsType(source, R.id.rc_manager, "field 'rc_manager'", PullToRefreshRecyclerView.class);
    target.tv_member_role = Utils.findRequiredViewAsType(source, R.id.tv_member_role, "field 'tv_member_role'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_textClear = Utils.findRequiredViewAsType(source, R.id.iv_textClear, "field 'iv_textClear'", ImageView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.tv_liJiFaBu = Utils.findRequiredViewAsType(source, R.id.tv_liJiFaBu, "field 'tv_liJiFaBu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberManagerActivity target = this.target;
    // A second unbind throws, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_manager = null;
    target.tv_member_role = null;
    target.et_search = null;
    target.iv_textClear = null;
    target.ll_data = null;
    target.ll_nodata = null;
    target.tv_liJiFaBu = null;
  }
}
