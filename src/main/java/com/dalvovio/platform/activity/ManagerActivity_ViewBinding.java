/*
 * Binds the views of ManagerActivity's layout into its fields and releases them again. The
 * constructor looks up each of 22 ids under the given source view and assigns the cast result
 * straight into the matching activity field. unbind later nulls the same 22 fields. The
 * constructor must run before the activity reads any of these fields, and unbind may run only once
 * per instance.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this instance calls unbind to drop the view
 * references when the activity's views go away.
 */
public class ManagerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Afterwards it is null, which marks this binding as already
   * released.
   */
  private ManagerActivity target;

  /**
   * Annotated UiThread, so callers are expected to be on the main thread. It only reads the view
   * tree and writes fields, and attaches no listeners.
   */
  @UiThread
  public ManagerActivity_ViewBinding(ManagerActivity target, View source) {
    this.target = target;

    // Each lookup is required. Utils.findRequiredViewAsType throws IllegalStateException, naming
    // the quoted field, when the id is absent under source or the view is not of the given class.
    // A layout missing any of these ids therefore fails here, during binding, and not later with a
    // NullPointerException.
    target.tv_guanli_chengyuanguanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli_chengyuanguanli, "field 'tv_guanli_chengyuanguanli'", TextView.class);
    target.tv_guanli_zuzhijiagou = Utils.findRequiredViewAsType(source, R.id.tv_guanli_zuzhijiagou, "field 'tv_guanli_zuzhijiagou'", TextView.class);
    target.rl_costomer_manager = Utils.findRequiredViewAsType(source, R.id.rl_costomer_manager, "field 'rl_costomer_manager'", RelativeLayout.class);
    target.tv_guanli_juesequanxian = Utils.findRequiredViewAsType(source, R.id.tv_guanli_juesequanxian, "field 'tv_guanli_juesequanxian'", TextView.class);
    target.tv_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    target.rl_manager_inviter = Utils.findRequiredViewAsType(source, R.id.rl_manager_inviter, "field 'rl_manager_inviter'", RelativeLayout.class);
    target.rl_guanli_fuwushang = Utils.findRequiredViewAsType(source, R.id.rl_guanli_fuwushang, "field 'rl_guanli_fuwushang'", RelativeLayout.class);
    target.rl_renzheng = Utils.findRequiredViewAsType(source, R.id.rl_renzheng, "field 'rl_renzheng'", RelativeLayout.class);
    target.tv_callPhone = Utils.findRequiredViewAsType(source, R.id.tv_callPhone, "field 'tv_callPhone'", TextView.class);
    target.tv_guanli_qianbaozhanghu = Utils.findRequiredViewAsType(source, R.id.tv_guanli_qianbaozhanghu, "field 'tv_guanli_qianbaozhanghu'", TextView.class);
    target.tv_guanli_zhangdanguanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli_zhangdanguanli, "field 'tv_guanli_zhangdanguanli'", TextView.class);
    target.tv_guanli_hetongguanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli_hetongguanli, "field 'tv_guanli_hetongguanli'", TextView.class);
    target.tv_kehu_num = Utils.findRequiredViewAsType(source, R.id.tv_kehu_num, "field 'tv_kehu_num'", TextView.class);
    target.tv_fuwushang_num = Utils.findRequiredViewAsType(source, R.id.tv_fuwushang_num, "field 'tv_fuwushang_num'", TextView.class);
    target.tv_yaoqing_num = Utils.findRequiredViewAsType(source, R.id.tv_yaoqing_num, "field 'tv_yaoqing_num'", TextView.class);
    target.tv_guanli_yujingguanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli_yujingguanli, "field 'tv_guanli_yujingguanli'", TextView.class);
    target.tv_guanli_gongdanguanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli_gongdanguanli, "field 'tv_guanli_gongdanguanli'", TextView.class);
    target.tv_yichangguanli = Utils.findRequiredViewAsType(source, R.id.tv_yichangguanli, "field 'tv_yichangguanli'", TextView.class);
    target.ll_organization = Utils.findRequiredViewAsType(source, R.id.ll_organization, "field 'll_organization'", LinearLayout.class);
    target.ll_costomer = Utils.findRequiredViewAsType(source, R.id.ll_costomer, "field 'll_costomer'", LinearLayout.class);
    target.ll_app_setting = Utils.findRequiredViewAsType(source, R.id.ll_app_setting, "field 'll_app_setting'", LinearLayout.class);
    target.ll_account_trade = Utils.findRequiredViewAsType(source, R.id.ll_account_trade, "field 'll_account_trade'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first. The local copy above still reaches the activity for the nulling
    // below.
    this.target = null;

    // Nulling every bound field lets the activity drop the old view tree. Any code that reads
    // these fields after unbind gets null.
    target.tv_guanli_chengyuanguanli = null;
    target.tv_guanli_zuzhijiagou = null;
    target.rl_costomer_manager = null;
    target.tv_guanli_juesequanxian = null;
    target.tv_renzheng = null;
    target.rl_manager_inviter = null;
    target.rl_guanli_fuwushang = null;
    target.rl_renzheng = null;
    target.tv_callPhone = null;
    target.tv_guanli_qianbaozhanghu = null;
    target.tv_guanli_zhangdanguanli = null;
    target.tv_guanli_hetongguanli = null;
    target.tv_kehu_num = null;
    target.tv_fuwushang_num = null;
    target.tv_yaoqing_num = null;
    target.tv_guanli_yujingguanli = null;
    target.tv_guanli_gongdanguanli = null;
    target.tv_yichangguanli = null;
    target.ll_organization = null;
    target.ll_costomer = null;
    target.ll_app_setting = null;
    target.ll_account_trade = null;
  }
}
