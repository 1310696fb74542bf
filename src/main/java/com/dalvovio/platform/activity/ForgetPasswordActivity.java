/*
 * Recovers a password by SMS code. On start, loadGroupInfo fetches the current user's group, shows
 * its contact name and pre-fills the phone field with the contact's mobile. The get-code button
 * stores the phone, requests a code and, on success, starts a 120-second countdown that blocks
 * resends. The submit button checks that a code was typed, posts the stored phone and code for
 * verification and, on success, opens SettingPasswordActivity with intentType 1.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.BusinessBean;
import com.dalvovio.platform.utils.StringUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.TextUtil;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.btn_getCode)
    Button btn_getCode;
    @BindView(R.id.tv_contract)
    TextView tv_contract;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.btn_forget)
    Button btn_forget;
    @BindView(R.id.et_smsCode)
    EditText et_smsCode;


    /**
     * True from the first countdown tick until onFinish; onViewClicked refuses a resend while it
     * is true.
     */
    private boolean counting;
    /**
     * Captured when a code is requested and reused by verifyCode, so edits to the phone field
     * after sending are not verified.
     */
    private String phone="";

    @Override
    public int setView() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData() {
        loadGroupInfo();
    }


    public void loadGroupInfo() {
        HttpParams params = new HttpParams();
        // The group looked up is the active user's own group.
        params.put("id", getActiveUser().getUserInfo().getGroupId());
        OkGo.<QueryVoLzyResponse<BusinessBean>>get(ApiConfig.BASE_URL + "user/api/v1/tmsGroup/get").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BusinessBean>>(ForgetPasswordActivity.this, true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BusinessBean>> response, String msg) {
                        BusinessBean data = response.body().getData();
                        tv_contract.setText("(企业联系人 " + data.getGroupContacter()+")");
                        et_phone.setText(data.getGroupContacterMobile());
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BusinessBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                });
    }



    /**
     * Runs 120000 ms with 1000 ms ticks; the label shows whole seconds left, e.g. 45300 ms
     * remaining gives "45s".
     */
    CountDownTimer countDownTimer=new CountDownTimer(120000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            counting=true;
            btn_getCode.setText(millisUntilFinished/1000+"s");

        }

        @Override
        public void onFinish() {
            counting=false;
            btn_getCode.setText("获取验证码");
            countDownTimer.cancel();
        }
    };

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
    private void sendSmsCode(String phone){
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        OkGo.<QueryVoLzyResponse<String>>get(ApiConfig.BASE_URL + "auth/api/v1/sms/code")
                .params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(ForgetPasswordActivity.this, false) {
            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(message);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
             // The countdown starts only after the server accepts the request, so a failed send
             // leaves the button free to retry.
             countDownTimer.start();
            }
        });
    }
    private void verifyCode(){
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("code", et_smsCode.getText().toString());
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "user/api/v1/edoeUser/checkVerifyCode")
                .params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(ForgetPasswordActivity.this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(message);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                Bundle bundle=new Bundle();
                bundle.putInt("intentType",1);
                // intentType 1 is passed so SettingPasswordActivity can tell which flow opened it.
                startActivity(SettingPasswordActivity.class,bundle);
            }
        });
    }

    @OnClick({R.id.btn_getCode, R.id.btn_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getCode:
                phone=et_phone.getText().toString();
                // A blank phone returns silently without a toast.
                if (StringUtils.isBlank(phone)){
                    return;
                }
                if (counting){
                    showToast("验证码已发送");
                    return;
                }
                sendSmsCode(phone);
                break;
            case R.id.btn_forget:
                // Returns early when isEtNull reports the code field as empty; verification never
                // runs with an empty code.
                if (TextUtil.isEtNull(et_smsCode,"请输入验证码")){
                    return;
                }
                verifyCode();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from writing to the button after the activity is destroyed.
        countDownTimer.cancel();
    }
}
