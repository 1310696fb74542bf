/*
 * ButterKnife view binding for the bill detail screen. The constructor finds each required view in
 * the layout and assigns it to the matching activity field. unbind clears those fields and throws
 * if it is called again.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    // The lookup throws if the view is missing from the layout or has a different type.
    target.rcBillDetail = Utils.findRequiredViewAsType(source, R.id.rc_bill_detail, "field 'rcBillDetail'", PullToRefreshRecyclerView.class);
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    target.tvBillStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_status, "field 'tvBillStatus'", TextView.class);
    target.btBujiao = Utils.findRequiredViewAsType(source, R.id.bt_bujiao, "field 'btBujiao'", Button.class);
    target.llDaibujiao = Utils.findRequiredViewAsType(source, R.id.ll_daibujiao, "field 'llDaibujiao'", LinearLayout.class);
    target.llBildetailContent = Utils.findRequiredViewAsType(source, R.id.ll_bildetail_content, "field 'llBildetailContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.rcBillDetail = null;
    target.tvBillNum = null;
    target.tvBillStatus = null;
    target.btBujiao = null;
    target.llDaibujiao = null;
    target.llBildetailContent = null;
  }
}
