/*
 * Connects six views under a source view to CheckPersonActivity's fields by id through
 * butterknife's Utils.findRequiredViewAsType, which requires each view to be present and of the
 * stated type. unbind clears those fields and the stored target, so the binding can be released
 * only once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.NoScrollViewPager;

public class CheckPersonActivity_ViewBinding implements Unbinder {
  private CheckPersonActivity target;

  @UiThread
  public CheckPersonActivity_ViewBinding(CheckPersonActivity target, View source) {
    this.target = target;

    // The quoted field description is what the lookup reports if the id is missing or the view has
    // another type.
    target.tb_bar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'tb_bar'", TabLayout.class);
    target.vp_check_person = Utils.findRequiredViewAsType(source, R.id.vp_check_person, "field 'vp_check_person'", NoScrollViewPager.class);
    target.tv_checkPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_checkPersonNum, "field 'tv_checkPersonNum'", TextView.class);
    target.ll_checkNum = Utils.findRequiredViewAsType(source, R.id.ll_checkNum, "field 'll_checkNum'", LinearLayout.class);
    target.iv_shaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'iv_shaixuan'", ImageView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPersonActivity target = this.target;
    // The target is cleared first, so a second unbind call ends in this IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_bar = null;
    target.vp_check_person = null;
    target.tv_checkPersonNum = null;
    target.ll_checkNum = null;
    target.iv_shaixuan = null;
    target.ll_search = null;
  }
}
