/*
 * Looks up sixteen views by id in a root view and assigns them to DrmActivity's fields; on unbind
 * it sets every one of those fields back to null. The constructor must receive the root that holds
 * all sixteen ids, because each lookup is required and throws when an id is missing or its view
 * has a different type. After unbind the activity's bound fields are null, so DrmActivity code
 * must not touch them once bindings are cleared.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class DrmActivity_ViewBinding implements Unbinder {
  private DrmActivity target;

  @UiThread
  public DrmActivity_ViewBinding(DrmActivity target, View source) {
    this.target = target;

    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
    // v_status is fetched with findRequiredView and no type check, so it stays a plain View; every
    // other field is cast to the class named in its lookup.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.ll_seach = Utils.findRequiredViewAsType(source, R.id.ll_seach, "field 'll_seach'", LinearLayout.class);
    target.box_title = Utils.findRequiredViewAsType(source, R.id.box_title, "field 'box_title'", LinearLayout.class);
    target.bt_seach1 = Utils.findRequiredViewAsType(source, R.id.bt_seach1, "field 'bt_seach1'", Button.class);
    target.bt_seach2 = Utils.findRequiredViewAsType(source, R.id.bt_seach2, "field 'bt_seach2'", Button.class);
    target.iv_dl_cancel = Utils.findRequiredViewAsType(source, R.id.iv_dl_cancel, "field 'iv_dl_cancel'", ImageView.class);
    target.sc_box = Utils.findRequiredViewAsType(source, R.id.sc_box, "field 'sc_box'", HorizontalScrollView.class);
    target.hc_title = Utils.findRequiredViewAsType(source, R.id.hc_title, "field 'hc_title'", HorizontalScrollView.class);
    target.rl_drmlist = Utils.findRequiredViewAsType(source, R.id.rl_drmlist, "field 'rl_drmlist'", RelativeLayout.class);
    target.wb_drm = Utils.findRequiredViewAsType(source, R.id.wb_drm, "field 'wb_drm'", WebView.class);
    target.progress_app_universal_webprogress = Utils.findRequiredViewAsType(source, R.id.progress_app_universal_webprogress, "field 'progress_app_universal_webprogress'", ProgressBar.class);
    target.ll_drm_web = Utils.findRequiredViewAsType(source, R.id.ll_drm_web, "field 'll_drm_web'", LinearLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.iv_empty_pic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'iv_empty_pic'", ImageView.class);
    target.tv_empty_content = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tv_empty_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrmActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped from the binding before the fields are cleared, and the local copy is the
    // only reference used below.
    this.target = null;

    target.dl = null;
    target.v_status = null;
    target.ll_seach = null;
    target.box_title = null;
    target.bt_seach1 = null;
    target.bt_seach2 = null;
    target.iv_dl_cancel = null;
    target.sc_box = null;
    target.hc_title = null;
    target.rl_drmlist = null;
    target.wb_drm = null;
    target.progress_app_universal_webprogress = null;
    target.ll_drm_web = null;
    target.ll_nodata = null;
    target.iv_empty_pic = null;
    target.tv_empty_content = null;
  }
}
