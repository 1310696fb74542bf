/*
 * Binds the product detail screen's icon, picture, name, description and button into the
 * activity's fields, and releases them again. The constructor fails fast on any missing or
 * mistyped view, and unbind clears the fields but throws if called a second time.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // Each class passed here must match the field's declared type in ProductDetailActivity, or the
    // lookup throws.
    target.iv_app_icon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'iv_app_icon'", ImageView.class);
    target.iv_dec = Utils.findRequiredViewAsType(source, R.id.iv_dec, "field 'iv_dec'", ImageView.class);
    target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
    target.tv_app_desc = Utils.findRequiredViewAsType(source, R.id.tv_app_desc, "field 'tv_app_desc'", TextView.class);
    target.bt_get = Utils.findRequiredViewAsType(source, R.id.bt_get, "field 'bt_get'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Refuses a second release, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_app_icon = null;
    target.iv_dec = null;
    target.tv_app_name = null;
    target.tv_app_desc = null;
    target.bt_get = null;
  }
}
