/*
 * Binds the views of a currency search screen into fields of a CurrencySearchActivity by id, using
 * ButterKnife helpers, and routes clicks on four of them to its onViewClicked method. The
 * constructor looks up each required view under the given root and assigns it to the target. It
 * also keeps the four clickable views in its own fields so that unbind can detach their listeners.
 * Unbind may run only once: it nulls the target's view fields, clears the listeners and drops its
 * own references, and a second call throws.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;
import com.melbemex.platform.widget.FlowLayout;

public class CurrencySearchActivity_ViewBinding implements Unbinder {
  private CurrencySearchActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still clear their
   * listeners after it has nulled those fields.
   */
  private View deleteHistoryView;

  private View backView;

  private View clearView;

  private View searchView;

  @UiThread
  public CurrencySearchActivity_ViewBinding(final CurrencySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view has another type,
    // so the layout must contain all nine views.
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_his, "field 'iv_delete_his' and method 'onViewClicked'");
    target.iv_delete_his = Utils.castView(view, R.id.iv_delete_his, "field 'iv_delete_his'", ImageView.class);
    deleteHistoryView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has already
    // handled; all four click views share onViewClicked, which must tell them apart by the passed
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fl_history = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'fl_history'", FlowLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_searchNull = Utils.findRequiredViewAsType(source, R.id.tv_searchNull, "field 'tv_searchNull'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    searchView = view;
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
    CurrencySearchActivity target = this.target;
    // Guards against a second unbind, since this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_history = null;
    target.iv_delete_his = null;
    target.fl_history = null;
    target.et_search = null;
    target.tv_searchNull = null;
    target.iv_back = null;
    target.iv_clear = null;
    target.lv_list = null;
    target.tv_search = null;

    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
