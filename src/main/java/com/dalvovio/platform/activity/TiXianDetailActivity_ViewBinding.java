/*
 * Connects TiXianDetailActivity's eleven text-view fields to the views under a given root and
 * clears them again on unbind. Every view is required, so a layout without one of these ids fails
 * at bind time with a message naming the field. No click handlers are installed, so unbind only
 * nulls fields. A second unbind throws because target is cleared on the first one.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class TiXianDetailActivity_ViewBinding implements Unbinder {
  private TiXianDetailActivity target;

  @UiThread
  public TiXianDetailActivity_ViewBinding(TiXianDetailActivity target, View source) {
    this.target = target;

    // The field name in each message is what the exception reports when the id is missing or the
    // view has the wrong type.
    target.tv_withdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawAmount, "field 'tv_withdrawAmount'", TextView.class);
    target.tv_withdrawCode = Utils.findRequiredViewAsType(source, R.id.tv_withdrawCode, "field 'tv_withdrawCode'", TextView.class);
    target.tv_withdrawTypeName = Utils.findRequiredViewAsType(source, R.id.tv_withdrawTypeName, "field 'tv_withdrawTypeName'", TextView.class);
    target.tv_withdrawStatusName = Utils.findRequiredViewAsType(source, R.id.tv_withdrawStatusName, "field 'tv_withdrawStatusName'", TextView.class);
    target.tv_tiXianTime = Utils.findRequiredViewAsType(source, R.id.tv_tiXianTime, "field 'tv_tiXianTime'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_withdrawSwiftNo = Utils.findRequiredViewAsType(source, R.id.tv_withdrawSwiftNo, "field 'tv_withdrawSwiftNo'", TextView.class);
    target.tv_withdrawRealName = Utils.findRequiredViewAsType(source, R.id.tv_withdrawRealName, "field 'tv_withdrawRealName'", TextView.class);
    target.tv_withdrawRealNo = Utils.findRequiredViewAsType(source, R.id.tv_withdrawRealNo, "field 'tv_withdrawRealNo'", TextView.class);
    target.tv_updateUserName = Utils.findRequiredViewAsType(source, R.id.tv_updateUserName, "field 'tv_updateUserName'", TextView.class);
    target.tv_withdrawErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_withdrawErrMsg, "field 'tv_withdrawErrMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianDetailActivity target = this.target;
    // Guards against a second unbind; the check must come before target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views here stops the activity from holding them after its layout has been torn
    // down.
    target.tv_withdrawAmount = null;
    target.tv_withdrawCode = null;
    target.tv_withdrawTypeName = null;
    target.tv_withdrawStatusName = null;
    target.tv_tiXianTime = null;
    target.tv_createTime = null;
    target.tv_withdrawSwiftNo = null;
    target.tv_withdrawRealName = null;
    target.tv_withdrawRealNo = null;
    target.tv_updateUserName = null;
    target.tv_withdrawErrMsg = null;
  }
}
