/*
 * Connects the views of a reservation layout to a BuildReservationFragment's fields and sends
 * clicks on two goods text views to its onViewClicked. The constructor finds each required view by
 * id in source, casts it and stores it on the fragment. The two clickable views are also kept
 * here, so unbind can remove their listeners after the fragment's fields are cleared. unbind works
 * once per binding: the first call clears target, so a second call throws.
 */
package com.melbemex.platform.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbemex.platform.R;

public class BuildReservationFragment_ViewBinding implements Unbinder {
  private BuildReservationFragment target;

  /**
   * Kept separately from target.tv_deliveryGoods so unbind can still reach this view after the
   * fragment's field has been nulled.
   */
  private View deliveryGoodsView;

  private View takeGoodsView;

  @UiThread
  public BuildReservationFragment_ViewBinding(final BuildReservationFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is absent from source or the view is not a DrawerLayout;
    // the quoted text names the field in that error.
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
    target.ll_slid = Utils.findRequiredViewAsType(source, R.id.ll_slid, "field 'll_slid'", LinearLayout.class);
    target.tv_warehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tv_warehouseName'", TextView.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
    target.et_userMobile = Utils.findRequiredViewAsType(source, R.id.et_userMobile, "field 'et_userMobile'", EditText.class);
    target.et_carCode = Utils.findRequiredViewAsType(source, R.id.et_carCode, "field 'et_carCode'", EditText.class);
    target.et_transportCode = Utils.findRequiredViewAsType(source, R.id.et_transportCode, "field 'et_transportCode'", EditText.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    // The field mRecyclerView is bound from id lv_list, so the field name and the layout id differ
    // here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.time_list = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'time_list'", RecyclerView.class);
    target.check_list = Utils.findRequiredViewAsType(source, R.id.check_list, "field 'check_list'", RecyclerView.class);
    target.et_fleetCode = Utils.findRequiredViewAsType(source, R.id.et_fleetCode, "field 'et_fleetCode'", EditText.class);
    target.et_fleet = Utils.findRequiredViewAsType(source, R.id.et_fleet, "field 'et_fleet'", EditText.class);
    target.et_shipper = Utils.findRequiredViewAsType(source, R.id.et_shipper, "field 'et_shipper'", EditText.class);
    // Looked up without a type first, so the same View object can be cast into the field, saved
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_deliveryGoods, "field 'tv_deliveryGoods' and method 'onViewClicked'");
    target.tv_deliveryGoods = Utils.castView(view, R.id.tv_deliveryGoods, "field 'tv_deliveryGoods'", TextView.class);
    deliveryGoodsView = view;
    // Butterknife's debouncing listener suppresses rapid repeat clicks. Both listeners call the
    // same onViewClicked, so the fragment must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_takeGoods, "field 'tv_takeGoods' and method 'onViewClicked'");
    target.tv_takeGoods = Utils.castView(view, R.id.tv_takeGoods, "field 'tv_takeGoods'", TextView.class);
    takeGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildReservationFragment target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.dl = null;
    target.ll_slid = null;
    target.tv_warehouseName = null;
    target.et_userName = null;
    target.et_userMobile = null;
    target.et_carCode = null;
    target.et_transportCode = null;
    target.et_weight = null;
    target.mRecyclerView = null;
    target.time_list = null;
    target.check_list = null;
    target.et_fleetCode = null;
    target.et_fleet = null;
    target.et_shipper = null;
    target.tv_deliveryGoods = null;
    target.tv_takeGoods = null;

    // There is no null check here; this relies on the constructor having set both saved views.
    deliveryGoodsView.setOnClickListener(null);
    deliveryGoodsView = null;
    takeGoodsView.setOnClickListener(null);
    takeGoodsView = null;
  }
}
