/*
 * Binds BillSeachActivity's single list field to the rc_bill view in a layout tree and clears it
 * again on unbind.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class BillSeachActivity_ViewBinding implements Unbinder {
  private BillSeachActivity target;

  @UiThread
  public BillSeachActivity_ViewBinding(BillSeachActivity target, View source) {
    this.target = target;

    target.rc_bill = Utils.findRequiredViewAsType(source, R.id.rc_bill, "field 'rc_bill'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSeachActivity target = this.target;
    // A second unbind throws IllegalStateException here, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_bill = null;
  }
}
