/*
 * ButterKnife view binding for DecoverFragment: the constructor finds rc_app and ll_parent in the
 * inflated view and writes them into the fragment's fields, and unbind sets both back to null.
 */
package com.dalvovio.platform.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvovio.platform.R;

public class DecoverFragment_ViewBinding implements Unbinder {
  private DecoverFragment target;

  @UiThread
  public DecoverFragment_ViewBinding(DecoverFragment target, View source) {
    this.target = target;

    target.rc_app = Utils.findRequiredViewAsType(source, R.id.rc_app, "field 'rc_app'", PullToRefreshListView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecoverFragment target = this.target;
    // A second unbind throws because the first one already cleared target before releasing the
    // fragment's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_app = null;
    target.ll_parent = null;
  }
}
