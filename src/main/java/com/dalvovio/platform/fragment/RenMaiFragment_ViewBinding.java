/*
 * Binds RenMaiFragment's six annotated view fields from a root view and sets them back to null on
 * unbind.
 */
package com.dalvovio.platform.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.HeaderCircleView;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

/**
 * Keeps the fragment only between construction and unbind, which uses it to clear the fields.
 */
public class RenMaiFragment_ViewBinding implements Unbinder {
  private RenMaiFragment target;

  @UiThread
  public RenMaiFragment_ViewBinding(RenMaiFragment target, View source) {
    this.target = target;

    target.rc_dongtai = Utils.findRequiredViewAsType(source, R.id.rc_dongtai, "field 'rc_dongtai'", PullToRefreshRecyclerView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    target.iv_add_friend = Utils.findRequiredViewAsType(source, R.id.iv_add_friend, "field 'iv_add_friend'", HeaderCircleView.class);
    target.tv_tile_renmain = Utils.findRequiredViewAsType(source, R.id.tv_tile_renmain, "field 'tv_tile_renmain'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenMaiFragment target = this.target;
    // unbind works once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_dongtai = null;
    target.rl_title = null;
    target.iv_msg = null;
    target.iv_add_friend = null;
    target.tv_tile_renmain = null;
    target.tv_num = null;
  }
}
