/*
 * Looks up the RecyclerView with id rc_work_order_record in the source view and stores it in the
 * fragment's field, throwing if it is missing or is not a RecyclerView. unbind nulls that field
 * and the target, and a repeated unbind throws IllegalStateException.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class WorkOrderRecordFragment_ViewBinding implements Unbinder {
  private WorkOrderRecordFragment target;

  @UiThread
  public WorkOrderRecordFragment_ViewBinding(WorkOrderRecordFragment target, View source) {
    this.target = target;

    target.rc_work_order_record = Utils.findRequiredViewAsType(source, R.id.rc_work_order_record, "field 'rc_work_order_record'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_work_order_record = null;
  }
}
