/*
 * Wires a KanBanFragment to its layout. The constructor looks up twelve views under source by
 * resource id, assigns them to the fragment's fields, and sends taps on the week, month and year
 * labels to the fragment's onViewClicked. unbind reverses this and may run only once: it clears
 * those fields and detaches the three click listeners.
 */
package com.melbemex.platform.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melbemex.platform.R;
import com.melbemex.platform.widget.SwipeRefreshLayouts;

public class KanBanFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here is how a repeated unbind is detected.
   */
  private KanBanFragment target;

  /**
   * Kept apart from target.tv_week because unbind nulls the fragment's field first and still needs
   * this reference to remove the listener.
   */
  private View weekView;

  /**
   * Same role as weekView, for the month label.
   */
  private View monthView;

  private View yearView;

  @UiThread
  public KanBanFragment_ViewBinding(final KanBanFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayouts.class);
    // Looks up the untyped view and then casts it, so the plain View is still available for
    // setOnClickListener and for weekView.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'onViewClicked'");
    target.tv_week = Utils.castView(view, R.id.tv_week, "field 'tv_week'", TextView.class);
    weekView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once. The fragment tells the three labels apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onViewClicked'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views get no listener, so a single typed lookup is enough.
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_rushNumber = Utils.findRequiredViewAsType(source, R.id.tv_rushNumber, "field 'tv_rushNumber'", TextView.class);
    target.tv_finishedPercent = Utils.findRequiredViewAsType(source, R.id.tv_finishedPercent, "field 'tv_finishedPercent'", TextView.class);
    target.fl_line = Utils.findRequiredViewAsType(source, R.id.fl_line, "field 'fl_line'", FrameLayout.class);
    target.fl_column = Utils.findRequiredViewAsType(source, R.id.fl_column, "field 'fl_column'", FrameLayout.class);
    target.fl_cake = Utils.findRequiredViewAsType(source, R.id.fl_cake, "field 'fl_cake'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tv_noData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tv_noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KanBanFragment target = this.target;
    // A second call finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_year = null;
    target.tv_total = null;
    target.tv_rushNumber = null;
    target.tv_finishedPercent = null;
    target.fl_line = null;
    target.fl_column = null;
    target.fl_cake = null;
    target.tabLayout = null;
    target.tv_noData = null;

    // Each anonymous listener captures target, so removing it drops the view's hold on the
    // fragment.
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
  }
}
