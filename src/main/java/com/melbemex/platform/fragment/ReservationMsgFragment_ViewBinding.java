/*
 * Butter Knife view binding for the reservation message fragment. The constructor looks up each
 * required view in the inflated source by id, checks its type, and stores it in the fragment's
 * fields. The time, warehouse and detailed views also get debouncing click listeners, which all
 * route to the fragment's single onViewClicked. Those three views are also kept here so that
 * unbind can detach their listeners. Once unbind has run, the fragment's view fields are null, and
 * calling unbind again throws.
 */
package com.melbemex.platform.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melbemex.platform.R;
import com.melbemex.platform.widget.PanelRoseChart;

public class ReservationMsgFragment_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and the null value marks this binding as already cleared.
   */
  private ReservationMsgFragment target;

  /**
   * The three clickable views are held only so unbind can remove their listeners after the
   * fragment fields are nulled.
   */
  private View timeView;
  private View warehouseView;
  private View detailedView;

  @UiThread
  public ReservationMsgFragment_ViewBinding(final ReservationMsgFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, and the quoted description is put into
    // the error message.
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_inStorageNumber = Utils.findRequiredViewAsType(source, R.id.tv_inStorageNumber, "field 'tv_inStorageNumber'", TextView.class);
    target.tv_outStorageNumber = Utils.findRequiredViewAsType(source, R.id.tv_outStorageNumber, "field 'tv_outStorageNumber'", TextView.class);
    target.roseChart = Utils.findRequiredViewAsType(source, R.id.roseChart, "field 'roseChart'", PanelRoseChart.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    View view;
    // One lookup serves both the field and the click binding, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    timeView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so the fragment must tell the source view
        // apart, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "field 'll_warehouse' and method 'onViewClicked'");
    target.ll_warehouse = Utils.castView(view, R.id.ll_warehouse, "field 'll_warehouse'", LinearLayout.class);
    warehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_warehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tv_warehouseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detailed, "field 'tv_detailed' and method 'onViewClicked'");
    target.tv_detailed = Utils.castView(view, R.id.tv_detailed, "field 'tv_detailed'", TextView.class);
    detailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    // The field name differs from the layout id; the view comes from lv_list.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_inFinishedNumber = Utils.findRequiredViewAsType(source, R.id.tv_inFinishedNumber, "field 'tv_inFinishedNumber'", TextView.class);
    target.tv_inUnfinishedNumber = Utils.findRequiredViewAsType(source, R.id.tv_inUnfinishedNumber, "field 'tv_inUnfinishedNumber'", TextView.class);
    target.pb_in = Utils.findRequiredViewAsType(source, R.id.pb_in, "field 'pb_in'", ProgressBar.class);
    target.tv_outFinishedNumber = Utils.findRequiredViewAsType(source, R.id.tv_outFinishedNumber, "field 'tv_outFinishedNumber'", TextView.class);
    target.tv_outUnfinishedNumber = Utils.findRequiredViewAsType(source, R.id.tv_outUnfinishedNumber, "field 'tv_outUnfinishedNumber'", TextView.class);
    target.pb_out = Utils.findRequiredViewAsType(source, R.id.pb_out, "field 'pb_out'", ProgressBar.class);
    target.tv_totalRate = Utils.findRequiredViewAsType(source, R.id.tv_totalRate, "field 'tv_totalRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationMsgFragment target = this.target;
    // A second unbind, or one after a failed clear, fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This binding is marked cleared before the fields are nulled, so a repeat call hits the guard
    // above.
    this.target = null;

    target.tv_total = null;
    target.tv_inStorageNumber = null;
    target.tv_outStorageNumber = null;
    target.roseChart = null;
    target.tabLayout = null;
    target.tv_time = null;
    target.ll_warehouse = null;
    target.tv_warehouseName = null;
    target.tv_detailed = null;
    target.ll_null = null;
    target.mRecyclerView = null;
    target.tv_inFinishedNumber = null;
    target.tv_inUnfinishedNumber = null;
    target.pb_in = null;
    target.tv_outFinishedNumber = null;
    target.tv_outUnfinishedNumber = null;
    target.pb_out = null;
    target.tv_totalRate = null;

    // Each anonymous listener captures the fragment, so leaving it on a view would keep the
    // fragment reachable through that view.
    timeView.setOnClickListener(null);
    timeView = null;
    warehouseView.setOnClickListener(null);
    warehouseView = null;
    detailedView.setOnClickListener(null);
    detailedView = null;
  }
}
