/*
 * Finds the loading ImageView in a view and stores it in ParkingPayLoadingActivity.iv_loading.
 * unbind clears that field and the stored activity, and throws if it runs twice.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbemex.platform.R;

public class ParkingPayLoadingActivity_ViewBinding implements Unbinder {
  private ParkingPayLoadingActivity target;

  @UiThread
  public ParkingPayLoadingActivity_ViewBinding(ParkingPayLoadingActivity target, View source) {
    this.target = target;

    // Throws if iv_loading is missing from the layout or is not an ImageView.
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingPayLoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_loading = null;
  }
}
