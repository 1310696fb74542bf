/*
 * Connects CusActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. For the five clickable views it also installs a DebouncingOnClickListener that forwards
 * to onViewClicked. It keeps its own references to those five views so unbind can detach their
 * listeners. unbind clears the target's fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.dalvovio.platform.activity.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

import view.CircleImage;

import widget.CommonToolbar;

public class CusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and relies on that to detect a repeated call.
   */
  private CusActivity target;

  /**
   * These five members exist only so unbind can remove the listeners set in the constructor.
   */
  private View ivCusHeaderView;
  private View rlDispatchingCarsView;
  private View rlTakeSignView;
  private View rlDispatchingRecordView;
  private View rlAuthView;

  @UiThread
  public CusActivity_ViewBinding(final CusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id. The description string names the field and
    // method in that error message.
    target.ctl_bar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctl_bar'", CommonToolbar.class);
    // Clickable views are fetched as plain View, cast for the field, and kept in a member so
    // unbind can reach them later.
    view = Utils.findRequiredView(source, R.id.iv_cus_header, "field 'ivCusHeader' and method 'onViewClicked'");
    target.ivCusHeader = Utils.castView(view, R.id.iv_cus_header, "field 'ivCusHeader'", CircleImage.class);
    ivCusHeaderView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open two
    // scanners or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dispatching_cars, "field 'rlDispatchingCars' and method 'onViewClicked'");
    target.rlDispatchingCars = Utils.castView(view, R.id.rl_dispatching_cars, "field 'rlDispatchingCars'", RelativeLayout.class);
    rlDispatchingCarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_take_sign, "field 'rlTakeSign' and method 'onViewClicked'");
    target.rlTakeSign = Utils.castView(view, R.id.rl_take_sign, "field 'rlTakeSign'", RelativeLayout.class);
    rlTakeSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dispatching_record, "field 'rlDispatchingRecord' and method 'onViewClicked'");
    target.rlDispatchingRecord = Utils.castView(view, R.id.rl_dispatching_record, "field 'rlDispatchingRecord'", RelativeLayout.class);
    rlDispatchingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text views get no listener, so no member keeps them here.
    target.ivCusName = Utils.findRequiredViewAsType(source, R.id.iv_cus_name, "field 'ivCusName'", TextView.class);
    target.ivCusCom = Utils.findRequiredViewAsType(source, R.id.iv_cus_com, "field 'ivCusCom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auth, "field 'rl_auth' and method 'onViewClicked'");
    target.rl_auth = Utils.castView(view, R.id.rl_auth, "field 'rl_auth'", RelativeLayout.class);
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's view fields first and then removes the click listeners from the kept
   * views. After this, the activity no longer reaches its views through these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    CusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctl_bar = null;
    target.ivCusHeader = null;
    target.rlDispatchingCars = null;
    target.rlTakeSign = null;
    target.rlDispatchingRecord = null;
    target.ivCusName = null;
    target.ivCusCom = null;
    target.rl_auth = null;

    ivCusHeaderView.setOnClickListener(null);
    ivCusHeaderView = null;
    rlDispatchingCarsView.setOnClickListener(null);
    rlDispatchingCarsView = null;
    rlTakeSignView.setOnClickListener(null);
    rlTakeSignView = null;
    rlDispatchingRecordView.setOnClickListener(null);
    rlDispatchingRecordView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
  }
}
