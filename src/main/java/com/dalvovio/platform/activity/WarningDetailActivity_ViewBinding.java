/*
 * Looks up the activity's thirteen annotated view fields in a given root view and assigns them,
 * then clears the same fields on unbind. Each lookup fails with an error naming the field when the
 * id is absent or the view has another type. A binding can be cleared only once: unbind drops its
 * target first and throws if it is already gone.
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

public class WarningDetailActivity_ViewBinding implements Unbinder {
  private WarningDetailActivity target;

  /**
   * The constructor does all lookups at once, so every bound field is set before it returns.
   */
  @UiThread
  public WarningDetailActivity_ViewBinding(WarningDetailActivity target, View source) {
    this.target = target;

    target.tv_chuli = Utils.findRequiredViewAsType(source, R.id.tv_chuli, "field 'tv_chuli'", TextView.class);
    target.rv_warning_img = Utils.findRequiredViewAsType(source, R.id.rv_warning_img, "field 'rv_warning_img'", RecyclerView.class);
    target.rv_list_warning = Utils.findRequiredViewAsType(source, R.id.rv_list_warning, "field 'rv_list_warning'", RecyclerView.class);
    target.tv_warningContent = Utils.findRequiredViewAsType(source, R.id.tv_warningContent, "field 'tv_warningContent'", TextView.class);
    target.tv_warningProductName = Utils.findRequiredViewAsType(source, R.id.tv_warningProductName, "field 'tv_warningProductName'", TextView.class);
    target.tv_itemName = Utils.findRequiredViewAsType(source, R.id.tv_itemName, "field 'tv_itemName'", TextView.class);
    target.tv_warningTime = Utils.findRequiredViewAsType(source, R.id.tv_warningTime, "field 'tv_warningTime'", TextView.class);
    target.ll_yichujiangongdan = Utils.findRequiredViewAsType(source, R.id.ll_yichujiangongdan, "field 'll_yichujiangongdan'", LinearLayout.class);
    target.tv_warningProcessName = Utils.findRequiredViewAsType(source, R.id.tv_warningProcessName, "field 'tv_warningProcessName'", TextView.class);
    target.tv_warningProcessContent = Utils.findRequiredViewAsType(source, R.id.tv_warningProcessContent, "field 'tv_warningProcessContent'", TextView.class);
    target.tv_warningProcessTime = Utils.findRequiredViewAsType(source, R.id.tv_warningProcessTime, "field 'tv_warningProcessTime'", TextView.class);
    target.tv_warning_project = Utils.findRequiredViewAsType(source, R.id.tv_warning_project, "field 'tv_warning_project'", TextView.class);
    target.ll_warning_chuli = Utils.findRequiredViewAsType(source, R.id.ll_warning_chuli, "field 'll_warning_chuli'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningDetailActivity target = this.target;
    // A second unbind on the same binding fails here because the target was dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    // Every field assigned in the constructor is reset to null here, dropping the activity's
    // references to those views.
    target.tv_chuli = null;
    target.rv_warning_img = null;
    target.rv_list_warning = null;
    target.tv_warningContent = null;
    target.tv_warningProductName = null;
    target.tv_itemName = null;
    target.tv_warningTime = null;
    target.ll_yichujiangongdan = null;
    target.tv_warningProcessName = null;
    target.tv_warningProcessContent = null;
    target.tv_warningProcessTime = null;
    target.tv_warning_project = null;
    target.ll_warning_chuli = null;
  }
}
