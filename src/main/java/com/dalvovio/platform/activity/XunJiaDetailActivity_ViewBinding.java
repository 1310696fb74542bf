/*
 * Wires the 询价 detail screen's views into its activity and drops them on unbind. The constructor
 * fills the image, file and 报价 lists, the work-order text and status fields, the scroll container,
 * the modify and commit bars, and the 完成, 中止 and 修改 texts. Unbind nulls the same set exactly once.
 * Several ids, such as tv_workorderName and ns_work_order_detail, are the same ones the work-order
 * detail binding uses. Each activity still gets its own fields, because every lookup runs against
 * that activity's own root view.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

/**
 * Field binding for XunJiaDetailActivity with no click handlers.
 */
public class XunJiaDetailActivity_ViewBinding implements Unbinder {
  /**
   * The target is non-null only between construction and the first unbind.
   */
  private XunJiaDetailActivity target;

  /**
   * This must be called on the main thread with the inflated layout as source. Any id that is
   * absent, or any view of another type, makes the required lookup throw at this point.
   */
  @UiThread
  public XunJiaDetailActivity_ViewBinding(XunJiaDetailActivity target, View source) {
    this.target = target;

    target.rc_workorder_image = Utils.findRequiredViewAsType(source, R.id.rc_workorder_image, "field 'rc_workorder_image'", RecyclerView.class);
    target.rc_workorder_file = Utils.findRequiredViewAsType(source, R.id.rc_workorder_file, "field 'rc_workorder_file'", RecyclerView.class);
    target.rc_baojia_list = Utils.findRequiredViewAsType(source, R.id.rc_baojia_list, "field 'rc_baojia_list'", RecyclerView.class);
    target.tv_workorderDesc = Utils.findRequiredViewAsType(source, R.id.tv_workorderDesc, "field 'tv_workorderDesc'", TextView.class);
    target.tv_workorderName = Utils.findRequiredViewAsType(source, R.id.tv_workorderName, "field 'tv_workorderName'", TextView.class);
    target.tv_workorderSourceName = Utils.findRequiredViewAsType(source, R.id.tv_workorderSourceName, "field 'tv_workorderSourceName'", TextView.class);
    target.tv_workorderEndTime = Utils.findRequiredViewAsType(source, R.id.tv_workorderEndTime, "field 'tv_workorderEndTime'", TextView.class);
    target.tv_createUserName = Utils.findRequiredViewAsType(source, R.id.tv_createUserName, "field 'tv_createUserName'", TextView.class);
    target.tv_workorderProjectName = Utils.findRequiredViewAsType(source, R.id.tv_workorderProjectName, "field 'tv_workorderProjectName'", TextView.class);
    target.iv_workorderStatus = Utils.findRequiredViewAsType(source, R.id.iv_workorderStatus, "field 'iv_workorderStatus'", ImageView.class);
    target.iv_workorderOrderFlag = Utils.findRequiredViewAsType(source, R.id.iv_workorderOrderFlag, "field 'iv_workorderOrderFlag'", ImageView.class);
    target.ns_work_order_detail = Utils.findRequiredViewAsType(source, R.id.ns_work_order_detail, "field 'ns_work_order_detail'", NestedScrollView.class);
    // The modify and commit areas are bound as LinearLayouts. Their inner texts are bound
    // separately below.
    target.ll_xunjia_modify = Utils.findRequiredViewAsType(source, R.id.ll_xunjia_modify, "field 'll_xunjia_modify'", LinearLayout.class);
    target.ll_xunjia_commit = Utils.findRequiredViewAsType(source, R.id.ll_xunjia_commit, "field 'll_xunjia_commit'", LinearLayout.class);
    target.tv_copyUser = Utils.findRequiredViewAsType(source, R.id.tv_copyUser, "field 'tv_copyUser'", TextView.class);
    target.tv_xunjia_wancheng = Utils.findRequiredViewAsType(source, R.id.tv_xunjia_wancheng, "field 'tv_xunjia_wancheng'", TextView.class);
    target.tv_xunjia_zhongzhi = Utils.findRequiredViewAsType(source, R.id.tv_xunjia_zhongzhi, "field 'tv_xunjia_zhongzhi'", TextView.class);
    target.tv_xunjia_modify = Utils.findRequiredViewAsType(source, R.id.tv_xunjia_modify, "field 'tv_xunjia_modify'", TextView.class);
  }

  /**
   * Reading the target into a local and nulling the field comes first, and that ordering is what
   * makes a second call fail at the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    XunJiaDetailActivity target = this.target;
    // A repeated unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here so the activity stops referencing its views.
    // The two lists must be kept in step.
    target.rc_workorder_image = null;
    target.rc_workorder_file = null;
    target.rc_baojia_list = null;
    target.tv_workorderDesc = null;
    target.tv_workorderName = null;
    target.tv_workorderSourceName = null;
    target.tv_workorderEndTime = null;
    target.tv_createUserName = null;
    target.tv_workorderProjectName = null;
    target.iv_workorderStatus = null;
    target.iv_workorderOrderFlag = null;
    target.ns_work_order_detail = null;
    target.ll_xunjia_modify = null;
    target.ll_xunjia_commit = null;
    target.tv_copyUser = null;
    target.tv_xunjia_wancheng = null;
    target.tv_xunjia_zhongzhi = null;
    target.tv_xunjia_modify = null;
  }
}
