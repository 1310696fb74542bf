/*
 * Binds a JiqirenMessageFragment's ll_parent and rc_detail fields to the views with those ids
 * inside the given root view, and unbind nulls both fields again.
 */
package com.dalvovio.platform.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class JiqirenMessageFragment_ViewBinding implements Unbinder {
  private JiqirenMessageFragment target;

  @UiThread
  public JiqirenMessageFragment_ViewBinding(JiqirenMessageFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id, so the layout must contain both
    // views.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.rc_detail = Utils.findRequiredViewAsType(source, R.id.rc_detail, "field 'rc_detail'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiqirenMessageFragment target = this.target;
    // Unbinding is one-shot; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.rc_detail = null;
  }
}
