/*
 * When constructed, this fills QrCardActivity's five view fields by id, and unbind sets them all
 * back to null. Each view must exist in the given source and match the field's declared type. The
 * field name passed to findRequiredViewAsType is used in its error message.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.HeaderView;

public class QrCardActivity_ViewBinding implements Unbinder {
  private QrCardActivity target;

  @UiThread
  public QrCardActivity_ViewBinding(QrCardActivity target, View source) {
    this.target = target;

    target.hv_headImg = Utils.findRequiredViewAsType(source, R.id.hv_headImg, "field 'hv_headImg'", HeaderView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", Button.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCardActivity target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hv_headImg = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.btn_share = null;
    target.iv_qr = null;
  }
}
