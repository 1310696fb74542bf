/*
 * Shows an animated loading image for a parking-fee payment, waits three seconds, then asks the
 * server once for the payment status of the reservation passed in the intent. A static Handler
 * that holds the activity through a WeakReference carries the delayed message, and onDestroy drops
 * any message still pending. Whatever the query returns, the screen closes. Only a pay status of 2
 * also posts a "payParking" event on the default EventBus.
 */
package com.melbemex.platform.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.melbemex.platform.R;
import com.melbemex.platform.base.BaseActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.melbemex.platform.bean.PayBean;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.BaseUrl;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public class ParkingPayLoadingActivity extends BaseActivity {

    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    /**
     * Reservation id read from the intent extra "reserveId" in initData, and sent as businessId in
     * the status query.
     */
    private String reserveId;

    private LoadingHandler handler = new LoadingHandler(this);

    @Override
    public void initData() {
        reserveId = getIntent().getStringExtra("reserveId");
        // The GIF's resource id is boxed to an Integer so Glide treats it as a drawable resource
        // rather than a string path.
        Glide.with(this).asGif().load(Integer.valueOf(R.drawable.yt_pay_loading)).into(iv_loading);

        // The message has code 0 and is delayed 3000 ms. handleMessage ignores the code and calls
        // queryPayStatus, so the result is a single query three seconds after start.
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    public void queryPayStatus() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("businessId", reserveId);
        httpParams.put("attachType", "parking_fee_pay");
        // Looks up the payment record by this reservation's id with attachType "parking_fee_pay",
        // the same pair the order screen uploads when payment begins.
        OkGo.<QueryVoLzyResponse<PayBean>>get(BaseUrl.YT_Base + "pay/api/v1/wechatPayRecord/polling")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<PayBean>>(this, false) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<PayBean>> response, String msg) {
                        // Status 2 is the only value that posts the event. Any other status closes
                        // the screen without posting it.
                        if (response.body().getData().getPayStatus() == 2) {
                            EventBus.getDefault().post(new BaseEventMessage("payParking"));
                        }
                        finish();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<PayBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message, so a status query cannot be started after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    @Override
    public int setView() {
        return R.layout.acitivty_loading;
    }

    private static class LoadingHandler extends Handler {
        /**
         * The reference is weak so that a queued message does not keep a destroyed activity in
         * memory.
         */
        private WeakReference<ParkingPayLoadingActivity> activityRef;

        public LoadingHandler(ParkingPayLoadingActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            activityRef.get().queryPayStatus();
        }
    }
}
