/*
 * Binds CusSentCarQrActivity's twelve annotated view fields from its inflated layout, in the
 * ButterKnife manner. The constructor looks up each view by id and casts it, and gives the cancel
 * and save buttons debouncing listeners that both call `target.onViewClicked`. The two buttons are
 * cached so `unbind` can later null every field and detach both listeners; `unbind` may run only
 * once.
 */
package com.dalvovio.platform.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

import widget.CommonToolbar;

public class CusSentCarQrActivity_ViewBinding implements Unbinder {
  private CusSentCarQrActivity target;

  /**
   * Cached so `unbind` can clear the listeners after the activity's button fields are already
   * null.
   */
  private View viewBtnCancel;

  private View viewBtnSave;

  @UiThread
  public CusSentCarQrActivity_ViewBinding(final CusSentCarQrActivity target, View source) {
    this.target = target;

    View view;
    target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
    target.tvCusBill = Utils.findRequiredViewAsType(source, R.id.tv_cus_bill, "field 'tvCusBill'", TextView.class);
    target.llCusBill = Utils.findRequiredViewAsType(source, R.id.ll_cus_bill, "field 'llCusBill'", LinearLayout.class);
    target.ivCusQr = Utils.findRequiredViewAsType(source, R.id.iv_cus_qr, "field 'ivCusQr'", ImageView.class);
    // Both buttons route to the same method, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_receiverAdd = Utils.findRequiredViewAsType(source, R.id.tv_receiverAdd, "field 'tv_receiverAdd'", TextView.class);
    target.tv_sendAdd = Utils.findRequiredViewAsType(source, R.id.tv_sendAdd, "field 'tv_sendAdd'", TextView.class);
    target.tv_sendCompany = Utils.findRequiredViewAsType(source, R.id.tv_sendCompany, "field 'tv_sendCompany'", TextView.class);
    target.tv_receiverCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiverCompany, "field 'tv_receiverCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CusSentCarQrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlBar = null;
    target.tvCusBill = null;
    target.llCusBill = null;
    target.ivCusQr = null;
    target.btn_cancel = null;
    target.btn_save = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_receiverAdd = null;
    target.tv_sendAdd = null;
    target.tv_sendCompany = null;
    target.tv_receiverCompany = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
