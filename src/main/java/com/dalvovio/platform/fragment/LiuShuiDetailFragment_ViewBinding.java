/*
 * Binds a LiuShuiDetailFragment's rc_detail field to the PullToRefreshRecyclerView with that id
 * inside the given root view, and unbind sets the field back to null.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class LiuShuiDetailFragment_ViewBinding implements Unbinder {
  private LiuShuiDetailFragment target;

  @UiThread
  public LiuShuiDetailFragment_ViewBinding(LiuShuiDetailFragment target, View source) {
    this.target = target;

    target.rc_detail = Utils.findRequiredViewAsType(source, R.id.rc_detail, "field 'rc_detail'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuShuiDetailFragment target = this.target;
    // Clearing target first makes any later unbind call throw, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_detail = null;
  }
}
