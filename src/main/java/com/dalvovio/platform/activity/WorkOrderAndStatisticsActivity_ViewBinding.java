/*
 * Binds the work-order and statistics screen's views to its activity, and clears those references
 * again on unbind. The constructor looks up every view by id inside the given root and stores each
 * one into a field of the target. The ids come from the R class imported from
 * com.hyphenate.easeui. The only shared state is the target reference, and it allows exactly one
 * unbind for each binding. The title bar, tab and pager, drawer, filter lists, date fields and
 * search buttons are all bound the same way.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;

/**
 * Binds WorkOrderAndStatisticsActivity's annotated views on construction and clears them on unbind.
 */
public class WorkOrderAndStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity that is being bound. It is set to null in unbind, and that null is how
   * a second unbind call detects that the views were already cleared.
   */
  private WorkOrderAndStatisticsActivity target;

  /**
   * This must run on the main thread after the layout is inflated. Each required lookup throws if
   * its id is missing from the source view or has an unexpected type, so a layout change that
   * drops or retypes one of these views fails here, on the first bind.
   */
  @UiThread
  public WorkOrderAndStatisticsActivity_ViewBinding(WorkOrderAndStatisticsActivity target, View source) {
    this.target = target;

    target.tb_bar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'tb_bar'", TabLayout.class);
    target.container_pager = Utils.findRequiredViewAsType(source, R.id.container_pager, "field 'container_pager'", NoScrollViewPager.class);
    target.dl_work_order = Utils.findRequiredViewAsType(source, R.id.dl_work_order, "field 'dl_work_order'", DrawerLayout.class);
    target.imgbtn_app_titlebar_left = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_left, "field 'imgbtn_app_titlebar_left'", ImageView.class);
    target.ll_imgbtn_app_titlebar_left = Utils.findRequiredViewAsType(source, R.id.ll_imgbtn_app_titlebar_left, "field 'll_imgbtn_app_titlebar_left'", LinearLayout.class);
    target.llayout_app_titlebar = Utils.findRequiredViewAsType(source, R.id.llayout_app_titlebar, "field 'llayout_app_titlebar'", LinearLayout.class);
    target.imgbtn_app_titlebar_right = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right, "field 'imgbtn_app_titlebar_right'", ImageView.class);
    target.imgbtn_app_titlebar_right2 = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right2, "field 'imgbtn_app_titlebar_right2'", ImageView.class);
    target.tv_app_titlebar_mid = Utils.findRequiredViewAsType(source, R.id.tv_app_titlebar_mid, "field 'tv_app_titlebar_mid'", TextView.class);
    target.rg_work_order = Utils.findRequiredViewAsType(source, R.id.rg_work_order, "field 'rg_work_order'", RadioGroup.class);
    // v_status is looked up without a type check, so it stays a plain View. Any widget with this
    // id is accepted.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.iv_create = Utils.findRequiredViewAsType(source, R.id.iv_create, "field 'iv_create'", ImageView.class);
    target.iv_dl_word_order_cancel = Utils.findRequiredViewAsType(source, R.id.iv_dl_word_order_cancel, "field 'iv_dl_word_order_cancel'", ImageView.class);
    target.ll_work_order_dl = Utils.findRequiredViewAsType(source, R.id.ll_work_order_dl, "field 'll_work_order_dl'", LinearLayout.class);
    target.ll_statistics_dl = Utils.findRequiredViewAsType(source, R.id.ll_statistics_dl, "field 'll_statistics_dl'", LinearLayout.class);
    target.rv_orderLaiyuan = Utils.findRequiredViewAsType(source, R.id.rv_orderLaiyuan, "field 'rv_orderLaiyuan'", RecyclerView.class);
    target.rv_chuliRen = Utils.findRequiredViewAsType(source, R.id.rv_chuliRen, "field 'rv_chuliRen'", RecyclerView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_submitsSearch = Utils.findRequiredViewAsType(source, R.id.tv_submitsSearch, "field 'tv_submitsSearch'", TextView.class);
    target.rv_group = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rv_group'", RecyclerView.class);
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
    target.tv_timeStart = Utils.findRequiredViewAsType(source, R.id.tv_timeStart, "field 'tv_timeStart'", TextView.class);
    target.tv_timeEnd = Utils.findRequiredViewAsType(source, R.id.tv_timeEnd, "field 'tv_timeEnd'", TextView.class);
    target.iv_dl_cancel = Utils.findRequiredViewAsType(source, R.id.iv_dl_cancel, "field 'iv_dl_cancel'", ImageView.class);
    target.ll_orderState = Utils.findRequiredViewAsType(source, R.id.ll_orderState, "field 'll_orderState'", LinearLayout.class);
    target.rv_orderState = Utils.findRequiredViewAsType(source, R.id.rv_orderState, "field 'rv_orderState'", RecyclerView.class);
    target.tv_personType = Utils.findRequiredViewAsType(source, R.id.tv_personType, "field 'tv_personType'", TextView.class);
    target.tv_xuanzebumen = Utils.findRequiredViewAsType(source, R.id.tv_xuanzebumen, "field 'tv_xuanzebumen'", TextView.class);
    target.tv_xuanzechengyuan = Utils.findRequiredViewAsType(source, R.id.tv_xuanzechengyuan, "field 'tv_xuanzechengyuan'", TextView.class);
    target.bt_seach1 = Utils.findRequiredViewAsType(source, R.id.bt_seach1, "field 'bt_seach1'", Button.class);
    target.bt_seach2 = Utils.findRequiredViewAsType(source, R.id.bt_seach2, "field 'bt_seach2'", Button.class);
  }

  /**
   * The target is copied to a local and the field is nulled before any view field is cleared.
   * Because of that ordering, a later call finds null and throws instead of clearing a second
   * time.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkOrderAndStatisticsActivity target = this.target;
    // Calling unbind twice is a misuse and fails loudly here. It is not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every reference bound in the constructor is nulled here, so the activity no longer holds its
    // views after unbind. A new field added to the constructor needs a matching line in this list.
    target.tb_bar = null;
    target.container_pager = null;
    target.dl_work_order = null;
    target.imgbtn_app_titlebar_left = null;
    target.ll_imgbtn_app_titlebar_left = null;
    target.llayout_app_titlebar = null;
    target.imgbtn_app_titlebar_right = null;
    target.imgbtn_app_titlebar_right2 = null;
    target.tv_app_titlebar_mid = null;
    target.rg_work_order = null;
    target.v_status = null;
    target.iv_create = null;
    target.iv_dl_word_order_cancel = null;
    target.ll_work_order_dl = null;
    target.ll_statistics_dl = null;
    target.rv_orderLaiyuan = null;
    target.rv_chuliRen = null;
    target.tv_reset = null;
    target.tv_submitsSearch = null;
    target.rv_group = null;
    target.rv_project = null;
    target.tv_timeStart = null;
    target.tv_timeEnd = null;
    target.iv_dl_cancel = null;
    target.ll_orderState = null;
    target.rv_orderState = null;
    target.tv_personType = null;
    target.tv_xuanzebumen = null;
    target.tv_xuanzechengyuan = null;
    target.bt_seach1 = null;
    target.bt_seach2 = null;
  }
}
