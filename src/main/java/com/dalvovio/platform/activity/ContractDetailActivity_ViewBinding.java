/*
 * Generated ButterKnife binding for the contract detail screen. It finds each required view in the
 * inflated layout, assigns it to the activity's field, and routes clicks on the see-contract
 * button to onViewClicked. unbind clears those fields and the click listener, and may run only
 * once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View seeContractView;

  @UiThread
  public ContractDetailActivity_ViewBinding(final ContractDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout. The same
    // view is then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_seeContract, "field 'btn_seeContract' and method 'onViewClicked'");
    target.btn_seeContract = Utils.castView(view, R.id.btn_seeContract, "field 'btn_seeContract'", Button.class);
    seeContractView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables after the previous
    // one, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_chanPin = Utils.findRequiredViewAsType(source, R.id.tv_chanPin, "field 'tv_chanPin'", TextView.class);
    target.ll_duijieWay = Utils.findRequiredViewAsType(source, R.id.ll_duijieWay, "field 'll_duijieWay'", LinearLayout.class);
    target.tv_duijieWay = Utils.findRequiredViewAsType(source, R.id.tv_duijieWay, "field 'tv_duijieWay'", TextView.class);
    target.tv_productUnitprice = Utils.findRequiredViewAsType(source, R.id.tv_productUnitprice, "field 'tv_productUnitprice'", TextView.class);
    target.tv_productSettlementWay = Utils.findRequiredViewAsType(source, R.id.tv_productSettlementWay, "field 'tv_productSettlementWay'", TextView.class);
    target.tv_contractTitle = Utils.findRequiredViewAsType(source, R.id.tv_contractTitle, "field 'tv_contractTitle'", TextView.class);
    target.tv_contractStartDate = Utils.findRequiredViewAsType(source, R.id.tv_contractStartDate, "field 'tv_contractStartDate'", TextView.class);
    target.tv_contractStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_contractStartEnd, "field 'tv_contractStartEnd'", TextView.class);
    target.tv_contractFujian = Utils.findRequiredViewAsType(source, R.id.tv_contractFujian, "field 'tv_contractFujian'", TextView.class);
    target.iv_contract_status = Utils.findRequiredViewAsType(source, R.id.iv_contract_status, "field 'iv_contract_status'", ImageView.class);
    target.tv_contractState = Utils.findRequiredViewAsType(source, R.id.tv_contractState, "field 'tv_contractState'", TextView.class);
    target.tv_productStandard = Utils.findRequiredViewAsType(source, R.id.tv_productStandard, "field 'tv_productStandard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailActivity target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_seeContract = null;
    target.tv_chanPin = null;
    target.ll_duijieWay = null;
    target.tv_duijieWay = null;
    target.tv_productUnitprice = null;
    target.tv_productSettlementWay = null;
    target.tv_contractTitle = null;
    target.tv_contractStartDate = null;
    target.tv_contractStartEnd = null;
    target.tv_contractFujian = null;
    target.iv_contract_status = null;
    target.tv_contractState = null;
    target.tv_productStandard = null;

    // The anonymous listener captures target, so removing it stops the button from keeping the old
    // activity reachable.
    seeContractView.setOnClickListener(null);
    seeContractView = null;
  }
}
