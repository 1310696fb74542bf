/*
 * Binds the views of CusSentCarActivity's inflated layout into that activity's fields, in the
 * ButterKnife manner. The constructor finds each required view in `source` by resource id, casts
 * it to the declared type and assigns it to the matching field on `target`. Ten of those views
 * also get a debouncing click listener that forwards to `target.onViewClicked`, and the binder
 * keeps its own reference to each of those ten. `unbind` reverses the work: it nulls every bound
 * field on the activity and detaches the ten listeners. The constructor must run after the layout
 * holding all these ids exists, and `unbind` may be called only once.
 */
package com.dalvovio.platform.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class CusSentCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in `unbind`, so a null value here marks the
   * binding as already released.
   */
  private CusSentCarActivity target;

  /**
   * This and the nine fields below hold the clickable views separately from the activity's fields,
   * because `unbind` nulls the activity's fields before it detaches the listeners.
   */
  private View viewRlSentBill;

  private View viewRlSentCarBill;

  private View viewBtnAgreement;

  private View viewBtnCusSent;

  private View viewBtnTransport;

  private View viewTvYfZyw;

  private View viewTvYfXx;

  private View viewTvHdfZyw;

  private View viewTvHdfXx;

  private View viewRlvManager;

  @UiThread
  public CusSentCarActivity_ViewBinding(final CusSentCarActivity target, View source) {
    this.target = target;

    // Reused local for the clickable views only, so the same object can be stored in the field,
    // cached for `unbind` and given a listener.
    View view;
    target.tvSentBill = Utils.findRequiredViewAsType(source, R.id.tv_sent_bill, "field 'tvSentBill'", TextView.class);
    // For clickable views the lookup and the cast are done as two steps, keeping the untyped
    // `View` for the listener and the cache. The description names both the field and the method
    // so an error message points at both.
    view = Utils.findRequiredView(source, R.id.rl_sent_bill, "field 'rlSentBill' and method 'onViewClicked'");
    target.rlSentBill = Utils.castView(view, R.id.rl_sent_bill, "field 'rlSentBill'", RelativeLayout.class);
    viewRlSentBill = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another debounced click
    // is still pending in the same main-loop pass, across all such listeners. This stops rapid
    // double taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binder calls the same method, so `onViewClicked` has to
        // tell them apart by `p0.getId()`.
        target.onViewClicked(p0);
      }
    });
    target.tvSentCarBill = Utils.findRequiredViewAsType(source, R.id.tv_sent_car_bill, "field 'tvSentCarBill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sent_car_bill, "field 'rlSentCarBill' and method 'onViewClicked'");
    target.rlSentCarBill = Utils.castView(view, R.id.rl_sent_car_bill, "field 'rlSentCarBill'", RelativeLayout.class);
    viewRlSentCarBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or written, not clicked, are looked up and cast in one call and
    // need no cached reference.
    target.etSentReceiverAdd = Utils.findRequiredViewAsType(source, R.id.et_sent_receiver_add, "field 'etSentReceiverAdd'", EditText.class);
    target.etSentSenderAdd = Utils.findRequiredViewAsType(source, R.id.et_sent_sender_add, "field 'etSentSenderAdd'", EditText.class);
    target.etSentDispatchingCars = Utils.findRequiredViewAsType(source, R.id.et_sent_dispatching_cars, "field 'etSentDispatchingCars'", EditText.class);
    target.etSentWaybillPrice = Utils.findRequiredViewAsType(source, R.id.et_sent_waybill_price, "field 'etSentWaybillPrice'", EditText.class);
    target.etSentWaybillMoney = Utils.findRequiredViewAsType(source, R.id.et_sent_waybill_money, "field 'etSentWaybillMoney'", EditText.class);
    target.etSentManagePrice = Utils.findRequiredViewAsType(source, R.id.et_sent_manage_price, "field 'etSentManagePrice'", EditText.class);
    target.etSentCostAmount = Utils.findRequiredViewAsType(source, R.id.et_sent_cost_amount, "field 'etSentCostAmount'", EditText.class);
    target.etSentCalculate = Utils.findRequiredViewAsType(source, R.id.et_sent_calculate, "field 'etSentCalculate'", EditText.class);
    target.etSentDeficitPercent = Utils.findRequiredViewAsType(source, R.id.et_sent_deficit_percent, "field 'etSentDeficitPercent'", EditText.class);
    target.etSentDeductionStandard = Utils.findRequiredViewAsType(source, R.id.et_sent_deduction_standard, "field 'etSentDeductionStandard'", EditText.class);
    target.etSentRisePercent = Utils.findRequiredViewAsType(source, R.id.et_sent_rise_percent, "field 'etSentRisePercent'", EditText.class);
    target.etSentRiseStandard = Utils.findRequiredViewAsType(source, R.id.et_sent_rise_standard, "field 'etSentRiseStandard'", EditText.class);
    target.llMass = Utils.findRequiredViewAsType(source, R.id.ll_mass, "field 'llMass'", LinearLayout.class);
    target.etSentCargoLoss = Utils.findRequiredViewAsType(source, R.id.et_sent_cargoLoss, "field 'etSentCargoLoss'", EditText.class);
    target.etSentBeLate = Utils.findRequiredViewAsType(source, R.id.et_sent_beLate, "field 'etSentBeLate'", EditText.class);
    target.etSentOther = Utils.findRequiredViewAsType(source, R.id.et_sent_other, "field 'etSentOther'", EditText.class);
    target.llUnMass = Utils.findRequiredViewAsType(source, R.id.ll_unMass, "field 'llUnMass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_agreement, "field 'btnAgreement' and method 'onViewClicked'");
    target.btnAgreement = Utils.castView(view, R.id.btn_agreement, "field 'btnAgreement'", Button.class);
    viewBtnAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field here is `btn_cus_sent`, not camelCase; the description string must match the field
    // name so that error messages name it correctly.
    view = Utils.findRequiredView(source, R.id.btn_cus_sent, "field 'btn_cus_sent' and method 'onViewClicked'");
    target.btn_cus_sent = Utils.castView(view, R.id.btn_cus_sent, "field 'btn_cus_sent'", Button.class);
    viewBtnCusSent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_confirm_other_price = Utils.findRequiredViewAsType(source, R.id.et_confirm_other_price, "field 'et_confirm_other_price'", EditText.class);
    target.tv_deficit_percent = Utils.findRequiredViewAsType(source, R.id.tv_deficit_percent, "field 'tv_deficit_percent'", TextView.class);
    target.tv_rise_percent = Utils.findRequiredViewAsType(source, R.id.tv_rise_percent, "field 'tv_rise_percent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_transport, "field 'btn_transport' and method 'onViewClicked'");
    target.btn_transport = Utils.castView(view, R.id.btn_transport, "field 'btn_transport'", Button.class);
    viewBtnTransport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound as a `TextView`, so the layout view only has to be a `TextView` or a
    // subclass of it.
    target.et_goodsName = Utils.findRequiredViewAsType(source, R.id.et_goodsName, "field 'et_goodsName'", TextView.class);
    target.etSentOilAdvance = Utils.findRequiredViewAsType(source, R.id.et_sent_oil_advance, "field 'etSentOilAdvance'", EditText.class);
    target.etSentCashAdvance = Utils.findRequiredViewAsType(source, R.id.et_sent_cash_advance, "field 'etSentCashAdvance'", EditText.class);
    target.tv_truckingDesc = Utils.findRequiredViewAsType(source, R.id.tv_truckingDesc, "field 'tv_truckingDesc'", TextView.class);
    target.et_huidan = Utils.findRequiredViewAsType(source, R.id.et_huidan, "field 'et_huidan'", EditText.class);
    target.et_hdf_fxj = Utils.findRequiredViewAsType(source, R.id.et_hdf_fxj, "field 'et_hdf_fxj'", EditText.class);
    // Starts a run of four text views that are clickable as well as readable; each is cached and
    // routed to `onViewClicked` exactly like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_yf_zyw, "field 'tv_yf_zyw' and method 'onViewClicked'");
    target.tv_yf_zyw = Utils.castView(view, R.id.tv_yf_zyw, "field 'tv_yf_zyw'", TextView.class);
    viewTvYfZyw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yf_xx, "field 'tv_yf_xx' and method 'onViewClicked'");
    target.tv_yf_xx = Utils.castView(view, R.id.tv_yf_xx, "field 'tv_yf_xx'", TextView.class);
    viewTvYfXx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdf_zyw, "field 'tv_hdf_zyw' and method 'onViewClicked'");
    target.tv_hdf_zyw = Utils.castView(view, R.id.tv_hdf_zyw, "field 'tv_hdf_zyw'", TextView.class);
    viewTvHdfZyw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdf_xx, "field 'tv_hdf_xx' and method 'onViewClicked'");
    target.tv_hdf_xx = Utils.castView(view, R.id.tv_hdf_xx, "field 'tv_hdf_xx'", TextView.class);
    viewTvHdfXx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_truckingCaptainManagementValue = Utils.findRequiredViewAsType(source, R.id.et_truckingCaptainManagementValue, "field 'et_truckingCaptainManagementValue'", EditText.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.ll_way = Utils.findRequiredViewAsType(source, R.id.ll_way, "field 'll_way'", LinearLayout.class);
    target.ll_value = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'll_value'", LinearLayout.class);
    target.tv_managementName = Utils.findRequiredViewAsType(source, R.id.tv_managementName, "field 'tv_managementName'", TextView.class);
    // Last clickable view bound; the field name uses the `rlv_` prefix but it is cast to
    // `RelativeLayout`.
    view = Utils.findRequiredView(source, R.id.rlv_manager, "field 'rlv_manager' and method 'onViewClicked'");
    target.rlv_manager = Utils.castView(view, R.id.rlv_manager, "field 'rlv_manager'", RelativeLayout.class);
    viewRlvManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings. It copies and clears `this.target` before anything else, so a second
   * call, including one made during this call, fails fast instead of touching a released activity.
   * Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CusSentCarActivity target = this.target;
    // A second `unbind` on the same binder reaches this throw, because the first call left
    // `this.target` null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views of a hierarchy that is going
    // away.
    target.tvSentBill = null;
    target.rlSentBill = null;
    target.tvSentCarBill = null;
    target.rlSentCarBill = null;
    target.etSentReceiverAdd = null;
    target.etSentSenderAdd = null;
    target.etSentDispatchingCars = null;
    target.etSentWaybillPrice = null;
    target.etSentWaybillMoney = null;
    target.etSentManagePrice = null;
    target.etSentCostAmount = null;
    target.etSentCalculate = null;
    target.etSentDeficitPercent = null;
    target.etSentDeductionStandard = null;
    target.etSentRisePercent = null;
    target.etSentRiseStandard = null;
    target.llMass = null;
    target.etSentCargoLoss = null;
    target.etSentBeLate = null;
    target.etSentOther = null;
    target.llUnMass = null;
    target.btnAgreement = null;
    target.btn_cus_sent = null;
    target.et_confirm_other_price = null;
    target.tv_deficit_percent = null;
    target.tv_rise_percent = null;
    target.btn_transport = null;
    target.et_goodsName = null;
    target.etSentOilAdvance = null;
    target.etSentCashAdvance = null;
    target.tv_truckingDesc = null;
    target.et_huidan = null;
    target.et_hdf_fxj = null;
    target.tv_yf_zyw = null;
    target.tv_yf_xx = null;
    target.tv_hdf_zyw = null;
    target.tv_hdf_xx = null;
    target.et_truckingCaptainManagementValue = null;
    target.tv_percent = null;
    target.ll_way = null;
    target.ll_value = null;
    target.tv_managementName = null;
    target.rlv_manager = null;

    // Each anonymous listener captures the final constructor parameter `target`. Leaving the
    // listeners attached would keep the activity reachable from these views, so each is detached
    // through the cached reference, since the activity fields are already null.
    viewRlSentBill.setOnClickListener(null);
    viewRlSentBill = null;
    viewRlSentCarBill.setOnClickListener(null);
    viewRlSentCarBill = null;
    viewBtnAgreement.setOnClickListener(null);
    viewBtnAgreement = null;
    viewBtnCusSent.setOnClickListener(null);
    viewBtnCusSent = null;
    viewBtnTransport.setOnClickListener(null);
    viewBtnTransport = null;
    viewTvYfZyw.setOnClickListener(null);
    viewTvYfZyw = null;
    viewTvYfXx.setOnClickListener(null);
    viewTvYfXx = null;
    viewTvHdfZyw.setOnClickListener(null);
    viewTvHdfZyw = null;
    viewTvHdfXx.setOnClickListener(null);
    viewTvHdfXx = null;
    viewRlvManager.setOnClickListener(null);
    viewRlvManager = null;
  }
}
