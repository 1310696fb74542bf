/*
 * Sets up and clears the ButterKnife binding for WarnDaichuliFragment's refreshable list. The
 * constructor finds the required view by id in the inflated layout and assigns it to the fragment;
 * unbind clears that field.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class WarnDaichuliFragment_ViewBinding implements Unbinder {
  private WarnDaichuliFragment target;

  @UiThread
  public WarnDaichuliFragment_ViewBinding(WarnDaichuliFragment target, View source) {
    this.target = target;

    target.rc_warn = Utils.findRequiredViewAsType(source, R.id.rc_warn, "field 'rc_warn'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnDaichuliFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_warn = null;
  }
}
