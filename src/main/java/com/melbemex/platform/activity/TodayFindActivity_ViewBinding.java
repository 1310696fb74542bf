/*
 * Looks up the list and total views in an activity's inflated layout and stores them in the
 * activity's fields, and unbind later clears them. The constructor must run first, and unbind
 * works only once.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;

public class TodayFindActivity_ViewBinding implements Unbinder {
  private TodayFindActivity target;

  @UiThread
  public TodayFindActivity_ViewBinding(TodayFindActivity target, View source) {
    this.target = target;

    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", LRecyclerView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayFindActivity target = this.target;
    // A second unbind call reaches this throw, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.tv_total = null;
  }
}
