/*
 * Connects a ParkingPayOrderActivity to its layout. It stores the three checkboxes, the three
 * option rows and the pay button in the activity's fields, and routes a click on any option row to
 * onViewClicked. The row views are also kept in this binder so that unbind can remove their
 * listeners after it nulls the activity's fields. unbind may run only once, and a second call
 * throws.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbemex.platform.R;

public class ParkingPayOrderActivity_ViewBinding implements Unbinder {
  private ParkingPayOrderActivity target;

  /**
   * Kept separately from target.ll_wxPay so that unbind can still reach the row after nulling the
   * activity's field.
   */
  private View wxPayView;

  private View zfbPayView;

  private View qbPayView;

  @UiThread
  public ParkingPayOrderActivity_ViewBinding(ParkingPayOrderActivity target, View source) {
    this.target = target;

    target.cb_wxPay = Utils.findRequiredViewAsType(source, R.id.cb_wxPay, "field 'cb_wxPay'", CheckBox.class);
    target.cb_zfbPay = Utils.findRequiredViewAsType(source, R.id.cb_zfbPay, "field 'cb_zfbPay'", CheckBox.class);
    target.cb_qbPay = Utils.findRequiredViewAsType(source, R.id.cb_qbPay, "field 'cb_qbPay'", CheckBox.class);
    View view;
    // The row is first found as a plain View because the same view serves both the field and the
    // click listener. castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_wxPay, "field 'll_wxPay' and method 'onViewClicked'");
    target.ll_wxPay = Utils.castView(view, R.id.ll_wxPay, "field 'll_wxPay'", LinearLayout.class);
    wxPayView = view;
    // The debouncing listener drops a click that follows too closely on one it has already
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfbPay, "field 'll_zfbPay' and method 'onViewClicked'");
    target.ll_zfbPay = Utils.castView(view, R.id.ll_zfbPay, "field 'll_zfbPay'", LinearLayout.class);
    zfbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qbPay, "field 'll_qbPay' and method 'onViewClicked'");
    target.ll_qbPay = Utils.castView(view, R.id.ll_qbPay, "field 'll_qbPay'", LinearLayout.class);
    qbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingPayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_wxPay = null;
    target.cb_zfbPay = null;
    target.cb_qbPay = null;
    target.ll_wxPay = null;
    target.ll_zfbPay = null;
    target.ll_qbPay = null;
    target.tv_pay = null;

    // The anonymous listeners capture the activity, so they are removed to stop the row views from
    // referring to it after unbind.
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    zfbPayView.setOnClickListener(null);
    zfbPayView = null;
    qbPayView.setOnClickListener(null);
    qbPayView = null;
  }
}
