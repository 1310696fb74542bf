/*
 * Connects ChongZhiActivity's annotated fields to views in a layout and later undoes that. The
 * constructor finds each required view in source, casts it to TextView and stores it in the
 * activity. It also gives tv_account_help a click listener that forwards to onViewClicked. unbind
 * clears all of this, so the activity must not use these fields after unbinding.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class ChongZhiActivity_ViewBinding implements Unbinder {
  private ChongZhiActivity target;

  /**
   * Kept so that unbind can remove the click listener from this same view after the activity's
   * field is cleared.
   */
  private View accountHelpView;

  @UiThread
  public ChongZhiActivity_ViewBinding(final ChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, so the screen fails at bind time rather
    // than on first use.
    view = Utils.findRequiredView(source, R.id.tv_account_help, "field 'tv_account_help' and method 'onViewClicked'");
    target.tv_account_help = Utils.castView(view, R.id.tv_account_help, "field 'tv_account_help'", TextView.class);
    accountHelpView = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked, so a
    // quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tv_bankName'", TextView.class);
    target.tv_groupBankRealname = Utils.findRequiredViewAsType(source, R.id.tv_groupBankRealname, "field 'tv_groupBankRealname'", TextView.class);
    target.tv_groupBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_groupBankAccount, "field 'tv_groupBankAccount'", TextView.class);
    target.tv_groupBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_groupBankAddress, "field 'tv_groupBankAddress'", TextView.class);
    target.tv_payAccountBank = Utils.findRequiredViewAsType(source, R.id.tv_payAccountBank, "field 'tv_payAccountBank'", TextView.class);
    target.tv_accountVirtualRealname = Utils.findRequiredViewAsType(source, R.id.tv_accountVirtualRealname, "field 'tv_accountVirtualRealname'", TextView.class);
    target.tv_accountVirtualNo = Utils.findRequiredViewAsType(source, R.id.tv_accountVirtualNo, "field 'tv_accountVirtualNo'", TextView.class);
    target.tv_payAccountOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_payAccountOpenBank, "field 'tv_payAccountOpenBank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChongZhiActivity target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_account_help = null;
    target.tv_bankName = null;
    target.tv_groupBankRealname = null;
    target.tv_groupBankAccount = null;
    target.tv_groupBankAddress = null;
    target.tv_payAccountBank = null;
    target.tv_accountVirtualRealname = null;
    target.tv_accountVirtualNo = null;
    target.tv_payAccountOpenBank = null;

    // Detaching the listener means the view no longer holds a reference back to the activity.
    accountHelpView.setOnClickListener(null);
    accountHelpView = null;
  }
}
