/*
 * Asks for the user's real name, either as a step of registration (userType 0) or as a later
 * change (userType 1), and posts it to the user info endpoint. initView picks the title from
 * userType, and initAction wires the back, submit and clear controls. On success the returned
 * access and refresh tokens and the new name are saved. In registration mode, the chat login, the
 * global refresh and the start of MainActivity follow before the screen closes.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.LoginBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;

/**
 * 注册，第一次修改真实姓名，第二次修改真实姓名
 */
public class SettingNameActivity extends AppBaseTitleActivity {

    @BindView(R.id.et_realName)
    EditText et_realName;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    private int userType; //0  注册  1  第二次修改真实姓名


    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_setting_name;
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is missing, which puts the screen in registration mode. Any
        // value other than 0 or 1 leaves the title unset.
        userType = getIntent().getIntExtra("userType", 0);
        if (userType == 0) {
            setTitle(R.string.app_setting_name);
        }else if(userType == 1){
            setTitle("更改姓名");
        }
        if (AppUtils.isNullOrEmpty(getActiveUser().getUserInfo().getRealName())) {
            et_realName.setText(getActiveUser().getUserInfo().getRealName());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the blank check and before sending, so surrounding spaces never
                // reach the server.
                String realName = et_realName.getText().toString().trim();
                if (StringUtils.isNotBlank(realName)) {
                    updateRealName(realName,userType);
                } else {
                    showToast("请输入真实姓名");
                }
            }
        });

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_realName.setText("");
            }
        });

    }

    /**
     * 点击返回
     */
    private void onLeftClick() {
       // During registration, going back calls appLogOutSysytem(true) instead of just closing; in
       // the change mode the screen simply finishes.
       if(userType == 0){
           appLogOutSysytem(true);
       }else{
           finish();
       }
    }

    //请求服务器修改真实姓名
    private void updateRealName(String realName, int userType) {
        // The userType argument is captured by the callback below, so the branch after success
        // uses the mode at submit time.
        HttpParams httpParams = new HttpParams();
        httpParams.put("realName", realName);

        OkGo.<QueryVoLzyResponse<LoginBean>>post(ApiConfig.BASE_URL + "user/api/v1/tmsUser" + "/updateInfo")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String message) {
                        LoginBean loginBean = response.body().getData();

                        // The tokens returned with the updated user replace the stored ones before
                        // the registration steps below run.
                        ConfigUtils.saveToken(loginBean.getAccess_token());
                        ConfigUtils.saveRefreshToken(loginBean.getRefresh_token());
                        ConfigUtils.saveUserName(realName);

                        //如果是注册，则直接跳转到主页面
                        if (userType == 0) {
                            loginEMClient();
                            refreshGlobalInfo();
                            startActivity(MainActivity.class);
                        }
                        // Runs in both modes, so in registration mode the screen closes right
                        // after starting MainActivity.
                        finish();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        showToast(errorMessage);
                    }
                });
    }

}
