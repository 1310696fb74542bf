/*
 * Binds the bill screen's TabLayout, ViewPager, back icon and search icon from a root view into
 * EluMyBillActivity's fields, and nulls them on unbind.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;

public class EluMyBillActivity_ViewBinding implements Unbinder {
  private EluMyBillActivity target;

  @UiThread
  public EluMyBillActivity_ViewBinding(EluMyBillActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // field name appears in the error.
    target.tabBill = Utils.findRequiredViewAsType(source, R.id.tab_bill, "field 'tabBill'", TabLayout.class);
    target.vpBill = Utils.findRequiredViewAsType(source, R.id.vp_bill, "field 'vpBill'", ViewPager.class);
    target.imgbtnAppTitlebarLeft = Utils.findRequiredViewAsType(source, R.id.imgbtn_app_titlebar_left, "field 'imgbtnAppTitlebarLeft'", ImageView.class);
    target.ivBillSeach = Utils.findRequiredViewAsType(source, R.id.iv_bill_seach, "field 'ivBillSeach'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EluMyBillActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBill = null;
    target.vpBill = null;
    target.imgbtnAppTitlebarLeft = null;
    target.ivBillSeach = null;
  }
}
