/*
 * Fills an activity's swipe list and add-warehouse text fields from its layout when constructed,
 * and sets them back to null on unbind.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbemex.platform.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class UserWarehouseActivity_ViewBinding implements Unbinder {
  private UserWarehouseActivity target;

  @UiThread
  public UserWarehouseActivity_ViewBinding(UserWarehouseActivity target, View source) {
    this.target = target;

    // The required lookup throws, naming the field, if the id is missing from the layout or the
    // view is not a SwipeMenuRecyclerView.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_swipe, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
    target.tv_addWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_addWarehouse, "field 'tv_addWarehouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is cleared before the fields, so a repeat call stops at the check
    // above.
    this.target = null;

    target.swipeRecyclerView = null;
    target.tv_addWarehouse = null;
  }
}
