/*
 * Binds the single pull-to-refresh list of a MineXunjiaFragment layout to its rc_detail field, and
 * clears that field again in unbind. A missing id or a view of another class throws
 * IllegalStateException. A second unbind call throws too, because the target is nulled on the
 * first.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class MineXunjiaFragment_ViewBinding implements Unbinder {
  private MineXunjiaFragment target;

  @UiThread
  public MineXunjiaFragment_ViewBinding(MineXunjiaFragment target, View source) {
    this.target = target;

    target.rc_detail = Utils.findRequiredViewAsType(source, R.id.rc_detail, "field 'rc_detail'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineXunjiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_detail = null;
  }
}
