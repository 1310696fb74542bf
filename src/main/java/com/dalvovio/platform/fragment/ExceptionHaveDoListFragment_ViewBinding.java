/*
 * ButterKnife view binding for ExceptionHaveDoListFragment: the constructor pulls the
 * pull-to-refresh list and its RelativeLayout parent out of the inflated view into the fragment's
 * fields, and unbind sets both back to null.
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

public class ExceptionHaveDoListFragment_ViewBinding implements Unbinder {
  private ExceptionHaveDoListFragment target;

  @UiThread
  public ExceptionHaveDoListFragment_ViewBinding(ExceptionHaveDoListFragment target, View source) {
    this.target = target;

    target.rc_exceptionHistorylist = Utils.findRequiredViewAsType(source, R.id.rc_exceptionHistorylist, "field 'rc_exceptionHistorylist'", PullToRefreshRecyclerView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionHaveDoListFragment target = this.target;
    // Clearing target first makes any later unbind throw IllegalStateException instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_exceptionHistorylist = null;
    target.rl_parent = null;
  }
}
