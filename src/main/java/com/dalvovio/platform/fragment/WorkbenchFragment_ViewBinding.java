/*
 * Binds WorkbenchFragment's rcv_gonggaolist_work field to the PullToRefreshRecyclerView with the
 * same id under the source view, and throws if that view is missing or has another type. unbind
 * sets the field and the target to null, and throws IllegalStateException if called again.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  @UiThread
  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    target.rcv_gonggaolist_work = Utils.findRequiredViewAsType(source, R.id.rcv_gonggaolist_work, "field 'rcv_gonggaolist_work'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_gonggaolist_work = null;
  }
}
