/*
 * Connects KehuListActivity's lv_list and ll_parent fields to views found by id in the inflated
 * layout, and unbind clears them. Each lookup requires the view to exist with the declared type.
 * Unbinding twice throws IllegalStateException, because the first call clears the target
 * reference.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class KehuListActivity_ViewBinding implements Unbinder {
  private KehuListActivity target;

  @UiThread
  public KehuListActivity_ViewBinding(KehuListActivity target, View source) {
    this.target = target;

    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", PullToRefreshRecyclerView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KehuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.ll_parent = null;
  }
}
