/*
 * Connects a HelpInfoAuthActivity to its layout. It finds the ID front, ID back, driving-licence
 * and road-transport InfoView slots and the complete button by id and assigns them to the
 * activity's fields. Debounced clicks on the button are forwarded to onViewClicked. unbind
 * reverses this once, clearing the fields and the listener.
 */
package com.dalvovio.platform.activity.customer;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

import view.InfoView;

public class HelpInfoAuthActivity_ViewBinding implements Unbinder {
  private HelpInfoAuthActivity target;

  /**
   * Kept so that unbind can still reach the button to remove its listener after the field is
   * nulled.
   */
  private View completeView;

  @UiThread
  public HelpInfoAuthActivity_ViewBinding(final HelpInfoAuthActivity target, View source) {
    this.target = target;

    View view;
    target.ivDriverIdcard = Utils.findRequiredViewAsType(source, R.id.iv_driverIdcard, "field 'ivDriverIdcard'", InfoView.class);
    target.iv_driver_idcard_attached = Utils.findRequiredViewAsType(source, R.id.iv_driver_idcard_attached, "field 'iv_driver_idcard_attached'", InfoView.class);
    target.ivDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_driverLicense, "field 'ivDriverLicense'", InfoView.class);
    // A missing view under this id, or one that is not a Button, makes construction fail with an
    // exception naming btnComplete.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.iv_road_transport = Utils.findRequiredViewAsType(source, R.id.iv_road_transport, "field 'iv_road_transport'", InfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpInfoAuthActivity target = this.target;
    // A second call throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverIdcard = null;
    target.iv_driver_idcard_attached = null;
    target.ivDriverLicense = null;
    target.btnComplete = null;
    target.iv_road_transport = null;

    completeView.setOnClickListener(null);
    completeView = null;
  }
}
