/*
 * Connects a SearchActivity to its layout. The constructor finds each required view in the root
 * and stores it in the activity's field. It also sends clicks on the four clickable views to
 * onViewClicked, which tells them apart by id. unbind nulls the fields and detaches those
 * listeners, and it may run only once.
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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View deleteHistoryView;
  private View backView;
  private View clearView;
  private View searchView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    // The view is looked up as a plain View first, so the same reference can be cast into the
    // field and also given a listener. The description names both the field and the method for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_delete_his, "field 'iv_delete_his' and method 'onViewClicked'");
    target.iv_delete_his = Utils.castView(view, R.id.iv_delete_his, "field 'iv_delete_his'", ImageView.class);
    deleteHistoryView = view;
    // ButterKnife's debouncing listener suppresses a rapid second click, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here instead of clearing the fields
    // twice.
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

    // Removing each listener drops its reference to the activity, which every anonymous listener
    // holds through target.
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
