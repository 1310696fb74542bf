/*
 * Looks up fourteen views of a CreateWorkOrderActivity layout by id and assigns them to the
 * activity's fields. No click handlers are attached. unbind nulls the same fields again. The
 * binder holds only the activity reference, and unbind clears it first, so a second unbind throws.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class CreateWorkOrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the null check in unbind relies on that.
   */
  private CreateWorkOrderActivity target;

  @UiThread
  public CreateWorkOrderActivity_ViewBinding(CreateWorkOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so the
    // layout must contain all fourteen views.
    target.ll_fuZeRen = Utils.findRequiredViewAsType(source, R.id.ll_fuZeRen, "field 'll_fuZeRen'", LinearLayout.class);
    target.ll_manager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'll_manager'", LinearLayout.class);
    target.tv_manager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    target.ll_chaoSongRen = Utils.findRequiredViewAsType(source, R.id.ll_chaoSongRen, "field 'll_chaoSongRen'", LinearLayout.class);
    // Field names and ids differ here: cb_putong is bound to view cb_100 and cb_jinji to cb_99.
    // Renaming either id in the layout must be mirrored in these two lines.
    target.cb_putong = Utils.findRequiredViewAsType(source, R.id.cb_100, "field 'cb_putong'", CheckBox.class);
    target.cb_jinji = Utils.findRequiredViewAsType(source, R.id.cb_99, "field 'cb_jinji'", CheckBox.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // rvImages is bound to id rv_images, another field whose name does not match its id.
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.tv_workOrder_source = Utils.findRequiredViewAsType(source, R.id.tv_workOrder_source, "field 'tv_workOrder_source'", TextView.class);
    target.et_workorderName = Utils.findRequiredViewAsType(source, R.id.et_workorderName, "field 'et_workorderName'", EditText.class);
    target.et_workorderDesc = Utils.findRequiredViewAsType(source, R.id.et_workorderDesc, "field 'et_workorderDesc'", EditText.class);
    target.tv_fuzerenName = Utils.findRequiredViewAsType(source, R.id.tv_fuzerenName, "field 'tv_fuzerenName'", TextView.class);
    target.tv_chaoSongRen = Utils.findRequiredViewAsType(source, R.id.tv_chaoSongRen, "field 'tv_chaoSongRen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateWorkOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there must be added
    // here too.
    target.ll_fuZeRen = null;
    target.ll_manager = null;
    target.tv_manager = null;
    target.ll_chaoSongRen = null;
    target.cb_putong = null;
    target.cb_jinji = null;
    target.tv_time = null;
    target.ll_time = null;
    target.rvImages = null;
    target.tv_workOrder_source = null;
    target.et_workorderName = null;
    target.et_workorderDesc = null;
    target.tv_fuzerenName = null;
    target.tv_chaoSongRen = null;
  }
}
