/*
 * Connects WarningActivity's annotated view fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each view by id in source, checks its type and stores it
 * in the activity's field. unbind clears the same fields and may be called only once after
 * binding.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.LabelsView;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class WarningActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private WarningActivity target;

  @UiThread
  public WarningActivity_ViewBinding(WarningActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, naming the
    // field in the message, so a layout change that drops a view fails when binding.
    target.dl_warning = Utils.findRequiredViewAsType(source, R.id.dl_warning, "field 'dl_warning'", DrawerLayout.class);
    target.ll_imgbtn_app_titlebar_left = Utils.findRequiredViewAsType(source, R.id.ll_imgbtn_app_titlebar_left, "field 'll_imgbtn_app_titlebar_left'", LinearLayout.class);
    target.imgbtn_app_titlebar_right2 = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right2, "field 'imgbtn_app_titlebar_right2'", ImageView.class);
    target.imgbtn_app_titlebar_right = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right, "field 'imgbtn_app_titlebar_right'", ImageView.class);
    target.tv_app_titlebar_mid = Utils.findRequiredViewAsType(source, R.id.tv_app_titlebar_mid, "field 'tv_app_titlebar_mid'", TextView.class);
    target.rc_warn = Utils.findRequiredViewAsType(source, R.id.rc_warn, "field 'rc_warn'", PullToRefreshRecyclerView.class);
    target.rv_yingyong = Utils.findRequiredViewAsType(source, R.id.rv_yingyong, "field 'rv_yingyong'", RecyclerView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labelsView, "field 'labelsView'", LabelsView.class);
    target.rv_groupProject = Utils.findRequiredViewAsType(source, R.id.rv_groupProject, "field 'rv_groupProject'", RecyclerView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // v_status is declared as a plain View, so only its presence is checked, not its type.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningActivity target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dl_warning = null;
    target.ll_imgbtn_app_titlebar_left = null;
    target.imgbtn_app_titlebar_right2 = null;
    target.imgbtn_app_titlebar_right = null;
    target.tv_app_titlebar_mid = null;
    target.rc_warn = null;
    target.rv_yingyong = null;
    target.labelsView = null;
    target.rv_groupProject = null;
    target.tv_reset = null;
    target.tv_submit = null;
    target.v_status = null;
  }
}
