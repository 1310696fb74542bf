/*
 * Binds the reservation query fragment's list, toolbar and search bar from the inflated view by
 * id. Each lookup throws if the view is missing or has the wrong type, and none gets a click
 * listener. unbind nulls the three fields and may run only once.
 */
package com.melbemex.platform.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;

import widget.CommonToolbar;

public class ReservationQueryFragment_ViewBinding implements Unbinder {
  private ReservationQueryFragment target;

  @UiThread
  public ReservationQueryFragment_ViewBinding(ReservationQueryFragment target, View source) {
    this.target = target;

    // A view that is missing or not an LRecyclerView throws here.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", LRecyclerView.class);
    target.ctb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'ctb_title'", CommonToolbar.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationQueryFragment target = this.target;
    // A repeat unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.ctb_title = null;
    target.ll_search = null;
  }
}
