/*
 * Binds the project RecyclerView into ProjectListActivity's field and clears it on unbind; a
 * second unbind throws.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target, View source) {
    this.target = target;

    // The view must be a RecyclerView, or construction throws before the activity can set up its
    // list.
    target.rc_project = Utils.findRequiredViewAsType(source, R.id.rc_project, "field 'rc_project'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_project = null;
  }
}
