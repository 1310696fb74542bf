/*
 * Binds the twelve TextViews of ZhiFuDetailActivity's layout to its fields and clears them again
 * on unbind. The constructor must complete before the activity reads any field. unbind drops the
 * target reference first, so a second call throws.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class ZhiFuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null means the bindings are already cleared.
   */
  private ZhiFuDetailActivity target;

  @UiThread
  public ZhiFuDetailActivity_ViewBinding(ZhiFuDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing under source or is not
    // a TextView, so a mismatched layout fails at bind time.
    target.tv_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tv_payAmount'", TextView.class);
    target.tv_payCode = Utils.findRequiredViewAsType(source, R.id.tv_payCode, "field 'tv_payCode'", TextView.class);
    target.tv_payWayName = Utils.findRequiredViewAsType(source, R.id.tv_payWayName, "field 'tv_payWayName'", TextView.class);
    target.tv_payOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_payOrderCode, "field 'tv_payOrderCode'", TextView.class);
    target.tv_payStatus = Utils.findRequiredViewAsType(source, R.id.tv_payStatus, "field 'tv_payStatus'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_updateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tv_updateTime'", TextView.class);
    target.tv_paySwiftNo = Utils.findRequiredViewAsType(source, R.id.tv_paySwiftNo, "field 'tv_paySwiftNo'", TextView.class);
    target.tv_payInAccountVirtualRealname = Utils.findRequiredViewAsType(source, R.id.tv_payInAccountVirtualRealname, "field 'tv_payInAccountVirtualRealname'", TextView.class);
    target.tv_payInAccountVirtualNo = Utils.findRequiredViewAsType(source, R.id.tv_payInAccountVirtualNo, "field 'tv_payInAccountVirtualNo'", TextView.class);
    target.tv_payErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_payErrMsg, "field 'tv_payErrMsg'", TextView.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling this.target before clearing the fields means any later
    // unbind finds null and throws.
    ZhiFuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here so the activity stops holding the views;
    // the two lists must change together.
    target.tv_payAmount = null;
    target.tv_payCode = null;
    target.tv_payWayName = null;
    target.tv_payOrderCode = null;
    target.tv_payStatus = null;
    target.tv_createTime = null;
    target.tv_updateTime = null;
    target.tv_paySwiftNo = null;
    target.tv_payInAccountVirtualRealname = null;
    target.tv_payInAccountVirtualNo = null;
    target.tv_payErrMsg = null;
    target.tv_productName = null;
  }
}
