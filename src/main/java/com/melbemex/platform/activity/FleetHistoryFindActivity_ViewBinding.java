/*
 * Binds four required views from a layout into fields of a FleetHistoryFindActivity by id, with no
 * click handlers, and unbind clears those fields again.
 */
package com.melbemex.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;

public class FleetHistoryFindActivity_ViewBinding implements Unbinder {
  private FleetHistoryFindActivity target;

  @UiThread
  public FleetHistoryFindActivity_ViewBinding(FleetHistoryFindActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, so the layout must hold all
    // four views.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", LRecyclerView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetHistoryFindActivity target = this.target;
    // Unbind works only once; after this.target is nulled, a repeat call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.ll_search = null;
    target.et_search = null;
    target.tv_search = null;
  }
}
