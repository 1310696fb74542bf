/*
 * Binds four views of the DepartmentDetailActivity layout to its annotated fields and clears them
 * on unbind. Unlike the other binders here, it takes its ids from the app's own R class rather
 * than com.hyphenate.easeui.R.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class DepartmentDetailActivity_ViewBinding implements Unbinder {
  private DepartmentDetailActivity target;

  @UiThread
  public DepartmentDetailActivity_ViewBinding(DepartmentDetailActivity target, View source) {
    this.target = target;

    // A lookup throws if its view is missing from source or has another class, so all four ids
    // must exist in the layout passed in.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_groupName = Utils.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tv_groupName'", TextView.class);
    target.rl_invite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'rl_invite'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentDetailActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.tv_name = null;
    target.tv_groupName = null;
    target.rl_invite = null;
  }
}
