/*
 * Binds the work-order detail screen's views to its activity and releases them on unbind. The
 * constructor resolves the header images, the image list, the text fields, the tab bar with its
 * CustomViewPager and the scroll container. Each result is written into a field of the target.
 * Unbind nulls those same fields once and refuses a repeated call.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds WorkOrderDetailActivity's annotated views on construction and clears them on unbind.
 */
public class WorkOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the first unbind. After that it acts as the
   * already-cleared marker.
   */
  private WorkOrderDetailActivity target;

  /**
   * This runs on the main thread against the inflated root. A missing id or a view of the wrong
   * class throws here, before the activity uses any of these fields.
   */
  @UiThread
  public WorkOrderDetailActivity_ViewBinding(WorkOrderDetailActivity target, View source) {
    this.target = target;

    target.iv_workorderOrderFlag = Utils.findRequiredViewAsType(source, R.id.iv_workorderOrderFlag, "field 'iv_workorderOrderFlag'", ImageView.class);
    target.iv_workorderStatus = Utils.findRequiredViewAsType(source, R.id.iv_workorderStatus, "field 'iv_workorderStatus'", ImageView.class);
    target.rc_workorder_image = Utils.findRequiredViewAsType(source, R.id.rc_workorder_image, "field 'rc_workorder_image'", RecyclerView.class);
    target.tv_work_order_do = Utils.findRequiredViewAsType(source, R.id.tv_work_order_do, "field 'tv_work_order_do'", TextView.class);
    target.tb_bar_work_detail = Utils.findRequiredViewAsType(source, R.id.tb_bar_work_detail, "field 'tb_bar_work_detail'", TabLayout.class);
    // The pager is bound as the app's CustomViewPager, so the view in the layout must be that
    // class or a subclass of it.
    target.vp_work_detail = Utils.findRequiredViewAsType(source, R.id.vp_work_detail, "field 'vp_work_detail'", CustomViewPager.class);
    target.tv_workorderName = Utils.findRequiredViewAsType(source, R.id.tv_workorderName, "field 'tv_workorderName'", TextView.class);
    target.tv_workorderDesc = Utils.findRequiredViewAsType(source, R.id.tv_workorderDesc, "field 'tv_workorderDesc'", TextView.class);
    target.tv_workorderEndTime = Utils.findRequiredViewAsType(source, R.id.tv_workorderEndTime, "field 'tv_workorderEndTime'", TextView.class);
    target.tv_workorderSourceName = Utils.findRequiredViewAsType(source, R.id.tv_workorderSourceName, "field 'tv_workorderSourceName'", TextView.class);
    target.tv_workorderProjectName = Utils.findRequiredViewAsType(source, R.id.tv_workorderProjectName, "field 'tv_workorderProjectName'", TextView.class);
    target.tv_copyUser = Utils.findRequiredViewAsType(source, R.id.tv_copyUser, "field 'tv_copyUser'", TextView.class);
    target.tv_createUserName = Utils.findRequiredViewAsType(source, R.id.tv_createUserName, "field 'tv_createUserName'", TextView.class);
    target.ns_work_order_detail = Utils.findRequiredViewAsType(source, R.id.ns_work_order_detail, "field 'ns_work_order_detail'", NestedScrollView.class);
  }

  /**
   * The target is captured and then cleared first, so only the first call reaches the field
   * resets. Every later call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These resets mirror the constructor one to one. A field bound above but not nulled here
    // would keep its view referenced after unbind.
    target.iv_workorderOrderFlag = null;
    target.iv_workorderStatus = null;
    target.rc_workorder_image = null;
    target.tv_work_order_do = null;
    target.tb_bar_work_detail = null;
    target.vp_work_detail = null;
    target.tv_workorderName = null;
    target.tv_workorderDesc = null;
    target.tv_workorderEndTime = null;
    target.tv_workorderSourceName = null;
    target.tv_workorderProjectName = null;
    target.tv_copyUser = null;
    target.tv_createUserName = null;
    target.ns_work_order_detail = null;
  }
}
