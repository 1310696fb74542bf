/*
 * Binds the status query fragment's one list view from the inflated layout, and clears it in
 * unbind.
 */
package com.melbemex.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;

public class StatusQueryFragment_ViewBinding implements Unbinder {
  private StatusQueryFragment target;

  @UiThread
  public StatusQueryFragment_ViewBinding(StatusQueryFragment target, View source) {
    this.target = target;

    // The field is named mRecyclerView but is bound from the lv_list id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusQueryFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
