/*
 * Binds FuWuShangListActivity's lv_list and ll_parent fields to their views by id, throwing if
 * either is missing or has another type. unbind nulls both fields once and throws
 * IllegalStateException on a second call. The list request's onFinish checks for the null lv_list
 * that unbind leaves behind.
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

public class FuWuShangListActivity_ViewBinding implements Unbinder {
  private FuWuShangListActivity target;

  @UiThread
  public FuWuShangListActivity_ViewBinding(FuWuShangListActivity target, View source) {
    this.target = target;

    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", PullToRefreshRecyclerView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuWuShangListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.ll_parent = null;
  }
}
