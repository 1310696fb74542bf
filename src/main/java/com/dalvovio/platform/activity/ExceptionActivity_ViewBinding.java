/*
 * Connects the views of ExceptionActivity's layout to that activity's view fields, and later
 * clears them. The constructor looks up each view by its resource id inside the given root view
 * and stores it in the matching field. unbind drops all those references and can run only once per
 * binding, so the two calls must come in the order bind, then unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class ExceptionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null, and a null value marks
   * the binding as already cleared.
   */
  private ExceptionActivity target;

  /**
   * Must run on the UI thread. Each lookup fails with an exception naming the field if the id is
   * absent under source or the view there is of a different type, so every view listed here must
   * exist in the layout.
   */
  @UiThread
  public ExceptionActivity_ViewBinding(ExceptionActivity target, View source) {
    this.target = target;

    target.ll_imgbtn_app_titlebar_left = Utils.findRequiredViewAsType(source, R.id.ll_imgbtn_app_titlebar_left, "field 'll_imgbtn_app_titlebar_left'", LinearLayout.class);
    target.imgbtn_app_titlebar_right2 = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right2, "field 'imgbtn_app_titlebar_right2'", ImageView.class);
    target.imgbtn_app_titlebar_right = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_right, "field 'imgbtn_app_titlebar_right'", ImageView.class);
    target.tv_app_titlebar_mid = Utils.findRequiredViewAsType(source, R.id.tv_app_titlebar_mid, "field 'tv_app_titlebar_mid'", TextView.class);
    // The view at this id must be the custom PullToRefreshRecyclerView, not a plain RecyclerView,
    // or the typed lookup fails.
    target.rc_exceptionlist = Utils.findRequiredViewAsType(source, R.id.rc_exceptionlist, "field 'rc_exceptionlist'", PullToRefreshRecyclerView.class);
    target.dl_exception = Utils.findRequiredViewAsType(source, R.id.dl_exception, "field 'dl_exception'", DrawerLayout.class);
    target.rv_fuzen = Utils.findRequiredViewAsType(source, R.id.rv_fuzen, "field 'rv_fuzen'", RecyclerView.class);
    target.rv_yichanglaiyuan = Utils.findRequiredViewAsType(source, R.id.rv_yichanglaiyuan, "field 'rv_yichanglaiyuan'", RecyclerView.class);
    target.rv_xiangmu = Utils.findRequiredViewAsType(source, R.id.rv_xiangmu, "field 'rv_xiangmu'", RecyclerView.class);
    target.iv_create_exception = Utils.findRequiredViewAsType(source, R.id.iv_create_exception, "field 'iv_create_exception'", ImageView.class);
    target.iv_dl_word_order_cancel = Utils.findRequiredViewAsType(source, R.id.iv_dl_word_order_cancel, "field 'iv_dl_word_order_cancel'", ImageView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // Stored as a plain View, so no type check applies to this one.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
  }

  /**
   * Subclasses that override this must call it too.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExceptionActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null keeps the activity from holding views it no longer uses after
    // unbinding.
    target.ll_imgbtn_app_titlebar_left = null;
    target.imgbtn_app_titlebar_right2 = null;
    target.imgbtn_app_titlebar_right = null;
    target.tv_app_titlebar_mid = null;
    target.rc_exceptionlist = null;
    target.dl_exception = null;
    target.rv_fuzen = null;
    target.rv_yichanglaiyuan = null;
    target.rv_xiangmu = null;
    target.iv_create_exception = null;
    target.iv_dl_word_order_cancel = null;
    target.rl_parent = null;
    target.tv_reset = null;
    target.tv_submit = null;
    target.v_status = null;
  }
}
