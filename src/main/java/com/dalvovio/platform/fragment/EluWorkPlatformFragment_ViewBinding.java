/*
 * ButterKnife view binding for EluWorkPlatformFragment: the constructor looks up six views by id
 * in the given root and assigns them to the fragment's fields, and unbind releases the fragment
 * and nulls the same six fields. Binding must happen before the fragment touches any of these
 * fields.
 */
package com.dalvovio.platform.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

public class EluWorkPlatformFragment_ViewBinding implements Unbinder {
  private EluWorkPlatformFragment target;

  @UiThread
  public EluWorkPlatformFragment_ViewBinding(EluWorkPlatformFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.tv_wendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tv_wendu'", TextView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    target.iv_add_friend = Utils.findRequiredViewAsType(source, R.id.iv_add_friend, "field 'iv_add_friend'", ImageView.class);
    target.rc_work = Utils.findRequiredViewAsType(source, R.id.rc_work, "field 'rc_work'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EluWorkPlatformFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wendu = null;
    target.tv_weather = null;
    target.tv_num = null;
    target.iv_msg = null;
    target.iv_add_friend = null;
    target.rc_work = null;
  }
}
