/*
 * Binds ChaoSongMineFragment's rc_detail field to the view with that id inside the given root
 * view, and nulls the field again on unbind.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class ChaoSongMineFragment_ViewBinding implements Unbinder {
  private ChaoSongMineFragment target;

  @UiThread
  public ChaoSongMineFragment_ViewBinding(ChaoSongMineFragment target, View source) {
    this.target = target;

    target.rc_detail = Utils.findRequiredViewAsType(source, R.id.rc_detail, "field 'rc_detail'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaoSongMineFragment target = this.target;
    // unbind can run once only; it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_detail = null;
  }
}
