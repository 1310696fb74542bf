/*
 * Settings screen that shows whether a login password is set and whether WeChat is bound, and
 * offers password change, version check, the about page, WeChat bind or unbind, and logout.
 * Binding is a round trip. sendWeChatAuth sends a SendAuth request, the resulting auth code comes
 * back as a "WX_LOGIN" event to EventDefaut, and affirmWeChatLogin posts it to the server. On
 * success, refreshUserInfo fetches the user, stores it under "SP_ACCOUNT_USER_IDENTITY" and
 * re-renders the rows through refreshBindInfo. The version check runs silently when the screen
 * opens and with a "latest version" prompt when the update row is tapped.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.IMApplication;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.utils.AppSPUtil;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.ConfirmDialog;
import com.dalvovio.platform.widget.ListMenuItem;
import com.melbemex.platform.bean.UpdateBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;

/**
 * @description 设置界面
 */

public class AppSettingActivity extends AppBaseTitleActivity {

    @BindView(R.id.app_logout)
    Button appLogout;
    @BindView(R.id.ls_set_login_pwd)
    ListMenuItem lsSetLoginPwd;
    @BindView(R.id.ls_set_update)
    ListMenuItem lsSetUpdate;
    @BindView(R.id.ls_set_about_elu)
    ListMenuItem lsSetAboutElu;
    @BindView(R.id.lmt_bindWX)
    ListMenuItem lmt_bindWX;

    /**
     * Created in initView after the rows are rendered; the bind and unbind success handlers write
     * into it only when it is non-null.
     */
    private ConfirmDialog settingDialog;
    /**
     * Overwritten with the package URL from each successful version response.
     */
    private String updateUrl;
    /**
     * Set only by start(). The logout handler finishes this screen when it is set; it is null
     * after the process is restored.
     */
    private static MainActivity mainActivity;

    /**
     * Keeps the calling MainActivity in the static field so logout can close it, and passes the
     * user bean as an extra under "INTENT_KEY_PARAM_COMMEN".
     */
    public static void start(MainActivity mActivity, UserInfobeans mBeans) {
        mainActivity = mActivity;
        Intent intent = new Intent(mActivity, AppSettingActivity.class);
        intent.putExtra("INTENT_KEY_PARAM_COMMEN", mBeans);
        mActivity.startActivity(intent);
    }



    /**
     * Returns true; EventDefaut below is where the WeChat auth code and the bind-row refresh
     * request are handled.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void reloadInfo() {

    }
    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.aty_app_setting;
    }

    @Override
    public void initView() {

        // The rows are filled from the active user before the dialog exists, so the first render
        // never touches settingDialog.
        setTitle(R.string.title_activity_setting);
        refreshBindInfo();
        settingDialog = new ConfirmDialog(this);
    }

    // 刷新绑定信息
    private void refreshBindInfo() {
        // 已设置登录密码时显示已修改
        if (!AppUtils.isNullOrEmpty(getActiveUser().getUserInfo().getUserLoginPwd())){
            // There is no else branch, so when the password is empty the row keeps whatever text
            // it already had.
            lsSetLoginPwd.setInfo(R.string.text_action_password_modified);
        }

        // 微信绑定设置
        if (!AppUtils.isNullOrEmpty(getActiveUser().getUserInfo().getOpenId())) {
            // A non-empty openId means bound, and the row shows the user's real name instead of
            // the bind prompt.
            lmt_bindWX.setInfo(getActiveUser().getUserInfo().getRealName());
        } else {
            lmt_bindWX.setInfo(R.string.text_action_bind_wechat);
        }
    }

    /**
     * Sends the WeChat auth code together with the stored mobile number and isAuthentication=true.
     * Each empty boolean array leaves OkGo's replace flag at its default.
     */
    private void affirmWeChatLogin(String code) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("endType", "b");
        HttpParams params = new HttpParams();
        params.put("code", code, new boolean[0]);
        params.put("isAuthentication",true, new boolean[0]);
        params.put("mobile", ConfigUtils.getUserMoble(), new boolean[0]);

        OkGo.<QueryVoLzyResponse<Object>>get(ApiConfig.baseUrl + "auth/api/v1/wechat/app/affirm")
                .headers(headers)
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true, getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                        super.onSuccess(response, msg);
                        // The user-info fetch is asynchronous, so the success dialog appears
                        // before the bind row updates.
                        refreshUserInfo();
                        if (settingDialog != null) {
                            settingDialog.setContent("绑定成功", "确定", true);
                        }
                    }
                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Object>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    // 解绑微信
    private void unbindWeChat() {
        // Only the endType header is sent; this request carries no body or parameters.
        HttpHeaders headers = new HttpHeaders();
        headers.put("endType", "b");

        OkGo.<QueryVoLzyResponse<Object>>put(ApiConfig.baseUrl + "user/api/v1/tmsUser/updateUserByOpenId")
                .headers(headers)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                        // Shows the result first and then re-fetches the user, so the row switches
                        // back to the bind prompt once the new user info is stored.
                        if (settingDialog!=null){
                            settingDialog.setContent("解绑成功","确定",true);
                        }
                        refreshUserInfo();
                    }

                    @Override
                    public void onError(String msg) {
                        // Failures are shown as a toast after the base callback has run.
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    /**
     * Public and static, so it outlives this screen; each authorization request replaces it with a
     * newly created and registered instance.
     */
    public static IWXAPI wxApi;

    private void sendWeChatAuth() {
        // The app must be registered with the SDK before sendReq. The third argument, true, turns
        // on the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        wxApi.registerApp("WECHAT_APP_ID");


        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for user-info authorization. The state value is echoed back by
        // WeChat with the response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //修改密码
        lsSetLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppModifyPwdActivity.start(AppSettingActivity.this);
            }
        });
        //检测更新
        lsSetUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersionUpdate(true);
            }
        });
        // 关于页面
        lsSetAboutElu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutEdeerActivity.class);
            }
        });
        // 绑定微信
        lmt_bindWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-blank openId routes the tap to the unbind confirmation; otherwise it
                // starts a new authorization.
                if (StringUtils.isNotBlank(getActiveUser().getUserInfo().getOpenId())) {
                    // The first listener (cancel) does nothing; only the confirm listener calls
                    // unbindWeChat.
                    showConfirm("温馨提示", "您已绑定示例平台APP 确定解除微信的绑定？", "解除绑定", v1 -> {

                    }, v1 -> {
                        unbindWeChat();
                    });

                } else {
                    // The authorization request is sent only when WeChat is installed; otherwise
                    // the user is told to install it.
                    if (AppUtils.isWeixinAvilible(AppSettingActivity.this)) {
                        sendWeChatAuth();
                    } else {
                        showToast("请先安装微信");
                    }
                }
            }
        });
    }

    /**
     * Wired through the generated binding, which attaches a debouncing listener to the logout
     * button.
     */
    @OnClick(R.id.app_logout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.app_logout) {
            // Logs out first, then closes the MainActivity stored by start(), so going back does
            // not return to it.
            appLogOutSysytem(true);

            if (mainActivity != null) {
                mainActivity.finish();
            }
        }
    }

    @Override
    public void initData() {
        // Runs the check without the "latest version" prompt, so opening the screen only updates
        // the update row.
        checkVersionUpdate(false);
    }
    /**
     * The fetch is not bound to a dialog, because the flag passed is false. The result is stored
     * and the rows re-rendered only when both the bean and its user info are non-null; otherwise
     * nothing changes.
     */
    public void refreshUserInfo() {
        // 获取用户信息
        OkGo.<QueryVoLzyResponse<UserInfobeans>>get(ApiConfig.baseUrl + "user/api/v1/tmsUser/personalInfo")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfobeans>> response, String msg) {
                        UserInfobeans data = response.body().getData();
                        // An empty response leaves the stored user and the rows untouched.
                        if (data == null || data.getUserInfo() == null) {
                            return;
                        }
                        AppSPUtil.addSpData("SP_ACCOUNT_USER_IDENTITY", data);
                        refreshBindInfo();
                    }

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
                });
    }
    /**
     * Both branches request the version. A user-initiated check also first posts a
     * "VERSION_UPDATE" event that carries this activity.
     */
    private void checkVersionUpdate(boolean showLatestTip) {

        if (showLatestTip) {
            // 发送版本更新事件
            BaseEventMessage msg = new BaseEventMessage("VERSION_UPDATE");
            msg.setObj(this);
            postEvent(msg);

            requestVersionInfo(showLatestTip);

        } else {

            requestVersionInfo(showLatestTip);

        }

    }

    /**
     * The check URL is the base version URL with this package name appended. The row gets the red
     * "new" dot only when the local and server version names differ and AppUtils.compare returns
     * 1. Otherwise it shows "当前：" plus the local version, and a manual check also shows the
     * "latest version" dialog. Example: local "1.2.0" and server "1.2.0" are equal, so the else
     * branch runs. A blank server version changes nothing.
     */
    private void requestVersionInfo(boolean showLatestTip) {
        OkGo.<QueryVoLzyResponse<UpdateBean>>get(ApiConfig.versionCheckUrl + "com.dalvovio.platform")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UpdateBean>>(this, true) {

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UpdateBean>> response, String msg) {

                        UpdateBean bean = response.body().getData();
                        updateUrl = bean.getPackage_url();

                        int result = AppUtils.compare(IMApplication.getInstance().getVersionName(), bean.getPackage_version());
                        if (StringUtils.isNotBlank(bean.getPackage_version())) {


                            // The equals test and the compare result must both agree before the
                            // update dot is shown.
                            if (!IMApplication.getInstance().getVersionName().equals(bean.getPackage_version()) && result == 1) {

                                lsSetUpdate.setInfoIcon(R.drawable.icon_update_dot_new);
                                lsSetUpdate.setEnableInfoIcon(true);


                            } else {

                                if (showLatestTip) {
                                    showConfirmHideCancleBtn("提示", "当前已是最新版本", "确定", null, v -> {

                                    });
                                }
                                lsSetUpdate.setInfo("当前：" + IMApplication.getInstance().getVersionName());
                                lsSetUpdate.setEnableInfoIcon(false);
                            }


                        }


                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<UpdateBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);


                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    /**
     * Events are matched on their string tag. "WX_LOGIN" carries the auth code as its object, and
     * a blank code ends with a toast instead of a server call.
     */
    @Override
    public void EventDefaut(BaseEventMessage message) {
        super.EventDefaut(message);
        String event_Str = message.getStr();
        switch (event_Str) {
            case "WX_LOGIN":
                // The cast requires the event object to be a String.
                String authCode = (String) message.getObj();
                if (StringUtils.isNotBlank(authCode)) {
                    affirmWeChatLogin(authCode);
                } else {
                    showToast("微信授权失败");
                }
                break;
            case "PAGE_POSITION_APPSETTING_REFRESHITERMCONFIRM":
                // Re-renders only from the stored user; no network request is made.
                refreshBindInfo();
                break;
            default:
                break;
        }
    }


}
