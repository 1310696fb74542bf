/*
 * Binds a HomeFragment's views from a source view hierarchy. The constructor looks up an image
 * cycle widget and three text views by resource id, stores them on the fragment, and gives each
 * text view a debounced click listener that forwards to the fragment's onViewClicked. The
 * clickable views are also kept here so unbind can remove their listeners. Calling unbind clears
 * the fragment's view fields and is allowed only once.
 */
package com.melbemex.platform.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbemex.platform.R;
import com.melbemex.platform.widget.ImageCycleView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already released.
   */
  private HomeFragment target;

  private View reservationPayView;

  private View reservationQueryView;

  private View buildReservationView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.icv_topView = Utils.findRequiredViewAsType(source, R.id.icv_topView, "field 'icv_topView'", ImageCycleView.class);
    // Reused for each clickable view: the same View is cast into the fragment's field and
    // remembered in a private field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reservationPay, "field 'tv_reservationPay' and method 'onViewClicked'");
    target.tv_reservationPay = Utils.castView(view, R.id.tv_reservationPay, "field 'tv_reservationPay'", TextView.class);
    reservationPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method, so onViewClicked must tell the buttons apart
        // by the clicked view.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reservationQuery, "field 'tv_reservationQuery' and method 'onViewClicked'");
    target.tv_reservationQuery = Utils.castView(view, R.id.tv_reservationQuery, "field 'tv_reservationQuery'", TextView.class);
    reservationQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buildReservation, "field 'tv_buildReservation' and method 'onViewClicked'");
    target.tv_buildReservation = Utils.castView(view, R.id.tv_buildReservation, "field 'tv_buildReservation'", TextView.class);
    buildReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icv_topView = null;
    target.tv_reservationPay = null;
    target.tv_reservationQuery = null;
    target.tv_buildReservation = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment.
    reservationPayView.setOnClickListener(null);
    reservationPayView = null;
    reservationQueryView.setOnClickListener(null);
    reservationQueryView = null;
    buildReservationView.setOnClickListener(null);
    buildReservationView = null;
  }
}
