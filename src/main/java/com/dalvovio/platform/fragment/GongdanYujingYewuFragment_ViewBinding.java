/*
 * Butter Knife binding that finds rc_detail by id in the source view for GongdanYujingYewuFragment
 * and sets the field back to null on unbind.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class GongdanYujingYewuFragment_ViewBinding implements Unbinder {
  private GongdanYujingYewuFragment target;

  @UiThread
  public GongdanYujingYewuFragment_ViewBinding(GongdanYujingYewuFragment target, View source) {
    this.target = target;

    // Throws if rc_detail is missing from the layout or is not a PullToRefreshRecyclerView.
    target.rc_detail = Utils.findRequiredViewAsType(source, R.id.rc_detail, "field 'rc_detail'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongdanYujingYewuFragment target = this.target;
    // Unbinding twice throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_detail = null;
  }
}
