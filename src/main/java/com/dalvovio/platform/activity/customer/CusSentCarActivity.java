/*
 * Runs the customer screen for dispatching a truck on a dispatch bill. The user first picks an
 * owner code and then a bill from a two-level map fetched from the server, and the chosen bill's
 * details are loaded into the form. The user then sets the advance and receipt payment modes and
 * the management fee mode. Each of the three submit buttons runs the same field checks and then
 * calls checkThenSubmit and then dispatchSendAction with its own flag. Flag 1 opens a QR screen,
 * flag 2 opens a phone dialog whose confirm posts the phones, and flag 3 opens a transport screen
 * whose result can reopen that dialog.
 */
package com.dalvovio.platform.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.CardListBean;
import com.dalvovio.platform.bean.ManagementBean;
import com.dalvovio.platform.bean.TruckingInfoBean;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.CarMessageDialog;
import com.dalvovio.platform.widget.HelpPhoneDialog;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import utils.ConfigUtils;
import utils.TextUtil;

/**
 * 我的派车单界面
 * 客户端
 */

public class CusSentCarActivity extends BaseActivity implements HelpPhoneDialog.PhoneSelectListener {
    /**
     * Row for choosing an owner code; loadOwnerCodes makes it unclickable until the code list has
     * arrived.
     */
    @BindView(R.id.rl_sentBill)
    RelativeLayout rlSentBill;
    /**
     * Row for choosing a dispatch bill; it is locked and unlocked together with rlSentBill.
     */
    @BindView(R.id.rl_sentCarBill)
    RelativeLayout rlSentCarBill;
    /**
     * Shows the owner code chosen in showBillPicker.
     */
    @BindView(R.id.tv_sentBill)
    TextView tvSentBill;
    /**
     * Shows the chosen trucking code, and is reset to "请选择" whenever a different owner code is
     * picked.
     */
    @BindView(R.id.tv_sentCarBill)
    TextView tvSentCarBill;
    /**
     * Declared as a TextView despite its prefix; fillTruckingInfo fills it with the goods names
     * joined by "、".
     */
    @BindView(R.id.et_goodsName)
    TextView et_goodsName;
    /**
     * Only one of llMass and llUnMass is visible at a time, chosen by the project's settlement
     * class in fillTruckingInfo.
     */
    @BindView(R.id.ll_mass)
    LinearLayout llMass;//计量方式-大宗
    @BindView(R.id.ll_unMass)
    LinearLayout llUnMass;//计量方式-非大宗
    /**
     * Enabled only when the project allows price editing; its text is sent as unitPrice in the
     * check request and as shippingSettlementUnitprice in addMobiles.
     */
    @BindView(R.id.et_sent_waybillPrice)
    EditText etSentWaybillPrice;//运单单价
    @BindView(R.id.et_sent_waybillMoney)
    EditText etSentWaybillMoney;//运单金额
    @BindView(R.id.et_sent_cargoLoss)
    EditText etSentCargoLoss;//非大宗货损扣款
    @BindView(R.id.et_sent_beLate)
    EditText etSentBeLate;//非大宗延迟/问题扣款
    @BindView(R.id.et_sent_other)
    EditText etSentOther;//非大宗其他赔付
    @BindView(R.id.et_sent_calculate)
    EditText etSentCalculate;//计量方式
    @BindView(R.id.et_sent_deficitPercent)
    EditText etSentDeficitPercent;//大宗亏吨百分比
    @BindView(R.id.tv_deficit_percent)
    TextView tv_deficit_percent;//大宗亏吨百分比
    @BindView(R.id.et_sent_deductionStandard)
    EditText etSentDeductionStandard;//大宗扣款标准
    @BindView(R.id.et_sent_risePercent)
    EditText etSentRisePercent;//大宗溢吨百分比
    @BindView(R.id.tv_rise_percent)
    TextView tv_rise_percent;//大宗溢吨百分比
    @BindView(R.id.et_sent_riseStandard)
    EditText etSentRiseStandard;//大宗补款标准
    /**
     * Must be non-empty before any submit; sent as advanceCard in addMobiles and the QR bundle.
     */
    @BindView(R.id.et_sent_oilAdvance)
    EditText etSentOilAdvance;//预付燃油金额
    /**
     * Must be non-empty before any submit; sent as advanceAmt.
     */
    @BindView(R.id.et_sent_cashAdvance)
    EditText etSentCashAdvance;//预付现款金额
    @BindView(R.id.et_sent_dispatchingCars)
    EditText etSentDispatchingCars;//派车运费
    @BindView(R.id.et_sent_managePrice)
    EditText etSentManagePrice;//运单管理费
    @BindView(R.id.et_sent_costAmount)
    EditText etSentCostAmount;//费用合计
    @BindView(R.id.et_sent_receiverAdd)
    EditText etSentReceiverAdd;//卸货地址
    @BindView(R.id.et_sent_senderAdd)
    EditText etSentSenderAdd;//装货地址
    /**
     * Reset to "0.0" each time a bill is loaded; sent as shippingReceiptCard.
     */
    @BindView(R.id.et_hdf_fxj)
    EditText et_hdf_fxj;//反写的非现金
    /**
     * Prefilled from the bill's receipt amount; sent as truckingReceiptAmt or receiptAmt.
     */
    @BindView(R.id.et_huidan)
    EditText et_huidan;//回单费
    /**
     * Submits with flag 3, which opens the transport screen.
     */
    @BindView(R.id.btn_transport)
    Button btn_transport;
    @BindView(R.id.btn_cus_sent)
    Button btn_cus_sent;//帮我派车

    /**
     * Submits with flag 1, which opens the QR forwarding screen.
     */
    @BindView(R.id.btn_agreement)
    Button btnAgreement;

    /**
     * The four toggles below form two pairs: advance offline or 找油网, and receipt offline or 找油网.
     * Each click swaps the pair's highlight and card id.
     */
    @BindView(R.id.tv_hdf_xx)
    TextView tv_hdf_xx;
    @BindView(R.id.tv_hdf_zyw)
    TextView tv_hdf_zyw;
    @BindView(R.id.tv_yf_xx)
    TextView tv_yf_xx;
    @BindView(R.id.tv_yf_zyw)
    TextView tv_yf_zyw;


    @BindView(R.id.tv_managementName)
    TextView tv_managementName;//管理费模式
    @BindView(R.id.rlv_manager)
    RelativeLayout rlv_manager;//管理费模式
    /**
     * Enabled for modes 1 and 2 and disabled for 0 and formula mode; whenever the mode is above 2,
     * "0" is submitted instead of the text shown here.
     */
    @BindView(R.id.et_truckingCaptainManagementValue)
    EditText et_truckingCaptainManagementValue;//管理费

    @BindView(R.id.ll_way)
    LinearLayout ll_way;//是否启用管理费
    /**
     * Its visibility also gates the required-fee check in onViewClicked, so a hidden fee row never
     * blocks submission.
     */
    @BindView(R.id.ll_value)
    LinearLayout ll_value;//是否启用管理费的值

    @BindView(R.id.et_confirm_other_price)
    EditText et_confirm_other_price;//其他费用说明
    /**
     * Visible only in mode 2, the ratio mode.
     */
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.tv_truckingDesc)
    TextView tv_truckingDesc;


    /**
     * Each picker is rebuilt on every show, and these fields let its custom buttons reach the
     * current instance.
     */
    private OptionsPickerView billPicker, carBillPicker;
    /**
     * Maps trucking id to trucking code for the owner code chosen last; it stays null until an
     * owner code is picked.
     */
    private HashMap<Long, String> carBillMap;
    /**
     * A value of 0 means no dispatch bill is chosen, and every submit path refuses to run while
     * this is 0 or below.
     */
    private Long truckingId = 0L;//运单号ID
    /**
     * Set from the picker, then overwritten in fillTruckingInfo with the order id as a string; the
     * QR bundle sends the latest value.
     */
    private String truckingCode;//运单号名称(派车单号)
    /**
     * Owner code mapped to its bills. LinkedHashMap keeps the server order, so billNames and
     * carBillNames line up with the picker indexes.
     */
    private LinkedHashMap<String, LinkedHashMap<Long, String>> ownerCodeMap;
    /**
     * Both company names come from the loaded bill's addresses and are passed only to the QR
     * screen.
     */
    private String senderCompany;
    private String receiverCompany;
    /**
     * Mode labels sent to the QR screen; they default to offline to match the initial card ids
     * taken from card 0.
     */
    private String advanceModeName = "线下模式";
    private String receiptModeName = "线下模式";
    /**
     * Posts the delayed dialog reopen from onActivityResult; onDestroy clears its pending posts
     * and nulls it.
     */
    private Handler handler = new Handler();
    private HelpPhoneDialog phoneDialog;
    /**
     * Index 0 is used as the offline card and index 1 as the 找油网 card; loadCards replaces the
     * whole list.
     */
    private List<CardListBean> cardList = new ArrayList<>();
    /**
     * Both ids start as the first card's id once loadCards succeeds, and stay null if no cards
     * come back.
     */
    private String advanceCardId;
    private String receiptCardId;
    /**
     * Read from the launching intent, so it is null when the extra is absent; when it is set and a
     * help phone is configured, flag 2 prefills the dialog with that phone.
     */
    private String helpAddCar = "";
    /**
     * Picker source lists; billNames is filled once from ownerCodeMap keys, and carBillNames is
     * rebuilt on each owner code choice.
     */
    private List<String> billNames = new ArrayList<>();
    private List<String> carBillNames = new ArrayList<>();
    /**
     * Fee mode: 0 none, 1 fixed amount, 2 ratio, 3 formula. It is set first from the loaded bill,
     * then from the management picker, and is sent with every submit.
     */
    private int managementWay;

    /**
     * 0 locks the price field. Only the value 1 makes the submit paths require a positive price.
     */
    private int priceEditable;//是否可以编辑单价
    /**
     * Project settlement way from the loaded bill, used only to query the fee mode list.
     */
    private int settlementWay;
    private OptionsPickerView managementPicker;
    private List<String> managementNames = new ArrayList<>();
    /**
     * Kept index-aligned with managementNames, because both are filled in the same loop in
     * loadManagementTypes.
     */
    private List<ManagementBean> managementList = new ArrayList<>();
    /**
     * Shows the per-phone result map returned by the mobileAdd request.
     */
    private CarMessageDialog resultDialog;

    @Override
    public int setView() {

        return R.layout.activity_cus_sent_car;
    }

    @Override
    public void initData() {
        // Starts the owner code and card requests and prepares the dialogs; the dialog's confirm
        // reaches onConfirm, which posts the phones.
        helpAddCar = getIntent().getStringExtra("helpAddCar");
        loadOwnerCodes();
        loadCards();
        phoneDialog = new HelpPhoneDialog(this);
        phoneDialog.setOnConfirmListener(this);
        resultDialog = new CarMessageDialog(this);
    }

    @Override
    protected boolean isBindEventBus() {
        // No EventBus registration; the load-sir service is enabled, and its instance is handed to
        // the owner-code request.
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; request code 1 is the one used for the transport screen in
        // dispatchSendAction.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The phone list is used only when it contains a comma, and then its last
                    // character is removed: "a,b," becomes "a,b". A list without a comma is
                    // ignored.
                    String phones = data.getStringExtra("phones");
                    if (phones.contains(",")) {
                        String phone = phones.substring(0, phones.length() - 1);
                        // Reopens the phone dialog with those phones through a 10 ms delayed post,
                        // and only if the dialog still exists.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (phoneDialog != null) phoneDialog.showWithText(phone);
                            }
                        }, 10);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //region onViewClicked
    @OnClick({R.id.rl_sent_bill, R.id.rl_sent_car_bill, R.id.btn_agreement, R.id.btn_cus_sent, R.id.btn_transport, R.id.tv_yf_xx, R.id.tv_yf_zyw, R.id.tv_hdf_zyw, R.id.tv_hdf_xx, R.id.rlv_manager})
    public void onViewClicked(View view) {
        // Hides the soft keyboard before handling any bound click, so pickers and toasts open with
        // it closed.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        switch (view.getId()) {
            case R.id.rl_sent_bill:
                showBillPicker();
                break;
            case R.id.rl_sent_car_bill:
                showCarBillPicker();
                break;
            case R.id.btn_cus_sent://帮我派车
                // The checks run in a fixed order, and the first one that fails ends the click
                // through break. Every submit button repeats this sequence, with small changes in
                // message text.
                if (truckingId <= 0) {
                    showToast("请选择派车单号");
                    break;
                }
                // isEtNull receives the message for an empty field, and a true result stops the
                // submit.
                if (TextUtil.isEtNull(etSentCashAdvance, "请输入预付现金金额")) {
                    break;
                }
                if (TextUtil.isEtNull(etSentOilAdvance, "请输入预付非现金金额")) {
                    break;
                }
                if (TextUtil.isEtNull(et_huidan, "请输入回单付现金金额")) {
                    break;
                }
                if (TextUtil.isEtNull(et_hdf_fxj, "请输入回单付非现金金额")) {
                    break;
                }
                // The management fee is required only when a mode other than 0 (none) is set and
                // the fee row is shown.
                if (managementWay > 0 && ll_value.getVisibility() == View.VISIBLE && TextUtil.isEtNull(et_truckingCaptainManagementValue, "请输入运单管理费")) {
                    break;
                }
                // Price is checked only when priceEditable is 1; a locked price is submitted as
                // loaded.
                if (priceEditable == 1) {
                    String priceStr = etSentWaybillPrice.getText().toString().trim();
                    if (!StringUtils.isNotBlank(priceStr)) {
                        showToast("请输入运单单价");
                        break;
                    } else {
                        // Blank text was handled above, so here "0", negative and non-numeric text
                        // are rejected.
                        if (!isPositivePrice(priceStr)) {
                            showToast("运单单价金额必须大于0");
                            break;
                        }
                    }
                }
                // Flag 2 leads to the help-dispatch phone dialog after the server checks pass.
                checkThenSubmit(2);
                break;
            case R.id.btn_agreement:
                if (truckingId <= 0) {
                    showToast("请选择派车单号");
                    break;
                }
                if (TextUtil.isEtNull(etSentCashAdvance, "请输入预付现金金额")) {
                    break;
                }
                if (TextUtil.isEtNull(etSentOilAdvance, "请输入预付非现金金额")) {
                    break;
                }
                if (TextUtil.isEtNull(et_huidan, "请输入回单付现金金额")) {
                    break;
                }
                if (TextUtil.isEtNull(et_hdf_fxj, "请输入回单付非现金金额")) {
                    break;
                }
                if (managementWay > 0 && ll_value.getVisibility() == View.VISIBLE && TextUtil.isEtNull(et_truckingCaptainManagementValue, "请输入运单管理费")) {
                    break;
                }
                if (priceEditable == 1) {
                    String priceStr = etSentWaybillPrice.getText().toString().trim();
                    if (!StringUtils.isNotBlank(priceStr)) {
                        showToast("请输入运单单价");
                        break;
                    } else {
                        if (!isPositivePrice(priceStr)) {
                            showToast("输入金额必须大于0");
                            break;
                        }
                    }
                }
                // Flag 1 leads to the QR forwarding screen after the server checks pass.
                checkThenSubmit(1);
                break;
            case R.id.btn_transport:
                if (truckingId <= 0) {
                    showToast("请选择派车单号");
                    break;
                }
                if (TextUtil.isEtNull(etSentCashAdvance, "请输入预付现金金额")) {
                    break;
                }
                if (TextUtil.isEtNull(etSentOilAdvance, "请输入预付非现金金额")) {
                    break;
                }
                if (TextUtil.isEtNull(et_huidan, "请输入回单付现金金额")) {
                    break;
                }
                if (TextUtil.isEtNull(et_hdf_fxj, "请输入回单付非现金金额")) {
                    break;
                }
                if (managementWay > 0 && ll_value.getVisibility() == View.VISIBLE && TextUtil.isEtNull(et_truckingCaptainManagementValue, "请输入运单管理费")) {
                    break;
                }
                if (priceEditable == 1) {
                    String priceStr = etSentWaybillPrice.getText().toString().trim();
                    if (!StringUtils.isNotBlank(priceStr)) {
                        showToast("请输入运单单价");
                        break;
                    } else {
                        if (!isPositivePrice(priceStr)) {
                            showToast("输入金额必须大于0");
                            break;
                        }
                    }
                }
                // Flag 3 leads to the transport screen after the server checks pass.
                checkThenSubmit(3);
                break;
            //region 充值方式
            case R.id.tv_yf_xx://预付-线下模式
                tv_yf_zyw.setBackgroundResource(R.drawable.drawable_info_no);
                tv_yf_zyw.setTextColor(Color.parseColor("#333333"));
                tv_yf_xx.setBackgroundResource(R.drawable.drawable_info_sel);
                tv_yf_xx.setTextColor(Color.parseColor("#FFFFFF"));

                advanceModeName = "线下模式";
                // Offline mode uses card 0; with an empty card list the earlier id is kept.
                if (cardList.size() > 0) advanceCardId = cardList.get(0).getMasterCardId();
                break;
            case R.id.tv_yf_zyw://预付-找油网
                // Without a second card there is no 找油网 card, so the offline mode stays selected.
                if (cardList.size() < 2) {
                    break;
                }
                tv_yf_zyw.setBackgroundResource(R.drawable.drawable_info_sel);
                tv_yf_zyw.setTextColor(Color.parseColor("#FFFFFF"));
                tv_yf_xx.setBackgroundResource(R.drawable.drawable_info_no);
                tv_yf_xx.setTextColor(Color.parseColor("#333333"));

                advanceModeName = "找油网";
                // 找油网 mode always uses the second card, which the size check above guarantees
                // exists.
                advanceCardId = cardList.get(1).getMasterCardId();
                break;
            case R.id.tv_hdf_xx://回单付-线下模式
                tv_hdf_zyw.setBackgroundResource(R.drawable.drawable_info_no);
                tv_hdf_zyw.setTextColor(Color.parseColor("#333333"));
                tv_hdf_xx.setBackgroundResource(R.drawable.drawable_info_sel);
                tv_hdf_xx.setTextColor(Color.parseColor("#FFFFFF"));

                receiptModeName = "线下模式";
                // Same rule as the advance offline toggle, applied to the receipt card id.
                if (cardList.size() > 0) receiptCardId = cardList.get(0).getMasterCardId();
                break;
            case R.id.tv_hdf_zyw://回单付-找油网
                if (cardList.size() < 2) {
                    break;
                }
                tv_hdf_zyw.setBackgroundResource(R.drawable.drawable_info_sel);
                tv_hdf_zyw.setTextColor(Color.parseColor("#FFFFFF"));
                tv_hdf_xx.setBackgroundResource(R.drawable.drawable_info_no);
                tv_hdf_xx.setTextColor(Color.parseColor("#333333"));

                receiptModeName = "找油网";
                // Same rule as the advance 找油网 toggle, applied to the receipt card id.
                receiptCardId = cardList.get(1).getMasterCardId();
                break;
            case R.id.rlv_manager://管理费
                showManagementPicker();
                break;
            //endregion
        }

    }
    //endregion

    @Override
    protected void onDestroy() {
        // Drops the pending dialog reopen so it cannot run after the screen is gone, then
        // dismisses a dialog that is still open.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (phoneDialog != null && phoneDialog.isShowing()) phoneDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Returns true only for text that parses as a double above zero: "12.5" is true, while "0",
     * "-3" and "abc" are false, the last through the caught exception.
     */
    private boolean isPositivePrice(String priceStr) {
        try {
            return Double.parseDouble(priceStr) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    //管理费模式
    private void showManagementPicker() {
        // The selected index is used on both managementNames and managementList, which relies on
        // their shared order. Each mode resets the fee field: 0 and 1 and 2 to "0", any other mode
        // to the formula.
        OptionsPickerBuilder wheelOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String managementName = managementNames.get(options1);
                tv_managementName.setText(managementName);
                ManagementBean managementBean = managementList.get(options1);
                managementWay = managementBean.getManagementId();//0 不计算 1 固定金额 2 比例 3 公式

                if (managementWay == 0) {
                    et_truckingCaptainManagementValue.setEnabled(false);
                    et_truckingCaptainManagementValue.setText("0");
                    tv_percent.setVisibility(View.GONE);
                } else if (managementWay == 1) {
                    et_truckingCaptainManagementValue.setEnabled(true);
                    et_truckingCaptainManagementValue.setText("0");
                    tv_percent.setVisibility(View.GONE);
                } else if (managementWay == 2) {
                    et_truckingCaptainManagementValue.setEnabled(true);
                    et_truckingCaptainManagementValue.setText("0");
                    tv_percent.setVisibility(View.VISIBLE);
                } else {
                    et_truckingCaptainManagementValue.setEnabled(false);
                    et_truckingCaptainManagementValue.setText(managementBean.getManagementFormula());
                    tv_percent.setVisibility(View.GONE);
                }
            }
        });
        // The custom layout's confirm button calls returnData, which fires the select listener
        // above, and then dismisses; cancel only dismisses.
        wheelOptions.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView mTvOk = v.findViewById(R.id.tv_confirm);
                TextView mTvCancel = v.findViewById(R.id.tv_cancel);
                mTvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        managementPicker.returnData();
                        managementPicker.dismiss();
                    }
                });
                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        managementPicker.dismiss();
                    }
                });
            }
        });
        wheelOptions.isDialog(false);
        // Taps outside the picker do not close it, so only the two buttons end it.
        wheelOptions.setOutSideCancelable(false);
        managementPicker = wheelOptions.build();
        managementPicker.setPicker(managementNames);
        // The picker opens only after loadManagementTypes has supplied names, so before a bill
        // with fees is loaded this click does nothing.
        if (managementNames.size() > 0) managementPicker.show();
    }

    private void showBillPicker() {
        // Choosing an owner code switches carBillMap to that code's bills, and clears the bill
        // list, label and truckingId. A new dispatch bill must then be picked before any submit.
        OptionsPickerBuilder wheelOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String city = billNames.get(options1);
                tvSentBill.setText(city);
                carBillMap = ownerCodeMap.get(city);
                carBillNames.clear();
                truckingId = 0L;
                tvSentCarBill.setText("请选择");
                // LinkedHashMap iteration keeps the server's bill order, so list position matches
                // map order.
                for (Map.Entry<Long, String> entry : carBillMap.entrySet()) {
                    String truckingCode = entry.getValue();
                    carBillNames.add(truckingCode);
                }
            }
        });
        wheelOptions.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView mTvOk = v.findViewById(R.id.tv_confirm);
                TextView mTvCancel = v.findViewById(R.id.tv_cancel);
                mTvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        billPicker.returnData();
                        billPicker.dismiss();
                    }
                });
                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        billPicker.dismiss();
                    }
                });
            }
        });
        wheelOptions.isDialog(false);
        wheelOptions.setOutSideCancelable(false);
        billPicker = wheelOptions.build();
        billPicker.setPicker(billNames);
        // Shown even when billNames is still empty.
        billPicker.show();
    }

    private void showCarBillPicker() {
        OptionsPickerBuilder wheelOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // The guard ignores confirms while no owner code has supplied bills. The id is found
            // by matching the code text across carBillMap; if two ids share a code, the last one
            // in map order wins.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (carBillNames.size() > 0) {
                    truckingCode = carBillNames.get(options1);
                    tvSentCarBill.setText(truckingCode);
                    for (Long id : carBillMap.keySet()) {
                        String carBill = carBillMap.get(id);
                        if (carBill.equals(truckingCode)) {
                            truckingId = id;
                        }
                    }
                    //调接口 获取运单号相关信息，填充展示在页面上
                    loadTruckingInfo();
                }
            }
        });
        wheelOptions.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView mTvOk = v.findViewById(R.id.tv_confirm);
                TextView mTvCancel = v.findViewById(R.id.tv_cancel);
                mTvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        carBillPicker.returnData();
                        carBillPicker.dismiss();
                    }
                });
                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        carBillPicker.dismiss();
                    }
                });
            }
        });
        wheelOptions.isDialog(false);
        wheelOptions.setOutSideCancelable(false);
        carBillPicker = wheelOptions.build();
        carBillPicker.setPicker(carBillNames);
        // Shown even when carBillNames is empty, in which case the listener above does nothing.
        carBillPicker.show();
    }

    private void loadOwnerCodes() {
        // Both rows stay locked until the request succeeds, so a failed load leaves them
        // unclickable until reloadInfo runs again.
        rlSentBill.setClickable(false);
        rlSentCarBill.setClickable(false);
        OkGo.<QueryVoLzyResponse<LinkedHashMap<String, LinkedHashMap<Long, String>>>>post(ApiConfig.baseUrl + "order/api/v1/trucking/ownerCodes")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LinkedHashMap<String, LinkedHashMap<Long, String>>>>(this, true, getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LinkedHashMap<String, LinkedHashMap<Long, String>>>> response, String ss) {
                        super.onSuccess(response, ss);
                        rlSentBill.setClickable(true);
                        rlSentCarBill.setClickable(true);
                        // The data is kept whole in ownerCodeMap, and only its keys go to
                        // billNames, appended in server order.
                        ownerCodeMap = response.body().getData();
                        if (ownerCodeMap != null && ownerCodeMap.size() > 0) {
                            for (Map.Entry<String, LinkedHashMap<Long, String>> entry : ownerCodeMap.entrySet()) {
                                String ownerCode = entry.getKey();
                                billNames.add(ownerCode);
                            }
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<LinkedHashMap<String, LinkedHashMap<Long, String>>>> response, String ss) {
                        super.onSuccessNotData(response, ss);
                    }

                    @Override
                    public void onFail(int flag, String msg) {
                        super.onFail(flag, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    private void loadCards() {
        // Requests only cards whose masterCardStatus is 1.
        HttpParams params = new HttpParams();
        params.put("masterCardStatus", 1);
        OkGo.<QueryVoLzyResponse<List<CardListBean>>>get(ApiConfig.baseUrl + "card/api/v1/tmsGroupCard/selectStatus")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<CardListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<CardListBean>>> response, String ss) {
                        List<CardListBean> cardListBeans = response.body().getData();
                        // A null data list keeps the previous cardList.
                        if (cardListBeans != null) {
                            cardList = cardListBeans;
                            if (cardList.size() > 0) {

                                // Both payment modes start on the first card, matching the offline
                                // default labels.
                                advanceCardId = cardList.get(0).getMasterCardId();
                                receiptCardId = cardList.get(0).getMasterCardId();

                            }
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<CardListBean>>> response, String ss) {
                        super.onSuccessNotData(response, ss);
                    }

                    @Override
                    public void onFail(int flag, String msg) {
                        super.onFail(flag, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    private void loadTruckingInfo() {
        HttpParams params = new HttpParams();
        // Fetches the details of the currently chosen truckingId and passes the result straight to
        // fillTruckingInfo.
        params.put("truckingId", truckingId);
        OkGo.<QueryVoLzyResponse<TruckingInfoBean>>post(ApiConfig.baseUrl + "order/api/v1/trucking/info")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<TruckingInfoBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<TruckingInfoBean>> response, String ss) {
                        TruckingInfoBean truckingInfoBean = response.body().getData();
                        fillTruckingInfo(truckingInfoBean);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<TruckingInfoBean>> response, String ss) {
                        super.onSuccessNotData(response, ss);
                    }

                    @Override
                    public void onFail(int flag, String msg) {
                        super.onFail(flag, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    //帮我派车 我要派车 二维码转发
    private void dispatchSendAction(final int flag) {
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<String>>get(ApiConfig.baseUrl + "user/api/v1/tmsGroup/isFrozen")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String ss) {
                        if (response.body().getData().equals("0")) {
                            if (flag == 1) {//二维码转发
                                Bundle bundle = new Bundle();
                                // The QR bundle carries the raw field texts and the chosen card
                                // ids and labels, so the next screen shows what was validated
                                // here.
                                bundle.putString("advanceAmt", etSentCashAdvance.getText().toString().trim());
                                bundle.putString("shippingAdvanceModeId", advanceCardId);
                                bundle.putString("shippingAdvanceMode", advanceModeName);
                                bundle.putString("advanceCard", etSentOilAdvance.getText().toString().trim());
                                bundle.putString("receiptAmt", et_huidan.getText().toString().trim());
                                bundle.putString("shippingReceiptModeId", receiptCardId);
                                bundle.putString("shippingReceiptMode", receiptModeName);
                                bundle.putString("shippingReceiptCard", et_hdf_fxj.getText().toString().trim());
                                bundle.putString("truckingCode", truckingCode);
                                bundle.putLong("sendCarKey", truckingId);//运单id
                                bundle.putString("sentCarBill", tvSentCarBill.getText().toString());

                                bundle.putString("goodsName", et_goodsName.getText().toString());//货物名称

                                bundle.putString("price", etSentWaybillPrice.getText().toString());//运单单价
                                bundle.putString("receiverAdd", etSentReceiverAdd.getText().toString());//卸货地详细地址
                                bundle.putString("sendAdd", etSentSenderAdd.getText().toString());//装货地详细地址

                                bundle.putInt("managementWay", managementWay);
                                // Modes above 2 send "0", matching the value sent in
                                // checkThenSubmit and addMobiles.
                                if (managementWay > 2) {
                                    bundle.putString("managementValue", "0");
                                } else {
                                    bundle.putString("managementValue", et_truckingCaptainManagementValue.getText().toString());
                                }

                                bundle.putString("sendCompany", senderCompany);
                                bundle.putString("receiverCompany", receiverCompany);

                                startActivity(CusSentCarQrActivity.class, bundle);
                            } else if (flag == 2) {
                                // Opens the phone dialog; when launched for help dispatch and a
                                // help phone is configured, it is filled with that phone.
                                if (phoneDialog != null) {
                                    phoneDialog.show();
                                    if (StringUtils.isNotBlank(helpAddCar) && StringUtils.isNotBlank(ConfigUtils.getHelpPhone())) {
                                        phoneDialog.showWithText(ConfigUtils.getHelpPhone());
                                    }
                                }
                            } else if (flag == 3) {
                                // Result code OK with request code 1 comes back to
                                // onActivityResult, which may reopen the phone dialog with the
                                // returned phones.
                                Bundle bundle = new Bundle();
                                bundle.putLong("sendCarKey", truckingId);//运单id
                                startActivityForResult(TransportActivity.class, bundle, 1);
                            }
                        } else {
                            showToast(ss);
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String ss) {
                        super.onSuccessNotData(response, ss);
                    }

                    @Override
                    public void onFail(int flag, String msg) {
                        super.onFail(flag, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Sends the bill id, unit price and fee mode and value for a server check. Success with or
     * without data continues to dispatchSendAction with the same flag; a failure or error only
     * shows its message.
     */
    private void checkThenSubmit(final int flag) {
        HttpParams params = new HttpParams();
        params.put("truckingId", truckingId);
        // The price text is sent even when the field is locked, in which case it holds the loaded
        // price.
        params.put("unitPrice", etSentWaybillPrice.getText().toString().trim());
        params.put("truckingCaptainManagementWay", managementWay);//0 不计算 1 固定金额 2 比例 3 公式
        if (managementWay > 2) {
            params.put("truckingCaptainManagementValue", "0");
        } else {
            params.put("truckingCaptainManagementValue", et_truckingCaptainManagementValue.getText().toString().trim());
        }
        OkGo.<QueryVoLzyResponse<String>>post(ApiConfig.baseUrl + "order/api/v1/trucking/checkCaptainManagement")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String ss) {
                        dispatchSendAction(flag);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String ss) {
                        super.onSuccessNotData(response, ss);
                        dispatchSendAction(flag);
                    }

                    @Override
                    public void onFail(int flag, String msg) {
                        super.onFail(flag, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    @Override
    protected void reloadInfo() {
        // Repeats the two startup requests; the chosen bill and its form data are not reloaded.
        loadOwnerCodes();
        loadCards();
    }

    @Override
    public void onConfirm(String phones) {
        // Called by the phone dialog's confirm with the phones text entered or prefilled there.
        addMobiles(phones);
    }

    private void addMobiles(String phones) {
        // Posts the form values plus the phone list to add drivers for the chosen bill. The fee
        // value follows the same "0" rule for modes above 2.
        HttpParams params = new HttpParams();
        params.put("truckingId", truckingId);
        params.put("advanceAmt", etSentCashAdvance.getText().toString());
        params.put("shippingAdvanceModeId", advanceCardId);
        params.put("advanceCard", etSentOilAdvance.getText().toString());
        params.put("truckingReceiptAmt", et_huidan.getText().toString());
        params.put("shippingReceiptModeId", receiptCardId);
        params.put("shippingReceiptCard", et_hdf_fxj.getText().toString());

        params.put("truckingCaptainManagementWay", managementWay);
        if (managementWay > 2) {
            params.put("truckingCaptainManagementValue", "0");
        } else {
            params.put("truckingCaptainManagementValue", et_truckingCaptainManagementValue.getText().toString());
        }

        params.put("shippingSettlementUnitprice", etSentWaybillPrice.getText().toString());
        params.put("mobiles", phones);
        OkGo.<QueryVoLzyResponse<HashMap<String, String>>>post(ApiConfig.baseUrl + "order/api/v1/shipping/mobileAdd")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, String>>> response, String ss) {
                        // The response data maps entries to messages, and a non-empty map is shown
                        // in resultDialog, which is created again if missing.
                        HashMap<String, String> data = response.body().getData();
                        if (data.size() > 0) {
                            if (resultDialog == null) {
                                resultDialog = new CarMessageDialog(CusSentCarActivity.this);
                            }
                            resultDialog.showMessages(data);
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, String>>> response, String ss) {
                        super.onSuccessNotData(response, ss);
                        // A success without data shows the server message as a toast.
                        showToast(ss);
                    }

                    @Override
                    public void onFail(Response<QueryVoLzyResponse<HashMap<String, String>>> response, String errorMsg, int errorCode) {
                        super.onFail(response, errorMsg, errorCode);
                        QueryVoLzyResponse<HashMap<String, String>> body = response.body();
                        HashMap<String, String> data = body.getData();
                        if (data != null && data.size() > 0) {
                            if (resultDialog == null) {
                                resultDialog = new CarMessageDialog(CusSentCarActivity.this);
                            }
                            resultDialog.showMessages(data);
                        }
                    }

                    @Override
                    public void onFail(int flag, String msg) {
                        super.onFail(flag, msg);
                        // The plain failure toast is shown only when resultDialog exists and is
                        // not already showing.
                        if (resultDialog != null && !resultDialog.isShowing()) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Fetches the fee modes allowed for the given settlement way, without a loading dialog. A
     * non-null result replaces managementList and rebuilds managementNames in the same order.
     */
    private void loadManagementTypes(int managementSettlementWay) {
        HttpParams params = new HttpParams();
        params.put("managementSettlementWay", managementSettlementWay);
        OkGo.<QueryVoLzyResponse<List<ManagementBean>>>get(ApiConfig.baseUrl + "order/api/v1/managementType/list")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ManagementBean>>>(this, false) {

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ManagementBean>>> response, String ss) {
                        List<ManagementBean> list = response.body().getData();
                        if (list != null) {
                            managementNames.clear();
                            managementList = list;
                            for (int i = 0; i < list.size(); i++) {
                                ManagementBean managementBean = list.get(i);
                                managementNames.add(managementBean.getManagementName());
                            }
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ManagementBean>>> response, String ss) {
                        super.onSuccessNotData(response, ss);
                    }

                    @Override
                    public void onFail(int flag, String msg) {
                        super.onFail(flag, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    //车主接单，填充运单信息
    public void fillTruckingInfo(TruckingInfoBean truckingInfoBean) {
        // Fee mode comes from the bill itself, so the submit checks use it even when the fee rows
        // end up hidden.
        managementWay = truckingInfoBean.getTruckingCaptainManagementWay();
        //region OrderProjectBean运送要求
        TruckingInfoBean.OrderProjectBean orderProjectBean = truckingInfoBean.getOrderProject();
        // When fee mode is off, both fee rows are hidden, which also skips the required-fee check
        // during submit.
        if (orderProjectBean.getProjectCaptainManagementFlag() == 1) {//管理费模式是否启用
            ll_way.setVisibility(View.VISIBLE);//选模式
            ll_value.setVisibility(View.VISIBLE);//填金额
            tv_managementName.setText(truckingInfoBean.getManagementName());
            // Unlike the picker, this fills the stored value: 0 forces "0", 1 and 2 fill the saved
            // amount or ratio when it is present, and 3 or above fills the formula.
            if (managementWay == 0) {
                et_truckingCaptainManagementValue.setEnabled(false);
                et_truckingCaptainManagementValue.setText("0");
                tv_percent.setVisibility(View.GONE);
            } else if (managementWay == 1) {
                et_truckingCaptainManagementValue.setEnabled(true);
                tv_percent.setVisibility(View.GONE);
                if (StringUtils.isNotBlank(truckingInfoBean.getTruckingCaptainManagementValue())) {
                    et_truckingCaptainManagementValue.setText(truckingInfoBean.getTruckingCaptainManagementValue());
                }
            } else if (managementWay == 2) {
                et_truckingCaptainManagementValue.setEnabled(true);
                tv_percent.setVisibility(View.VISIBLE);
                if (StringUtils.isNotBlank(truckingInfoBean.getTruckingCaptainManagementValue())) {
                    et_truckingCaptainManagementValue.setText(truckingInfoBean.getTruckingCaptainManagementValue());
                }

            } else {
                et_truckingCaptainManagementValue.setEnabled(false);
                tv_percent.setVisibility(View.GONE);
                if (StringUtils.isNotBlank(truckingInfoBean.getManagementFormula())) {
                    et_truckingCaptainManagementValue.setText(truckingInfoBean.getManagementFormula());
                }
            }
            settlementWay = orderProjectBean.getProjectSettlementWay();
            // The fee mode list is fetched only for projects with fee mode enabled, so the
            // management picker stays empty otherwise.
            loadManagementTypes(settlementWay);
        } else {
            ll_way.setVisibility(View.GONE);
            ll_value.setVisibility(View.GONE);
        }
        // The order id replaces the code picked in showCarBillPicker, and later flows read this
        // value.
        truckingCode = Integer.toString(truckingInfoBean.getOrderId());
        //endregion
        TruckingInfoBean.TruckingPriceBean truckingPriceBean = truckingInfoBean.getTruckingPrice();//单价信息
        // Class 1 shows the bulk block with deficit and rise values; any other class shows the
        // non-bulk deduction block.
        if (orderProjectBean.getProjectSettlementClass() == 1) {//计量方式 1-吨位 2-非吨位
            llMass.setVisibility(View.VISIBLE);
            llUnMass.setVisibility(View.GONE);
            etSentCalculate.setText("大宗");
            etSentDeficitPercent.setText(String.valueOf(truckingPriceBean.getPriceDeficitValue()));
            etSentDeductionStandard.setText(String.valueOf(truckingPriceBean.getPriceDeficitUnitprice()));
            // Way 1 labels the value as a ratio and any other way as a range; the same rule
            // applies to rise below.
            if (truckingPriceBean.getPriceDeficitWay() == 1) {//1 百分比 2 数值（吨距）
                tv_deficit_percent.setText("亏吨允许比例");
            } else {
                tv_deficit_percent.setText("亏吨允许范围");
            }
            etSentRisePercent.setText(String.valueOf(truckingPriceBean.getPriceRiseValue()));
            etSentRiseStandard.setText(String.valueOf(truckingPriceBean.getPriceRiseUnitprice()));
            if (truckingPriceBean.getPriceRiseWay() == 1) {
                tv_rise_percent.setText("涨吨允许比例");
            } else {
                tv_rise_percent.setText("涨吨允许范围");
            }
        } else {
            llMass.setVisibility(View.GONE);
            llUnMass.setVisibility(View.VISIBLE);
            etSentCalculate.setText("非大宗");
            // Both the late and the other field are filled from getPriceOtherDeduct.
            etSentCargoLoss.setText(truckingPriceBean.getPriceDamageDeduct());
            etSentBeLate.setText(truckingPriceBean.getPriceOtherDeduct());
            etSentOther.setText(truckingPriceBean.getPriceOtherDeduct());
        }
        et_huidan.setText(truckingInfoBean.getTruckingReceiptAmt());
        // Moves the cursor to the end of the filled text, using 0 when the value is null.
        et_huidan.setSelection(truckingInfoBean.getTruckingReceiptAmt() == null ? 0 : truckingInfoBean.getTruckingReceiptAmt().length());
        // The receipt non-cash amount is not taken from the bill and always restarts at "0.0".
        et_hdf_fxj.setText("0.0");
        priceEditable = orderProjectBean.getProjectEditUnitprice();
        // Locking the field only stops editing; its text is still filled below and submitted.
        if (priceEditable == 0) {//不可编辑
            etSentWaybillPrice.setEnabled(false);
        } else {//可以编辑
            etSentWaybillPrice.setEnabled(true);
        }
        etSentWaybillPrice.setText(truckingPriceBean.getPriceSettlementUnitprice() + "");
        // Display-only totals get a "元" suffix; the freight shows total followed by its unit text.
        etSentWaybillMoney.setText(truckingInfoBean.getBudgetAmt() + "元");
        etSentOilAdvance.setText(truckingInfoBean.getTruckingAdvanceCard());
        etSentOilAdvance.setSelection(truckingInfoBean.getTruckingAdvanceCard() == null ? 0 : truckingInfoBean.getTruckingAdvanceCard().length());
        etSentCashAdvance.setText(truckingInfoBean.getTruckingAdvanceAmt());
        etSentCashAdvance.setSelection(truckingInfoBean.getTruckingAdvanceAmt() == null ? 0 : truckingInfoBean.getTruckingAdvanceAmt().length());
        et_confirm_other_price.setText(truckingInfoBean.getTruckingOtherAmtDesc());
        TruckingInfoBean.TruckingUnLoadAddressBean truckingUnLoadAddressBean = truckingInfoBean.getTruckingUnLoadAddress();
        receiverCompany = truckingUnLoadAddressBean.getAddressCompany();
        etSentReceiverAdd.setText(truckingUnLoadAddressBean.getAddressDetail());
        TruckingInfoBean.TruckingLoadAddressBean truckingLoadAddressBean = truckingInfoBean.getTruckingLoadAddress();
        senderCompany = truckingLoadAddressBean.getAddressCompany();
        etSentSenderAdd.setText(truckingLoadAddressBean.getAddressDetail());
        etSentDispatchingCars.setText(truckingInfoBean.getTruckingFreightTotal() + truckingInfoBean.getTruckingFreightUnit());
        etSentManagePrice.setText(truckingInfoBean.getTruckingManagementAmt() + "元");
        etSentCostAmount.setText(truckingInfoBean.getTruckingOtherAmt() + "元");
        if (StringUtils.isNotBlank(truckingInfoBean.getTruckingDesc())) {
            tv_truckingDesc.setText(truckingInfoBean.getTruckingDesc());
        }
        // Joins goods names with "、" and then removes the trailing one: "煤" and "沙" give "煤、沙、",
        // then "煤、沙". With no goods the field keeps its earlier text.
        String goodsName = "";
        List<TruckingInfoBean.TruckingGoodsListBean> truckingGoodsList = truckingInfoBean.getTruckingGoodsList();
        if (truckingGoodsList != null && truckingGoodsList.size() > 0) {
            for (int i = 0; i < truckingGoodsList.size(); i++) {
                TruckingInfoBean.TruckingGoodsListBean truckingGoodsListBean = truckingGoodsList.get(i);
                goodsName = goodsName + truckingGoodsListBean.getGoodsName() + "、";
            }
            String str = goodsName.substring(0, goodsName.length() - 1);
            et_goodsName.setText(str);
        }
    }
}
