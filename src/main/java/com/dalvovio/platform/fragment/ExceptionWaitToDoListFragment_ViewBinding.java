/*
 * Butter Knife binding for ExceptionWaitToDoListFragment. The constructor finds the list view and
 * parent layout by id in the source view and stores them in the fragment's fields, and unbind sets
 * those fields back to null.
 */
package com.dalvovio.platform.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class ExceptionWaitToDoListFragment_ViewBinding implements Unbinder {
  private ExceptionWaitToDoListFragment target;

  @UiThread
  public ExceptionWaitToDoListFragment_ViewBinding(ExceptionWaitToDoListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.rc_exceptionHistorylist = Utils.findRequiredViewAsType(source, R.id.rc_exceptionHistorylist, "field 'rc_exceptionHistorylist'", PullToRefreshRecyclerView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionWaitToDoListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_exceptionHistorylist = null;
    target.rl_parent = null;
  }
}
