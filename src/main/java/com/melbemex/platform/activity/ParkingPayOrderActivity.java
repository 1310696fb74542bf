/*
 * Lets the user pick a payment method for a reservation's parking fee. For the WeChat option, it
 * asks the server for prepay parameters and hands them to the WeChat SDK. When a "pay" event
 * arrives on the EventBus, it records the payment as in progress on the server, then replaces
 * itself with ParkingPayLoadingActivity, which checks the final status. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy, so it receives events only while it
 * exists.
 */
package com.melbemex.platform.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.melbemex.platform.R;
import com.melbemex.platform.base.BaseActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.melbemex.platform.bean.PayBean;
import com.melbemex.platform.bean.PaySubmitBean;
import com.melbemex.platform.uitl.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.BaseUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParkingPayOrderActivity extends BaseActivity {

    @BindView(R.id.cb_wxPay)
    CheckBox cb_wxPay;
    @BindView(R.id.cb_zfbPay)
    CheckBox cb_zfbPay;
    @BindView(R.id.cb_qbPay)
    CheckBox cb_qbPay;
    @BindView(R.id.ll_wxPay)
    LinearLayout ll_wxPay;
    @BindView(R.id.ll_zfbPay)
    LinearLayout ll_zfbPay;
    @BindView(R.id.ll_qbPay)
    LinearLayout ll_qbPay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * Read from the intent extra "reserveId". It is used both for the order request and, as
     * businessId, for the payment record upload.
     */
    private String reserveId;

    /**
     * Holds the selected method, 1, 2 or 3, as set by onViewClicked. It starts at 1 so the pay
     * button works before any option row is tapped.
     */
    private int payType = 1;

    @Override
    public void initData() {
        reserveId = getIntent().getStringExtra("reserveId");
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only payType 1 starts a request. With 2 or 3 selected, a tap on the button does
                // nothing.
                if (payType == 1) {
                    submitPay(reserveId);
                }
            }
        });
    }

    public void submitPay(String reserveId) {
        // The pay button is disabled here and re-enabled by every callback of the request.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Disabling the button stops a second order request from being sent while this one is in
        // flight.
        tv_pay.setClickable(false);
        HttpParams params = new HttpParams();
        params.put("reserveId", reserveId);
        // Posts reserveId as a form parameter to obtain the prepay parameters, which the success
        // callback copies field by field into a PayReq.
        OkGo.<QueryVoLzyResponse<PayBean>>post(BaseUrl.YT_Base + "platform/api/v1/platform/reservation/parkingFeePay")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<PayBean>>(this, true) {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                        tv_pay.setClickable(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                        tv_pay.setClickable(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<PayBean>> response, String msg) {
                        // The data can be null even on success, in which case only an error toast
                        // is shown and no request goes to WeChat.
                        PayBean payBean = response.body().getData();
                        if (payBean != null) {
                            PayReq req = new PayReq();
                            req.appId = payBean.getAppid();//appId
                            req.partnerId = payBean.getPartnerid();//商户号
                            req.prepayId = payBean.getPrepayid();//预支付交易会话ID
                            req.packageValue = payBean.getPackageValue();
                            req.nonceStr = payBean.getNoncestr();//随机字符串
                            req.timeStamp = payBean.getTimestamp();//时间戳
                            req.extData = payBean.getExtdata();
                            req.sign = payBean.getSign();//签名
                            // sendReq only hands the request over. This callback does not wait for
                            // the payment to finish, and the button is re-enabled right after.
                            wxApi.sendReq(req);
                        } else {
                            ToastUtils.show(ParkingPayOrderActivity.this, "数据出错");
                        }
                        tv_pay.setClickable(true);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<PayBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        tv_pay.setClickable(true);
                    }
                });
    }

    /**
     * Runs on the main thread for every BaseEventMessage. Only the string "pay" triggers the
     * upload, and all other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(BaseEventMessage message) {
        if ("pay".equals(message.getStr())) {
            uploadPayRecord();
        }
    }

    public void uploadPayRecord() {
        // This body is sent as JSON, unlike the form parameters of the order request. Its
        // attachType matches the one the loading screen polls with.
        PaySubmitBean submitBean = new PaySubmitBean();
        submitBean.setBusinessId(reserveId);
        submitBean.setAttachType("parking_fee_pay");
        String data = new Gson().toJson(submitBean);
        OkGo.<QueryVoLzyResponse<String>>post(BaseUrl.YT_Base + "pay/api/v1/wechatPayRecord/paying")
                .upJson(data)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        // Both success paths open the loading screen with the same reserveId and
                        // close this one, so the final status check happens there.
                        Bundle bundle = new Bundle();
                        bundle.putString("reserveId", reserveId);
                        startActivity(ParkingPayLoadingActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        Bundle bundle = new Bundle();
                        bundle.putString("reserveId", reserveId);
                        startActivity(ParkingPayLoadingActivity.class, bundle);
                        finish();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets getData receive "pay" messages for as long as the activity lives;
        // onDestroy undoes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("InvalidR2Usage")
    @OnClick({R.id.ll_wxPay, R.id.ll_zfbPay, R.id.ll_qbPay})
    public void onViewClicked(View view) {
        // All three boxes are cleared first, so exactly one stays checked once the tapped row's
        // case has run.
        cb_wxPay.setChecked(false);
        cb_zfbPay.setChecked(false);
        cb_qbPay.setChecked(false);
        switch (view.getId()) {
            case R.id.ll_wxPay:
                // 微信支付
                payType = 1;
                cb_wxPay.setChecked(true);
                break;
            case R.id.ll_zfbPay:
                // 支付宝支付
                payType = 2;
                cb_zfbPay.setChecked(true);
                break;
            case R.id.ll_qbPay:
                // 钱包支付
                payType = 3;
                cb_qbPay.setChecked(true);
                break;
        }
    }

    @Override
    public int setView() {
        return R.layout.acitivty_pay_order;
    }
}
