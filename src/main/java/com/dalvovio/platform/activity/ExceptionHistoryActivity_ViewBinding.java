/*
 * Binds the history list and its parent layout to ExceptionHistoryActivity's fields, failing at
 * once if either id is missing or holds a view of another type. unbind clears both fields and
 * throws if called a second time.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class ExceptionHistoryActivity_ViewBinding implements Unbinder {
  private ExceptionHistoryActivity target;

  @UiThread
  public ExceptionHistoryActivity_ViewBinding(ExceptionHistoryActivity target, View source) {
    this.target = target;

    target.rc_exceptionHistorylist = Utils.findRequiredViewAsType(source, R.id.rc_exceptionHistorylist, "field 'rc_exceptionHistorylist'", PullToRefreshRecyclerView.class);
    // The parent layout is later used as the inflation parent for the list's empty view.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_exceptionHistorylist = null;
    target.rl_parent = null;
  }
}
