/*
 * Connects a HelpAddMyCarActivity instance to the views of its inflated layout. The constructor
 * looks up each required view by id, casts it and stores it in the matching activity field, and it
 * routes clicks on the complete button to the activity's onViewClicked. unbind later nulls those
 * same fields and detaches the click listener, and it may run only once per binding.
 */
package com.dalvovio.platform.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

import view.InfoView;

public class HelpAddMyCarActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the binding as already cleared, and unbind uses
   * that to reject a second call.
   */
  private HelpAddMyCarActivity target;

  /**
   * The complete button is also kept here so that unbind can still reach it to remove its click
   * listener after the activity's btn_complete field has been nulled.
   */
  private View completeView;

  /**
   * Every lookup uses the required variants. If an id is absent from source, or the view under it
   * has another type, construction fails with an exception naming the field instead of leaving the
   * field null.
   */
  @UiThread
  public HelpAddMyCarActivity_ViewBinding(final HelpAddMyCarActivity target, View source) {
    this.target = target;

    View view;
    target.ivDriverCar = Utils.findRequiredViewAsType(source, R.id.iv_driver_car, "field 'ivDriverCar'", InfoView.class);
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", InfoView.class);
    target.iv_license_two = Utils.findRequiredViewAsType(source, R.id.iv_license_two, "field 'iv_license_two'", InfoView.class);
    target.iv_trailer_car = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car, "field 'iv_trailer_car'", InfoView.class);
    target.iv_trailer_car_two = Utils.findRequiredViewAsType(source, R.id.iv_trailer_car_two, "field 'iv_trailer_car_two'", InfoView.class);
    target.ll_trailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'll_trailer'", LinearLayout.class);
    target.ivDriverState = Utils.findRequiredViewAsType(source, R.id.iv_driver_state, "field 'ivDriverState'", InfoView.class);
    target.ivComState = Utils.findRequiredViewAsType(source, R.id.iv_com_state, "field 'ivComState'", InfoView.class);
    target.iv_businessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense, "field 'iv_businessLicense'", InfoView.class);
    target.iv_roadPermit = Utils.findRequiredViewAsType(source, R.id.iv_roadPermit, "field 'iv_roadPermit'", InfoView.class);
    target.rl_carEnergyType = Utils.findRequiredViewAsType(source, R.id.rl_carEnergyType, "field 'rl_carEnergyType'", RelativeLayout.class);
    target.tv_carEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_carEnergyType, "field 'tv_carEnergyType'", TextView.class);
    // The complete button is fetched as a plain View first because that one object serves both as
    // the activity field and as the click target.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onViewClicked'");
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    completeView = view;
    // The debouncing listener drops clicks that arrive before its re-enable step has run on the
    // main thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    target.rl_carType = Utils.findRequiredViewAsType(source, R.id.rl_carType, "field 'rl_carType'", RelativeLayout.class);
  }

  /**
   * this.target is cleared before the fields are touched, so a second call stops at the
   * IllegalStateException check.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpAddMyCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverCar = null;
    target.iv_road_transport = null;
    target.ivLicense = null;
    target.iv_license_two = null;
    target.iv_trailer_car = null;
    target.iv_trailer_car_two = null;
    target.ll_trailer = null;
    target.ivDriverState = null;
    target.ivComState = null;
    target.iv_businessLicense = null;
    target.iv_roadPermit = null;
    target.rl_carEnergyType = null;
    target.tv_carEnergyType = null;
    target.btn_complete = null;
    target.tv_carType = null;
    target.rl_carType = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps the activity reachable.
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
