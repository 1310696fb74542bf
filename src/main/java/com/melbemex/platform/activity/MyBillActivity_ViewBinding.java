/*
 * Binds the bill screen's toolbar and its LRecyclerView list from a view into the fields of a
 * MyBillActivity. unbind nulls both fields and forgets the activity, and throws if it is called a
 * second time.
 */
package com.melbemex.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;

import widget.CommonToolbar;

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent from the source view or names a view of another type.
    target.ctl_bar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctl_bar'", CommonToolbar.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctl_bar = null;
    target.lv_list = null;
  }
}
