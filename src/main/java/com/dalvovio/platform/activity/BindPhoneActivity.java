/*
 * Runs a phone-number screen in one of three modes picked by the "type" extra: first binding with
 * an openId, checking a code sent to a number, and then setting a new number. Both buttons lead to
 * onViewClicked. The code button requests an SMS and starts a 60-second countdown that locks
 * further requests. The bind button runs the request for the current mode after checking that both
 * fields are filled. Mode 1 starts a fresh instance in mode 2 and passes it the checked number as
 * oldPhone. Mode 0 ends by storing tokens and fetching permissions before MainActivity opens,
 * while mode 2 ends in a logout prompt.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.LoginBean;
import com.dalvovio.platform.utils.AppSPUtil;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;

import utils.ConfigUtils;
import utils.TextUtil;

import widget.CommonToolbar;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.ctb_title)
    CommonToolbar ctb_title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_smsCode)
    EditText et_smsCode;
    @BindView(R.id.btn_getCode)
    Button btn_getCode;
    @BindView(R.id.btn_bind)
    Button btn_bind;

    /**
     * In mode 0, initData replaces this with the "openId" extra, which is null if the extra is
     * missing. The value is sent unchanged by completeUserInfo.
     */
    private String openId="";
    /**
     * Set only when the code button passes its empty check, so completeUserInfo submits the number
     * as it was at the last code request, not necessarily what the field shows at submit time.
     */
    private String phone="";
    /**
     * Filled only in mode 2, from the "oldPhone" extra that checkOldPhone puts on the new
     * instance; it stays "" in the other modes.
     */
    private String oldPhone="";
    /**
     * Read once in initData. Any value other than 0, 1 or 2 leaves the toolbar and button text
     * untouched, and the bind button then does nothing after its field checks.
     */
    private int bindType;//0首次绑定 1 修改手机号码 2 修改第一步输完验证码，新号码重新绑定

    @Override
    public int setView() {
        return R.layout.activity_bindphone;
    }

    @Override
    public void initData() {
        // A missing "type" extra falls back to 0, the first-binding mode.
        bindType=getIntent().getIntExtra("type",0);
        if (bindType==0){
            openId = getIntent().getStringExtra("openId");
            btn_bind.setText("登录");
        }else if (bindType==1){
            // Modes 1 and 2 show the toolbar's back control; mode 0 leaves it as the layout
            // defines it.
            ctb_title.getGoBack().setVisibility(View.VISIBLE);
            ctb_title.setTitle(getResources().getString(R.string.uptmobile));
        }else if (bindType==2){
            oldPhone=getIntent().getStringExtra("oldPhone");
            ctb_title.getGoBack().setVisibility(View.VISIBLE);
            ctb_title.setTitle(getResources().getString(R.string.bindmobile));
            btn_bind.setText("确定");
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    /**
     * True from the first tick until onFinish. While it is true, the code button shows a toast
     * instead of requesting another SMS.
     */
    private boolean countingDown;
    /**
     * Counts down 60 s in 1 s steps and shows the remaining whole seconds: with 42500 ms left,
     * 42500 / 1000 = 42 and the button reads "42s". The countdown is started only from
     * sendSmsCode's success callback.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            countingDown = true;
            btn_getCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restoring the label here is what lets a new code be requested once the minute is up.
            countingDown = false;
            btn_getCode.setText("获取验证码");
            countDownTimer.cancel();
        }
    };

    /**
     * Sends a GET with the number as "mobile". Only a success starts the countdown, so after an
     * error or failure the message is shown and the button can be used again at once.
     */
    private void sendSmsCode(String codeTelephone) {
        HttpParams params = new HttpParams();
        params.put("mobile", codeTelephone);
        OkGo.<QueryVoLzyResponse<String>>get(ApiConfig.BASE_URL + "auth/api/v1/sms/code")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, false) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String message) {
                        countDownTimer.start();
                    }
                });
    }

    /**
     * Mode-0 submit: posts openId, the captured phone and the typed code with an "endType" header.
     * On success it stores both tokens, the group id, the phone and the user id, which is turned
     * into a string by appending "". It then branches on realName.
     */
    private void completeUserInfo(){
        HttpHeaders headers = new HttpHeaders();
        headers.put("endType","b");
        HttpParams params = new HttpParams();
        params.put("openId",openId);
        params.put("mobile",phone);
        params.put("smsCode",et_smsCode.getText().toString());
        OkGo.<QueryVoLzyResponse<LoginBean>>post(ApiConfig.BASE_URL + "user/api/v1/tmsUser/completeUserInfo")
                .headers(headers)
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this, true) {
            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String message) {
                super.onSuccessNotData(response, message);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String message) {
                LoginBean data = response.body().getData();
                ConfigUtils.saveToken(data.getAccess_token());
                ConfigUtils.saveRefreshToken(data.getRefresh_token());
                ConfigUtils.saveUserId(data.getUserId()+"");
                ConfigUtils.saveGroupId(data.getGroupId());
                ConfigUtils.saveUserMoble(phone);
                String realName = data.getRealName();
                // A null realName opens SettingNameActivity and leaves this screen open. Otherwise
                // the name is stored and the flow goes on through loginEMClient and
                // loadPermissions.
                if (realName==null) {
                    openSettingName();
                }else {
                    ConfigUtils.saveUserName(realName);
                    loginEMClient();
                    loadPermissions();
                }
            }

            // Errors are left to the base callback here; only onFail adds a toast.
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                showToast(message);
            }
        });
    }

    /**
     * Last step of mode 0: fetches a map of string keys to integers for product code "EL" and
     * stores it under "SP_ACCOUNT_PERMISSION". It then opens MainActivity and closes this screen.
     * On an error or failure the screen stays and shows a toast.
     */
    private void loadPermissions(){
        HttpParams params = new HttpParams();
        params.put("productCode", "EL");
        OkGo.<QueryVoLzyResponse<HashMap<String, Integer>>>get(ApiConfig.BASE_URL + "user/api/v2/productChannelPerm/findLeftMenu")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Integer>>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Integer>>> response, String message) {
                        super.onSuccess(response, message);
                        AppSPUtil.addSpData("SP_ACCOUNT_PERMISSION", response.body().getData());
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }
                });
    }

    /**
     * Called only from completeUserInfo when the login result has no real name; passes userType 0.
     */
    private void openSettingName() {
        Bundle bundle = new Bundle();
        bundle.putInt("userType", 0);
        startActivity(SettingNameActivity.class, bundle);
    }

    /**
     * Step one of the number change: the code must be the one sent to the number entered, before
     * that number goes on as the old one.
     */
    private void checkOldPhone() {
        // Captured as final so the success callback forwards the same number that was checked,
        // even if the field is edited while the request runs.
        final String mobile = et_phone.getText().toString();
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("code", et_smsCode.getText().toString());
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "user/api/v1/edoeUser/checkVerifyCode")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String message) {
                        Bundle bundle=new Bundle();
                        bundle.putInt("type",2);
                        bundle.putString("oldPhone",mobile);
                        // Finishing after the start keeps this checking step out of the back
                        // stack, so Back from mode 2 does not return here.
                        startActivity(BindPhoneActivity.class,bundle);
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }
                });
    }

    /**
     * Mode-2 submit: posts the checked oldPhone, the field's current text as the new number, the
     * typed code and a fixed type "1".
     */
    private void updateUserMobile() {
        HttpParams params = new HttpParams();
        params.put("oldUserMobile",oldPhone);
        params.put("newUserMobile",et_phone.getText().toString());
        params.put("code",et_smsCode.getText().toString());
        params.put("type","1");
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "user/api/v1/edoeUser/updateUserMobile")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String message) {
                        // The dialog offers only a confirm button. Confirming calls
                        // appLogOutSysytem(true), so there is no path back into the app without
                        // signing in again.
                        showConfirmHideCancleBtn("提示", "修改成功，请用新手机号重新登录", "确定", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                appLogOutSysytem(true);
                            }
                        });
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer write to the button after the screen is
        // destroyed.
        countDownTimer.cancel();
    }

    @OnClick({R.id.btn_getCode, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getCode:
                // A true result from isEtNull ends the click. Otherwise the number is stored in
                // phone before the countdown check, even when no SMS is then sent.
                if (TextUtil.isEtNull(et_phone, "请输入手机号")) {
                    return;
                }
                phone= et_phone.getText().toString();
                if (countingDown) {
                    showToast("验证码已发送");
                } else {
                    // If isPhone rejects the number, no request is made and the countdown does not
                    // start.
                    if (TextUtil.isPhone(phone)) {
                        sendSmsCode(phone);
                    }
                }
                break;
            case R.id.btn_bind:
                // Both fields must be non-empty, phone first then code, before any mode's request
                // runs.
                if (TextUtil.isEtNull(et_phone, "请输入手机号")) {
                    return;
                }
                if (TextUtil.isEtNull(et_smsCode, "请输入验证码")) {
                    return;
                }
                if (bindType==0){//第一步
                    completeUserInfo();
                }else if (bindType==1){//第二步
                    // Step one checks the code sent to the number entered here. Only then is that
                    // number passed as oldPhone to a new instance in flow 2, which asks for the new
                    // number and its own code.
                    checkOldPhone();
                }else if (bindType==2){//第三步
                    updateUserMobile();
                }
                break;
        }
    }
}
