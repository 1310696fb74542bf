/*
 * Looks up the four views of CheckPersonSearchActivity by id in its layout and assigns them to its
 * fields, then clears those fields again on unbind. The constructor must run before the activity
 * touches any of those fields, and findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.SideBar;

public class CheckPersonSearchActivity_ViewBinding implements Unbinder {
  private CheckPersonSearchActivity target;

  @UiThread
  public CheckPersonSearchActivity_ViewBinding(CheckPersonSearchActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.side_bar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'side_bar'", SideBar.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPersonSearchActivity target = this.target;
    // A second unbind throws, because the first call nulls target; clearing the fields keeps the
    // activity from holding views after teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.et_search = null;
    target.side_bar = null;
    target.tv_select = null;
  }
}
