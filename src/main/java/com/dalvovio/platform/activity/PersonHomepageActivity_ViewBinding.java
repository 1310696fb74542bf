/*
 * Wires six views of the personal homepage layout into the activity's fields, and releases them
 * again later. The constructor looks up each view by id under the given root view and casts it to
 * the field's type. unbind clears every field so the activity stops holding the views. Each
 * binding can be released only once.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.widget.HeaderCircleView;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class PersonHomepageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here marks the binding as already
   * released.
   */
  private PersonHomepageActivity target;

  @UiThread
  public PersonHomepageActivity_ViewBinding(PersonHomepageActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of a different class, makes
    // findRequiredViewAsType throw with the quoted field name in its message.
    target.rc_homepage = Utils.findRequiredViewAsType(source, R.id.rc_homepage, "field 'rc_homepage'", PullToRefreshRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.tv_liJiFaBu = Utils.findRequiredViewAsType(source, R.id.tv_liJiFaBu, "field 'tv_liJiFaBu'", TextView.class);
    target.tv_no_data_name = Utils.findRequiredViewAsType(source, R.id.tv_no_data_name, "field 'tv_no_data_name'", TextView.class);
    target.tv_no_data_group = Utils.findRequiredViewAsType(source, R.id.tv_no_data_group, "field 'tv_no_data_group'", TextView.class);
    target.iv_header_noDate = Utils.findRequiredViewAsType(source, R.id.iv_header_noDate, "field 'iv_header_noDate'", HeaderCircleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonHomepageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a second unbind hits the check above and throws
    // rather than running again.
    this.target = null;

    target.rc_homepage = null;
    target.ll_nodata = null;
    target.tv_liJiFaBu = null;
    target.tv_no_data_name = null;
    target.tv_no_data_group = null;
    target.iv_header_noDate = null;
  }
}
