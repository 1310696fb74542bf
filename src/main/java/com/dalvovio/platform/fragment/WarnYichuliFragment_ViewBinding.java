/*
 * Connects WarnYichuliFragment's rc_warn field to the view with id rc_warn under the given root
 * view, and clears it again in unbind. findRequiredViewAsType throws if that view is absent or has
 * another type. A second unbind finds target null and throws.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class WarnYichuliFragment_ViewBinding implements Unbinder {
  private WarnYichuliFragment target;

  @UiThread
  public WarnYichuliFragment_ViewBinding(WarnYichuliFragment target, View source) {
    this.target = target;

    target.rc_warn = Utils.findRequiredViewAsType(source, R.id.rc_warn, "field 'rc_warn'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnYichuliFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_warn = null;
  }
}
