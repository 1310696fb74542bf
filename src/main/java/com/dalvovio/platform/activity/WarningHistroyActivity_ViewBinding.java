/*
 * Links each of the activity's annotated view fields to the view with the matching id inside a
 * source view, and sets them back to null on unbind. The constructor does all lookups at once, and
 * unbind may succeed only once.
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

public class WarningHistroyActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared later, and set to null there to mark the
   * binding as released.
   */
  private WarningHistroyActivity target;

  @UiThread
  public WarningHistroyActivity_ViewBinding(WarningHistroyActivity target, View source) {
    this.target = target;

    target.dl_warning = Utils.findRequiredViewAsType(source, R.id.dl_warning, "field 'dl_warning'", DrawerLayout.class);
    target.ll_imgbtn_app_titlebar_left = Utils.findRequiredViewAsType(source, R.id.ll_imgbtn_app_titlebar_left, "field 'll_imgbtn_app_titlebar_left'", LinearLayout.class);
    target.imgbtn_app_titlebar_right2 = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right2, "field 'imgbtn_app_titlebar_right2'", ImageView.class);
    target.imgbtn_app_titlebar_right = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right, "field 'imgbtn_app_titlebar_right'", ImageView.class);
    target.tv_app_titlebar_mid = Utils.findRequiredViewAsType(source, R.id.tv_app_titlebar_mid, "field 'tv_app_titlebar_mid'", TextView.class);
    target.rc_warn = Utils.findRequiredViewAsType(source, R.id.rc_warn, "field 'rc_warn'", PullToRefreshRecyclerView.class);
    target.rv_yingyong = Utils.findRequiredViewAsType(source, R.id.rv_yingyong, "field 'rv_yingyong'", RecyclerView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labelsView, "field 'labelsView'", LabelsView.class);
    target.rv_groupProject = Utils.findRequiredViewAsType(source, R.id.rv_groupProject, "field 'rv_groupProject'", RecyclerView.class);
    // v_status is declared as a plain View, so it is looked up without a type check.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningHistroyActivity target = this.target;
    // A second call fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity.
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
    target.v_status = null;
  }
}
