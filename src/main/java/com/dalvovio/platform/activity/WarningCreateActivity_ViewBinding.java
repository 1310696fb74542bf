/*
 * Binds twenty-two views of WarningCreateActivity's layout to its fields and clears them again.
 * The constructor resolves each id in source, checks the view's type (LinearLayout, TextView,
 * CheckBox, EditText or SwitchView) and assigns the matching field. unbind nulls exactly the same
 * twenty-two fields and may run only once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.SwitchView;

public class WarningCreateActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and null afterwards; unbind uses this to detect a
   * repeated call.
   */
  private WarningCreateActivity target;

  @UiThread
  public WarningCreateActivity_ViewBinding(WarningCreateActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws during construction, and
    // the quoted field name appears in the message.
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.ll_yujingzhibiao = Utils.findRequiredViewAsType(source, R.id.ll_yujingzhibiao, "field 'll_yujingzhibiao'", LinearLayout.class);
    target.ll_zhibiao = Utils.findRequiredViewAsType(source, R.id.ll_zhibiao, "field 'll_zhibiao'", LinearLayout.class);
    target.tv_suoshuyingyong = Utils.findRequiredViewAsType(source, R.id.tv_suoshuyingyong, "field 'tv_suoshuyingyong'", TextView.class);
    target.tv_itemDesc = Utils.findRequiredViewAsType(source, R.id.tv_itemDesc, "field 'tv_itemDesc'", TextView.class);
    target.tv_itemRuleUnit = Utils.findRequiredViewAsType(source, R.id.tv_itemRuleUnit, "field 'tv_itemRuleUnit'", TextView.class);
    target.tv_itemName = Utils.findRequiredViewAsType(source, R.id.tv_itemName, "field 'tv_itemName'", TextView.class);
    target.tv_itemRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_itemRuleDesc, "field 'tv_itemRuleDesc'", TextView.class);
    target.tv_itemContent = Utils.findRequiredViewAsType(source, R.id.tv_itemContent, "field 'tv_itemContent'", TextView.class);
    target.cb_putong = Utils.findRequiredViewAsType(source, R.id.cb_putong, "field 'cb_putong'", CheckBox.class);
    target.cb_jinji = Utils.findRequiredViewAsType(source, R.id.cb_jinji, "field 'cb_jinji'", CheckBox.class);
    target.ll_yujingjieshouren = Utils.findRequiredViewAsType(source, R.id.ll_yujingjieshouren, "field 'll_yujingjieshouren'", LinearLayout.class);
    target.ll_createWorkorder = Utils.findRequiredViewAsType(source, R.id.ll_createWorkorder, "field 'll_createWorkorder'", LinearLayout.class);
    target.cb_chuangjiangongdan = Utils.findRequiredViewAsType(source, R.id.cb_chuangjiangongdan, "field 'cb_chuangjiangongdan'", CheckBox.class);
    target.ll_fuZeRen = Utils.findRequiredViewAsType(source, R.id.ll_fuZeRen, "field 'll_fuZeRen'", LinearLayout.class);
    target.ll_chaoSongRen = Utils.findRequiredViewAsType(source, R.id.ll_chaoSongRen, "field 'll_chaoSongRen'", LinearLayout.class);
    target.tv_fuzerenName = Utils.findRequiredViewAsType(source, R.id.tv_fuzerenName, "field 'tv_fuzerenName'", TextView.class);
    target.tv_chaoSongRen = Utils.findRequiredViewAsType(source, R.id.tv_chaoSongRen, "field 'tv_chaoSongRen'", TextView.class);
    target.tv_yujingjieshouren = Utils.findRequiredViewAsType(source, R.id.tv_yujingjieshouren, "field 'tv_yujingjieshouren'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.et_configWarningRule = Utils.findRequiredViewAsType(source, R.id.et_configWarningRule, "field 'et_configWarningRule'", EditText.class);
    // Here the field name differs from the id: switchView is looked up by R.id.switch_view, so
    // renaming either one means updating this line.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningCreateActivity target = this.target;
    // Thrown on a second unbind; target is cleared on the next line so this check works on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds views after
    // unbinding; a field added to the constructor needs a matching line here.
    target.ll_product = null;
    target.ll_yujingzhibiao = null;
    target.ll_zhibiao = null;
    target.tv_suoshuyingyong = null;
    target.tv_itemDesc = null;
    target.tv_itemRuleUnit = null;
    target.tv_itemName = null;
    target.tv_itemRuleDesc = null;
    target.tv_itemContent = null;
    target.cb_putong = null;
    target.cb_jinji = null;
    target.ll_yujingjieshouren = null;
    target.ll_createWorkorder = null;
    target.cb_chuangjiangongdan = null;
    target.ll_fuZeRen = null;
    target.ll_chaoSongRen = null;
    target.tv_fuzerenName = null;
    target.tv_chaoSongRen = null;
    target.tv_yujingjieshouren = null;
    target.tv_submit = null;
    target.et_configWarningRule = null;
    target.switchView = null;
  }
}
