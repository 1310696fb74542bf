/*
 * Butterknife binding for BusinessAuthActivity. The constructor finds thirty views in source and
 * stores each in the activity field of the same name. It fails if any id is missing or the view is
 * of the wrong class. Eight of these views also get a debouncing click listener that calls the
 * activity's single onViewClicked, which must tell them apart by view id. unbind clears all thirty
 * fields, detaches the eight listeners and may run only once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class BusinessAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which copies it to a local, nulls this field and then
   * clears the activity through the local.
   */
  private BusinessAuthActivity target;

  /**
   * Each of these eight fields keeps one clickable view, so its listener can still be removed in
   * unbind after the matching activity field is null.
   */
  private View yyzzView;

  private View bankView;

  private View submitView;

  private View yiBanNaShuiRenView;

  private View xiaoGuiMoView;

  private View createDateView;

  private View areaView;

  private View groupTaxAuthoritiesView;

  @UiThread
  public BusinessAuthActivity_ViewBinding(final BusinessAuthActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view first for the cast and then for
    // attaching the listener.
    View view;
    // The description strings passed to these lookups only end up in the exception message raised
    // when a view is missing or has the wrong class.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'iv_yyzz' and method 'onViewClicked'");
    target.iv_yyzz = Utils.castView(view, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    yyzzView = view;
    // Every listener forwards the clicked view itself, so onViewClicked receives a view whose id
    // is one of the eight registered here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener; this binding does not send clicks on these views to
    // onViewClicked.
    target.et_businessName = Utils.findRequiredViewAsType(source, R.id.et_businessName, "field 'et_businessName'", EditText.class);
    target.et_groupTaxCode = Utils.findRequiredViewAsType(source, R.id.et_groupTaxCode, "field 'et_groupTaxCode'", EditText.class);
    target.et_groupContacter = Utils.findRequiredViewAsType(source, R.id.et_groupContacter, "field 'et_groupContacter'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // ll_bank is bound as a LinearLayout, so the listener sits on that whole container rather than
    // on a child inside it.
    view = Utils.findRequiredView(source, R.id.ll_bank, "field 'll_bank' and method 'onViewClicked'");
    target.ll_bank = Utils.castView(view, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
    target.ll_slid = Utils.findRequiredViewAsType(source, R.id.ll_slid, "field 'll_slid'", LinearLayout.class);
    target.rv_banList = Utils.findRequiredViewAsType(source, R.id.rv_banList, "field 'rv_banList'", RecyclerView.class);
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tv_bankName'", TextView.class);
    target.et_branch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'et_branch'", EditText.class);
    target.et_bankCode = Utils.findRequiredViewAsType(source, R.id.et_bankCode, "field 'et_bankCode'", EditText.class);
    // btn_submit goes to the same onViewClicked as the rows, so the submit action is dispatched by
    // id alongside them.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_authstatus_business = Utils.findRequiredViewAsType(source, R.id.ll_authstatus_business, "field 'll_authstatus_business'", LinearLayout.class);
    target.iv_authstatus_business = Utils.findRequiredViewAsType(source, R.id.iv_authstatus_business, "field 'iv_authstatus_business'", ImageView.class);
    target.tv_authstatus_business = Utils.findRequiredViewAsType(source, R.id.tv_authstatus_business, "field 'tv_authstatus_business'", TextView.class);
    // These two rows carry the listeners while their iv_ images below are plain lookups with no
    // listener of their own in this binding.
    view = Utils.findRequiredView(source, R.id.ll_yiBanNaShuiRen, "field 'll_yiBanNaShuiRen' and method 'onViewClicked'");
    target.ll_yiBanNaShuiRen = Utils.castView(view, R.id.ll_yiBanNaShuiRen, "field 'll_yiBanNaShuiRen'", LinearLayout.class);
    yiBanNaShuiRenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_yiBanNaShuiRen = Utils.findRequiredViewAsType(source, R.id.iv_yiBanNaShuiRen, "field 'iv_yiBanNaShuiRen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiaoGuiMo, "field 'll_xiaoGuiMo' and method 'onViewClicked'");
    target.ll_xiaoGuiMo = Utils.castView(view, R.id.ll_xiaoGuiMo, "field 'll_xiaoGuiMo'", LinearLayout.class);
    xiaoGuiMoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_xiaoGuiMo = Utils.findRequiredViewAsType(source, R.id.iv_xiaoGuiMo, "field 'iv_xiaoGuiMo'", ImageView.class);
    target.et_groupCapital = Utils.findRequiredViewAsType(source, R.id.et_groupCapital, "field 'et_groupCapital'", EditText.class);
    target.et_groupLegal = Utils.findRequiredViewAsType(source, R.id.et_groupLegal, "field 'et_groupLegal'", EditText.class);
    target.et_groupContacterMobile = Utils.findRequiredViewAsType(source, R.id.et_groupContacterMobile, "field 'et_groupContacterMobile'", EditText.class);
    // The date, area and tax-authority TextViews get no listener; the ll_createDate, ll_area and
    // ll_groupTaxAuthorities views bound below carry the clicks for them.
    target.tv_groupCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_groupCreateDate, "field 'tv_groupCreateDate'", TextView.class);
    target.et_groupBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_groupBusinessScope, "field 'et_groupBusinessScope'", EditText.class);
    target.tv_groupArea = Utils.findRequiredViewAsType(source, R.id.tv_groupArea, "field 'tv_groupArea'", TextView.class);
    target.tv_groupTaxAuthorities = Utils.findRequiredViewAsType(source, R.id.tv_groupTaxAuthorities, "field 'tv_groupTaxAuthorities'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_createDate, "field 'll_createDate' and method 'onViewClicked'");
    target.ll_createDate = Utils.castView(view, R.id.ll_createDate, "field 'll_createDate'", LinearLayout.class);
    createDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area' and method 'onViewClicked'");
    target.ll_area = Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_groupTaxAuthorities, "field 'll_groupTaxAuthorities' and method 'onViewClicked'");
    target.ll_groupTaxAuthorities = Utils.castView(view, R.id.ll_groupTaxAuthorities, "field 'll_groupTaxAuthorities'", LinearLayout.class);
    groupTaxAuthoritiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeated call hits the check above and throws instead of
    // clearing twice.
    this.target = null;

    // Clears every field the constructor set, so the activity holds no view references from this
    // binding after unbind.
    target.iv_yyzz = null;
    target.et_businessName = null;
    target.et_groupTaxCode = null;
    target.et_groupContacter = null;
    target.et_address = null;
    target.ll_bank = null;
    target.dl = null;
    target.ll_slid = null;
    target.rv_banList = null;
    target.tv_bankName = null;
    target.et_branch = null;
    target.et_bankCode = null;
    target.btn_submit = null;
    target.ll_authstatus_business = null;
    target.iv_authstatus_business = null;
    target.tv_authstatus_business = null;
    target.ll_yiBanNaShuiRen = null;
    target.iv_yiBanNaShuiRen = null;
    target.ll_xiaoGuiMo = null;
    target.iv_xiaoGuiMo = null;
    target.et_groupCapital = null;
    target.et_groupLegal = null;
    target.et_groupContacterMobile = null;
    target.tv_groupCreateDate = null;
    target.et_groupBusinessScope = null;
    target.tv_groupArea = null;
    target.tv_groupTaxAuthorities = null;
    target.ll_createDate = null;
    target.ll_area = null;
    target.ll_groupTaxAuthorities = null;

    // Listeners are removed through the stored views, not the activity fields, because those were
    // nulled above. Leaving them attached would let a later click call onViewClicked on an unbound
    // activity.
    yyzzView.setOnClickListener(null);
    yyzzView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    yiBanNaShuiRenView.setOnClickListener(null);
    yiBanNaShuiRenView = null;
    xiaoGuiMoView.setOnClickListener(null);
    xiaoGuiMoView = null;
    createDateView.setOnClickListener(null);
    createDateView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    groupTaxAuthoritiesView.setOnClickListener(null);
    groupTaxAuthoritiesView = null;
  }
}
