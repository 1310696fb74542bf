/*
 * Looks up the activity's image grid in the source view and stores it in its field; unbind clears
 * that field and throws if called a second time.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class WorkOrderAllImagesActivity_ViewBinding implements Unbinder {
  private WorkOrderAllImagesActivity target;

  @UiThread
  public WorkOrderAllImagesActivity_ViewBinding(WorkOrderAllImagesActivity target, View source) {
    this.target = target;

    target.rc_all_images = Utils.findRequiredViewAsType(source, R.id.rc_all_images, "field 'rc_all_images'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderAllImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_all_images = null;
  }
}
