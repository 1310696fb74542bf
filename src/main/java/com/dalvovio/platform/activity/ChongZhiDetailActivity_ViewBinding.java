/*
 * Links ChongZhiDetailActivity's nine TextView fields to views found in source and clears them
 * again on unbind. Every lookup is required, so the layout must contain every id. None of these
 * views gets a listener, so unbind only nulls fields.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class ChongZhiDetailActivity_ViewBinding implements Unbinder {
  private ChongZhiDetailActivity target;

  @UiThread
  public ChongZhiDetailActivity_ViewBinding(ChongZhiDetailActivity target, View source) {
    // target is kept so that unbind knows which activity to clear. It stays set until unbind runs.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView. A layout change that drops or retypes one of these views therefore fails here when
    // the screen binds.
    target.tv_rechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_rechargeAmount, "field 'tv_rechargeAmount'", TextView.class);
    target.tv_rechargeCode = Utils.findRequiredViewAsType(source, R.id.tv_rechargeCode, "field 'tv_rechargeCode'", TextView.class);
    target.tv_rechargeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_rechargeTypeName, "field 'tv_rechargeTypeName'", TextView.class);
    target.tv_rechargeStatusName = Utils.findRequiredViewAsType(source, R.id.tv_rechargeStatusName, "field 'tv_rechargeStatusName'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_rechargeSwiftNo = Utils.findRequiredViewAsType(source, R.id.tv_rechargeSwiftNo, "field 'tv_rechargeSwiftNo'", TextView.class);
    target.tv_rechargeRealName = Utils.findRequiredViewAsType(source, R.id.tv_rechargeRealName, "field 'tv_rechargeRealName'", TextView.class);
    target.tv_rechargeRealNo = Utils.findRequiredViewAsType(source, R.id.tv_rechargeRealNo, "field 'tv_rechargeRealNo'", TextView.class);
    target.tv_errMsg = Utils.findRequiredViewAsType(source, R.id.tv_errMsg, "field 'tv_errMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChongZhiDetailActivity target = this.target;
    // The first unbind nulls target, and any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rechargeAmount = null;
    target.tv_rechargeCode = null;
    target.tv_rechargeTypeName = null;
    target.tv_rechargeStatusName = null;
    target.tv_createTime = null;
    target.tv_rechargeSwiftNo = null;
    target.tv_rechargeRealName = null;
    target.tv_rechargeRealNo = null;
    target.tv_errMsg = null;
  }
}
