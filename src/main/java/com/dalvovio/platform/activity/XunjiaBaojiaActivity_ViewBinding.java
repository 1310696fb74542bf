/*
 * Binds the views of XunjiaBaojiaActivity's layout to its fields and later clears them. The
 * constructor looks up each id under the given root view and stores the view on the activity.
 * unbind drops the binding's own reference first and then nulls every field, so the activity no
 * longer holds the views. The constructor must run before any code reads these fields, and unbind
 * works only once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.LabelsView;

public class XunjiaBaojiaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private XunjiaBaojiaActivity target;

  @UiThread
  public XunjiaBaojiaActivity_ViewBinding(XunjiaBaojiaActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in its message, when the id is
    // absent under source or the view is not of the requested class. A layout change therefore
    // fails here rather than later with a null.
    target.dl_xunjia = Utils.findRequiredViewAsType(source, R.id.dl_xunjia, "field 'dl_xunjia'", DrawerLayout.class);
    target.llayout_app_titlebar = Utils.findRequiredViewAsType(source, R.id.llayout_app_titlebar, "field 'llayout_app_titlebar'", LinearLayout.class);
    // Kept as a plain View, so only its presence is checked, not its type.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.imgbtn_app_titlebar_left = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_left, "field 'imgbtn_app_titlebar_left'", ImageView.class);
    target.imgbtn_app_titlebar_right2 = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right2, "field 'imgbtn_app_titlebar_right2'", ImageView.class);
    target.imgbtn_app_titlebar_right = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right, "field 'imgbtn_app_titlebar_right'", ImageView.class);
    target.tb_bar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'tb_bar'", TabLayout.class);
    target.vp_xunjiabaojia = Utils.findRequiredViewAsType(source, R.id.vp_xunjiabaojia, "field 'vp_xunjiabaojia'", ViewPager.class);
    target.tv_app_titlebar_mid = Utils.findRequiredViewAsType(source, R.id.tv_app_titlebar_mid, "field 'tv_app_titlebar_mid'", TextView.class);
    target.rv_orderLeibie = Utils.findRequiredViewAsType(source, R.id.rv_orderLeibie, "field 'rv_orderLeibie'", RecyclerView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labelsView, "field 'labelsView'", LabelsView.class);
    target.bt_chongzhi = Utils.findRequiredViewAsType(source, R.id.bt_chongzhi, "field 'bt_chongzhi'", Button.class);
    target.bt_submit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
    target.tv_beginTime = Utils.findRequiredViewAsType(source, R.id.tv_beginTime, "field 'tv_beginTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.iv_dl_word_order_cancel = Utils.findRequiredViewAsType(source, R.id.iv_dl_word_order_cancel, "field 'iv_dl_word_order_cancel'", ImageView.class);
    target.iv_create_xunjia = Utils.findRequiredViewAsType(source, R.id.iv_create_xunjia, "field 'iv_create_xunjia'", ImageView.class);
    target.rl_startTime = Utils.findRequiredViewAsType(source, R.id.rl_startTime, "field 'rl_startTime'", RelativeLayout.class);
    target.rv_endTime = Utils.findRequiredViewAsType(source, R.id.rv_endTime, "field 'rv_endTime'", RelativeLayout.class);
    target.rv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.rv_zhuangtai, "field 'rv_zhuangtai'", RecyclerView.class);
    target.ll_zhuangtai = Utils.findRequiredViewAsType(source, R.id.ll_zhuangtai, "field 'll_zhuangtai'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling this.target before resetting the fields makes a second
    // unbind throw instead of silently repeating.
    XunjiaBaojiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor; a field bound there but not cleared here would keep
    // its view alive after unbind.
    target.dl_xunjia = null;
    target.llayout_app_titlebar = null;
    target.v_status = null;
    target.imgbtn_app_titlebar_left = null;
    target.imgbtn_app_titlebar_right2 = null;
    target.imgbtn_app_titlebar_right = null;
    target.tb_bar = null;
    target.vp_xunjiabaojia = null;
    target.tv_app_titlebar_mid = null;
    target.rv_orderLeibie = null;
    target.labelsView = null;
    target.bt_chongzhi = null;
    target.bt_submit = null;
    target.tv_beginTime = null;
    target.tv_endTime = null;
    target.iv_dl_word_order_cancel = null;
    target.iv_create_xunjia = null;
    target.rl_startTime = null;
    target.rv_endTime = null;
    target.rv_zhuangtai = null;
    target.ll_zhuangtai = null;
  }
}
