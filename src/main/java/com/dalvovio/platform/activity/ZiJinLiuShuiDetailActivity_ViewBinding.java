/*
 * Binds the eight TextViews of ZiJinLiuShuiDetailActivity's layout to its fields and clears them
 * on unbind. Construction must finish before the activity reads any of them.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class ZiJinLiuShuiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private ZiJinLiuShuiDetailActivity target;

  @UiThread
  public ZiJinLiuShuiDetailActivity_ViewBinding(ZiJinLiuShuiDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing under source or the view
    // is not a TextView.
    target.tv_financeChangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_financeChangeAmount, "field 'tv_financeChangeAmount'", TextView.class);
    target.tv_financeBusinessCode = Utils.findRequiredViewAsType(source, R.id.tv_financeBusinessCode, "field 'tv_financeBusinessCode'", TextView.class);
    target.tv_paymentTypeName = Utils.findRequiredViewAsType(source, R.id.tv_paymentTypeName, "field 'tv_paymentTypeName'", TextView.class);
    target.tv_financeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_financeTypeName, "field 'tv_financeTypeName'", TextView.class);
    target.tv_financeBeforeAmount = Utils.findRequiredViewAsType(source, R.id.tv_financeBeforeAmount, "field 'tv_financeBeforeAmount'", TextView.class);
    target.tv_financeBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_financeBalanceAmount, "field 'tv_financeBalanceAmount'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_financeSwiftNo = Utils.findRequiredViewAsType(source, R.id.tv_financeSwiftNo, "field 'tv_financeSwiftNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first makes a repeat unbind throw rather than repeat silently.
    ZiJinLiuShuiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must list the same fields as the constructor, or a view stays referenced after unbind.
    target.tv_financeChangeAmount = null;
    target.tv_financeBusinessCode = null;
    target.tv_paymentTypeName = null;
    target.tv_financeTypeName = null;
    target.tv_financeBeforeAmount = null;
    target.tv_financeBalanceAmount = null;
    target.tv_createTime = null;
    target.tv_financeSwiftNo = null;
  }
}
