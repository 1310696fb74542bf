/*
 * Binds the fragment's four annotated views and releases them again. The constructor looks up each
 * id in the source view, and each lookup fails, naming the field, if the view is absent or has a
 * different type. unbind sets all four fields back to null.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.menu.MenuButton;

public class MyOutBillFragment_ViewBinding implements Unbinder {
  private MyOutBillFragment target;

  @UiThread
  public MyOutBillFragment_ViewBinding(MyOutBillFragment target, View source) {
    this.target = target;

    target.rcBill = Utils.findRequiredViewAsType(source, R.id.rc_bill, "field 'rcBill'", PullToRefreshRecyclerView.class);
    target.menuBtnFilterZhangqi = Utils.findRequiredViewAsType(source, R.id.menu_btn_filter_zhangqi, "field 'menuBtnFilterZhangqi'", MenuButton.class);
    target.menuBtnFilterChanpin = Utils.findRequiredViewAsType(source, R.id.menu_btn_filter_chanpin, "field 'menuBtnFilterChanpin'", MenuButton.class);
    target.menuBtnFilterZhuangtai = Utils.findRequiredViewAsType(source, R.id.menu_btn_filter_zhuangtai, "field 'menuBtnFilterZhuangtai'", MenuButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOutBillFragment target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its views without holding on to them.
    target.rcBill = null;
    target.menuBtnFilterZhangqi = null;
    target.menuBtnFilterChanpin = null;
    target.menuBtnFilterZhuangtai = null;
  }
}
