/*
 * Binds the empty-state text and picture views into ProjectContactUserActivity and clears them
 * again on unbind, which throws if called twice.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectContactUserActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second release is detected and refused.
   */
  private ProjectContactUserActivity target;

  @UiThread
  public ProjectContactUserActivity_ViewBinding(ProjectContactUserActivity target, View source) {
    this.target = target;

    // Both views must exist in the layout with these types, or construction throws.
    target.tv_empty_content = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tv_empty_content'", TextView.class);
    target.iv_empty_pic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'iv_empty_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectContactUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_empty_content = null;
    target.iv_empty_pic = null;
  }
}
