/*
 * Connects BillDetailMingXiActivity's eleven TextView fields to their views in a layout tree, and
 * disconnects them again. The constructor looks up each id under source and stores the view in the
 * matching field. unbind clears every field and may be called only once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class BillDetailMingXiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null means the bindings were already
   * cleared.
   */
  private BillDetailMingXiActivity target;

  @UiThread
  public BillDetailMingXiActivity_ViewBinding(BillDetailMingXiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // TextView. The quoted field name goes into that error message.
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    target.tvBillStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_status, "field 'tvBillStatus'", TextView.class);
    target.tvBillYingfujine = Utils.findRequiredViewAsType(source, R.id.tv_bill_yingfujine, "field 'tvBillYingfujine'", TextView.class);
    target.tvBillShifujine = Utils.findRequiredViewAsType(source, R.id.tv_bill_shifujine, "field 'tvBillShifujine'", TextView.class);
    target.tvBillDanjia = Utils.findRequiredViewAsType(source, R.id.tv_bill_danjia, "field 'tvBillDanjia'", TextView.class);
    target.tvBillDanjiazhekou = Utils.findRequiredViewAsType(source, R.id.tv_bill_danjiazhekou, "field 'tvBillDanjiazhekou'", TextView.class);
    target.tvBillYongliang = Utils.findRequiredViewAsType(source, R.id.tv_bill_yongliang, "field 'tvBillYongliang'", TextView.class);
    target.tv_billdetailbusinesscode = Utils.findRequiredViewAsType(source, R.id.tv_billdetailbusinesscode, "field 'tv_billdetailbusinesscode'", TextView.class);
    target.tvBillChuangjianshijian = Utils.findRequiredViewAsType(source, R.id.tv_bill_chuangjianshijian, "field 'tvBillChuangjianshijian'", TextView.class);
    target.tvBillJieqingshijian = Utils.findRequiredViewAsType(source, R.id.tv_bill_jieqingshijian, "field 'tvBillJieqingshijian'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailMingXiActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above catches every later call.
    this.target = null;

    // After these assignments, any code that uses a view field gets a NullPointerException instead
    // of a stale view.
    target.tvBillNum = null;
    target.tvBillStatus = null;
    target.tvBillYingfujine = null;
    target.tvBillShifujine = null;
    target.tvBillDanjia = null;
    target.tvBillDanjiazhekou = null;
    target.tvBillYongliang = null;
    target.tv_billdetailbusinesscode = null;
    target.tvBillChuangjianshijian = null;
    target.tvBillJieqingshijian = null;
    target.tv_beizhu = null;
  }
}
