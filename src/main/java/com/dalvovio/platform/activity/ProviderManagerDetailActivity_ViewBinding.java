/*
 * When constructed, this binds the activity's expandable list field to the view with id
 * mExpandleListView, and unbind sets that field back to null.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.AnimatedExpandableListView;

public class ProviderManagerDetailActivity_ViewBinding implements Unbinder {
  private ProviderManagerDetailActivity target;

  @UiThread
  public ProviderManagerDetailActivity_ViewBinding(ProviderManagerDetailActivity target,
      View source) {
    this.target = target;

    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.mExpandleListView, "field 'mExpandableListView'", AnimatedExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProviderManagerDetailActivity target = this.target;
    // Because the target is cleared after the first call, a second unbind throws instead of
    // clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableListView = null;
  }
}
