/*
 * Connects a MineFragmentYt to its inflated layout. The constructor finds seventeen views under
 * source and assigns each to the matching fragment field. For thirteen of them it installs a
 * debouncing click listener that forwards to the fragment's onViewClicked. Those thirteen views
 * are also kept in this object's own fields, so unbind can detach their listeners after nulling
 * the fragment's fields. unbind may be called once; a second call throws.
 */
package com.melbemex.platform.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbemex.platform.R;

public class MineFragmentYt_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled on unbind. A null here is how a repeated unbind is detected.
   */
  private MineFragmentYt target;

  /**
   * This field and the twelve View fields below mirror the clickable fragment fields, so listeners
   * can still be removed after the fragment's references are cleared.
   */
  private View carListView;

  private View billView;

  private View reservationView;

  private View changeMsgView;

  private View inspectionRecordView;

  private View historyFindView;

  private View fleetView;

  private View feedbackView;

  private View unLoginView;

  private View warehouseView;

  private View todayFindView;

  private View buildReservationFkView;

  private View reservationListFindView;

  @UiThread
  public MineFragmentYt_ViewBinding(final MineFragmentYt target, View source) {
    this.target = target;

    View view;
    // tv_name and tvPhoneMine are display-only, so a single typed lookup is enough.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvPhoneMine = Utils.findRequiredViewAsType(source, R.id.tv_phone_mine, "field 'tvPhoneMine'", TextView.class);
    // Clickable views are looked up untyped and then cast, so the plain View stays available for
    // setOnClickListener and for carListView.
    view = Utils.findRequiredView(source, R.id.ll_carList_mine, "field 'll_carList' and method 'onViewClicked'");
    target.ll_carList = Utils.castView(view, R.id.ll_carList_mine, "field 'll_carList'", LinearLayout.class);
    carListView = view;
    // Each tap is debounced, so a fast double tap on an entry starts its activity once. Every
    // listener captures target and calls the same onViewClicked, which tells entries apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill, "field 'll_bill' and method 'onViewClicked'");
    target.ll_bill = Utils.castView(view, R.id.ll_bill, "field 'll_bill'", LinearLayout.class);
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reservation, "field 'll_reservation' and method 'onViewClicked'");
    target.ll_reservation = Utils.castView(view, R.id.ll_reservation, "field 'll_reservation'", LinearLayout.class);
    reservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changeMsg, "field 'll_changeMsg' and method 'onViewClicked'");
    target.ll_changeMsg = Utils.castView(view, R.id.ll_changeMsg, "field 'll_changeMsg'", LinearLayout.class);
    changeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inspectionRecord, "field 'll_inspectionRecord' and method 'onViewClicked'");
    target.ll_inspectionRecord = Utils.castView(view, R.id.ll_inspectionRecord, "field 'll_inspectionRecord'", LinearLayout.class);
    inspectionRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_historyFind, "field 'll_historyFind' and method 'onViewClicked'");
    target.ll_historyFind = Utils.castView(view, R.id.ll_historyFind, "field 'll_historyFind'", LinearLayout.class);
    historyFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fleet, "field 'll_fleet' and method 'onViewClicked'");
    target.ll_fleet = Utils.castView(view, R.id.ll_fleet, "field 'll_fleet'", LinearLayout.class);
    fleetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'll_feedback' and method 'onViewClicked'");
    target.ll_feedback = Utils.castView(view, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_unLogin is a TextView, unlike the LinearLayout entries around it, but it uses the same
    // listener path.
    view = Utils.findRequiredView(source, R.id.tv_unLogin, "field 'tv_unLogin' and method 'onViewClicked'");
    target.tv_unLogin = Utils.castView(view, R.id.tv_unLogin, "field 'tv_unLogin'", TextView.class);
    unLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "field 'll_warehouse' and method 'onViewClicked'");
    target.ll_warehouse = Utils.castView(view, R.id.ll_warehouse, "field 'll_warehouse'", LinearLayout.class);
    warehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_todayFind, "field 'll_todayFind' and method 'onViewClicked'");
    target.ll_todayFind = Utils.castView(view, R.id.ll_todayFind, "field 'll_todayFind'", LinearLayout.class);
    todayFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_fleetId sits between clickable entries but gets no listener. In MineFragmentYt it is
    // written only by initData for type 4.
    target.tv_fleetId = Utils.findRequiredViewAsType(source, R.id.tv_fleetId, "field 'tv_fleetId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_build_reservation_fk, "field 'll_build_reservation_fk' and method 'onViewClicked'");
    target.ll_build_reservation_fk = Utils.castView(view, R.id.ll_build_reservation_fk, "field 'll_build_reservation_fk'", LinearLayout.class);
    buildReservationFkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reservationListFind, "field 'll_reservationListFind' and method 'onViewClicked'");
    target.ll_reservationListFind = Utils.castView(view, R.id.ll_reservationListFind, "field 'll_reservationListFind'", LinearLayout.class);
    reservationListFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivHead is bound without a click listener, so taps on it reach no handler here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragmentYt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees null and throws.
    this.target = null;

    // All seventeen fields the constructor set are nulled, so the fragment no longer holds the
    // views.
    target.tv_name = null;
    target.tvPhoneMine = null;
    target.ll_carList = null;
    target.ll_bill = null;
    target.ll_reservation = null;
    target.ll_changeMsg = null;
    target.ll_inspectionRecord = null;
    target.ll_historyFind = null;
    target.ll_fleet = null;
    target.ll_feedback = null;
    target.tv_unLogin = null;
    target.ll_warehouse = null;
    target.ll_todayFind = null;
    target.tv_fleetId = null;
    target.ll_build_reservation_fk = null;
    target.ll_reservationListFind = null;
    target.ivHead = null;

    // Listeners are removed through the saved references because the fragment's fields were just
    // nulled. This drops each listener's hold on the fragment.
    carListView.setOnClickListener(null);
    carListView = null;
    billView.setOnClickListener(null);
    billView = null;
    reservationView.setOnClickListener(null);
    reservationView = null;
    changeMsgView.setOnClickListener(null);
    changeMsgView = null;
    inspectionRecordView.setOnClickListener(null);
    inspectionRecordView = null;
    historyFindView.setOnClickListener(null);
    historyFindView = null;
    fleetView.setOnClickListener(null);
    fleetView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    unLoginView.setOnClickListener(null);
    unLoginView = null;
    warehouseView.setOnClickListener(null);
    warehouseView = null;
    todayFindView.setOnClickListener(null);
    todayFindView = null;
    buildReservationFkView.setOnClickListener(null);
    buildReservationFkView = null;
    reservationListFindView.setOnClickListener(null);
    reservationListFindView = null;
  }
}
