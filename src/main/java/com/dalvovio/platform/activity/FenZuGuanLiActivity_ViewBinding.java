/*
 * Fills the three annotated view fields of FenZuGuanLiActivity from the source view when
 * constructed, and nulls them again in unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvovio.platform.R;

public class FenZuGuanLiActivity_ViewBinding implements Unbinder {
  private FenZuGuanLiActivity target;

  @UiThread
  public FenZuGuanLiActivity_ViewBinding(FenZuGuanLiActivity target, View source) {
    this.target = target;

    target.rc_fenzuguanli = Utils.findRequiredViewAsType(source, R.id.rc_fenzuguanli, "field 'rc_fenzuguanli'", PullToRefreshListView.class);
    target.iv_create_fenzu = Utils.findRequiredViewAsType(source, R.id.iv_create_fenzu, "field 'iv_create_fenzu'", ImageView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenZuGuanLiActivity target = this.target;
    // this.target is cleared first, so a second unbind throws instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_fenzuguanli = null;
    target.iv_create_fenzu = null;
    target.rl_parent = null;
  }
}
