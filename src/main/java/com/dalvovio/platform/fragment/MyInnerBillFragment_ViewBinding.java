/*
 * Binds the fragment's bill list and three menu buttons from the inflated layout when constructed,
 * and clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails if the id
 * is missing or the view has another type. Unbind can run only once, because it nulls target and a
 * second call throws IllegalStateException.
 */
package com.dalvovio.platform.fragment;

import com.dalvovio.platform.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.menu.MenuButton;

public class MyInnerBillFragment_ViewBinding implements Unbinder {
  private MyInnerBillFragment target;

  @UiThread
  public MyInnerBillFragment_ViewBinding(MyInnerBillFragment target, View source) {
    this.target = target;

    // The quoted field names only label the error raised when a lookup fails.
    target.rcBill = Utils.findRequiredViewAsType(source, R.id.rc_bill, "field 'rcBill'", PullToRefreshRecyclerView.class);
    target.menuBtnFilterZhangqi = Utils.findRequiredViewAsType(source, R.id.menuBtn_filter_zhangqi, "field 'menuBtnFilterZhangqi'", MenuButton.class);
    target.menuBtnFilterChanpin = Utils.findRequiredViewAsType(source, R.id.menuBtn_filter_chanpin, "field 'menuBtnFilterChanpin'", MenuButton.class);
    target.menuBtnFilterZhuangtai = Utils.findRequiredViewAsType(source, R.id.menuBtn_filter_zhuangtai, "field 'menuBtnFilterZhuangtai'", MenuButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInnerBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.rcBill = null;
    target.menuBtnFilterZhangqi = null;
    target.menuBtnFilterChanpin = null;
    target.menuBtnFilterZhuangtai = null;
  }
}
