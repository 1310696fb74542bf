/*
 * Wires the exception detail screen's views into fields of ExceptionDetailActivity and later
 * releases them. The constructor looks up each view by id inside the given root view and stores
 * it, cast to its declared type, in the matching activity field. unbind nulls the same sixteen
 * fields. Construction must come first, and unbind may run only once per binding.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

/**
 * Holds the activity only between construction and unbind, so the view references can be dropped
 * from the activity when its views go away.
 */
public class ExceptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private ExceptionDetailActivity target;

  @UiThread
  public ExceptionDetailActivity_ViewBinding(ExceptionDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is absent
    // from source, naming the quoted field in its message. It also casts the view to the class
    // given, so a view of another type in the layout fails here rather than at first use.
    target.rc_exception_image1 = Utils.findRequiredViewAsType(source, R.id.rc_exception_image1, "field 'rc_exception_image1'", RecyclerView.class);
    target.rc_exception_image2 = Utils.findRequiredViewAsType(source, R.id.rc_exception_image2, "field 'rc_exception_image2'", RecyclerView.class);
    target.rc_exception_work_record = Utils.findRequiredViewAsType(source, R.id.rc_exception_work_record, "field 'rc_exception_work_record'", RecyclerView.class);
    target.tv_exception_do = Utils.findRequiredViewAsType(source, R.id.tv_exception_do, "field 'tv_exception_do'", TextView.class);
    target.tv_exception_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_exception_detail_title, "field 'tv_exception_detail_title'", TextView.class);
    target.tv_exception_detail_dec = Utils.findRequiredViewAsType(source, R.id.tv_exception_detail_dec, "field 'tv_exception_detail_dec'", TextView.class);
    target.tv_exception_source_title = Utils.findRequiredViewAsType(source, R.id.tv_exception_source_title, "field 'tv_exception_source_title'", TextView.class);
    target.tv_exception_detail_project_name = Utils.findRequiredViewAsType(source, R.id.tv_exception_detail_project_name, "field 'tv_exception_detail_project_name'", TextView.class);
    target.tv_exception_update_time = Utils.findRequiredViewAsType(source, R.id.tv_exception_update_time, "field 'tv_exception_update_time'", TextView.class);
    target.tv_exception_process_user = Utils.findRequiredViewAsType(source, R.id.tv_exception_process_user, "field 'tv_exception_process_user'", TextView.class);
    target.tv_exception_process_user_record = Utils.findRequiredViewAsType(source, R.id.tv_exception_process_user_record, "field 'tv_exception_process_user_record'", TextView.class);
    target.ll_exception_process = Utils.findRequiredViewAsType(source, R.id.ll_exception_process, "field 'll_exception_process'", LinearLayout.class);
    target.ll_all_record = Utils.findRequiredViewAsType(source, R.id.ll_all_record, "field 'll_all_record'", LinearLayout.class);
    target.tv_exception_resolve_user = Utils.findRequiredViewAsType(source, R.id.tv_exception_resolve_user, "field 'tv_exception_resolve_user'", TextView.class);
    target.tv_exception_process_content = Utils.findRequiredViewAsType(source, R.id.tv_exception_process_content, "field 'tv_exception_process_content'", TextView.class);
    target.tv_process_time = Utils.findRequiredViewAsType(source, R.id.tv_process_time, "field 'tv_process_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call; the local copy is
    // still used below.
    this.target = null;

    // Nulling every bound field lets the views be collected while the activity object lives on.
    // These assignments must mirror the constructor's list.
    target.rc_exception_image1 = null;
    target.rc_exception_image2 = null;
    target.rc_exception_work_record = null;
    target.tv_exception_do = null;
    target.tv_exception_detail_title = null;
    target.tv_exception_detail_dec = null;
    target.tv_exception_source_title = null;
    target.tv_exception_detail_project_name = null;
    target.tv_exception_update_time = null;
    target.tv_exception_process_user = null;
    target.tv_exception_process_user_record = null;
    target.ll_exception_process = null;
    target.ll_all_record = null;
    target.tv_exception_resolve_user = null;
    target.tv_exception_process_content = null;
    target.tv_process_time = null;
  }
}
