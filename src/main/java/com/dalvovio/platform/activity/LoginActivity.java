/*
 * Runs the login screen, where a user signs in by SMS code, by account password plus an image
 * captcha, by WeChat authorization, or through the one-key login SDK. Each path calls its own auth
 * endpoint, but the successful ones end the same way. The returned LoginBean is stored in shared
 * preferences and the tokens and user id go into ConfigUtils. Then either the name-setting screen
 * opens, when no real name is known, or the permission map is fetched and MainActivity opens. The
 * WeChat result arrives later as an event-bus message. The imageCodeBean field holds the current
 * captcha key, which both password login and SMS sending depend on.
 */
package com.dalvovio.platform.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.ImageCodeBean;
import com.dalvovio.platform.bean.LoginBean;
import com.dalvovio.platform.bean.OneLoginBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.bean.WXLoginBean;
import com.dalvovio.platform.utils.AppSPUtil;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.Base64Utils;
import com.dalvovio.platform.utils.ShanYanConfigUtil;
import com.dalvovio.platform.utils.SoftKeyBoardListener;
import com.dalvovio.platform.utils.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;

import utils.ConfigUtils;
import utils.TextUtil;
import utils.ToastUtil;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity {


    /**
     * Tapping this view opens the privacy agreement page through onViewClicked.
     */
    @BindView(R.id.tv_ysxy)
    TextView tv_ysxy;
    /**
     * Root container that the soft-keyboard listener slides up and back so the inputs stay
     * visible.
     */
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.iv_get_phone_img)
    ImageView iv_get_phone_img;
    @BindView(R.id.et_phone)
    TextInputEditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    /**
     * Image captcha input; password login needs it, and so does sending an SMS code in
     * btn_getCode.
     */
    @BindView(R.id.et_captcha_img)
    EditText et_captcha_img;
    @BindView(R.id.tv_changeLogin)
    TextView tv_changeLogin;
    @BindView(R.id.tv_login_type)
    TextView tv_login_type;
    @BindView(R.id.et_smsCode)
    EditText et_smsCode;
    @BindView(R.id.btn_getCode)
    TextView btn_getCode;
    /**
     * Shown only in password mode; tv_changeLogin swaps its visibility with ll_code.
     */
    @BindView(R.id.rl_password)
    RelativeLayout rl_password;
    @BindView(R.id.ll_code)
    RelativeLayout ll_code;
    @BindView(R.id.tv_confirm_login)
    TextView tv_confirm_login;
    @BindView(R.id.tv_oneLogin)
    TextView tv_oneLogin;
    @BindView(R.id.btn_login)
    Button btn_login;
    /**
     * Agreement checkbox; login2 refuses to send any request until it is checked.
     */
    @BindView(R.id.cbx_account_login_gopwd_principal)
    CheckBox cbx_account_login_gopwd_principal;
    @BindView(R.id.tv_wxLogin)
    TextView tv_wxLogin;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tl_password)
    TextInputLayout tl_password;

    /**
     * Starts at 0, so the first tv_changeLogin tap switches to password mode; btn_login and login2
     * branch on the values 0 and 1 only.
     */
    private int loginMode = 0; // 登录模式 0短信登录 1密码登录

    /**
     * Default label, replaced in initData by the stored PRODUCT_NAME when that is non-blank, and
     * passed to the one-key auth page theme.
     */
    private String productName = "智四方";

    /**
     * Static, so it is shared across instances; each initData replaces it through registerWxApi,
     * and sendWxAuthRequest needs that to have run first.
     */
    public static IWXAPI wxApi;

    /**
     * The third argument of createWXAPI turns on signature checking; registerApp must follow
     * before sendReq can reach WeChat.
     */
    private void registerWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Only the "WX_LOGIN" message is handled; its object is the WeChat authorization code sent
     * after sendWxAuthRequest, and a blank code ends with a failure toast instead of a request.
     */
    @Override
    public void Event(BaseEventMessage message) {
        super.Event(message);
        switch (message.getStr()) {

            case "WX_LOGIN": {
                String code = (String) message.getObj();//强制转换
                if (StringUtils.isNotBlank(code)) {
                    wxLogin(code);
                } else {
                    showToast("微信授权失败");
                }
                break;
            }
        }

    }

    /**
     * 微信授权登录
     *
     * @param code 微信授权后返回的code
     */
    private void wxLogin(String code) {
        // Exchanges the WeChat code for an account; isAuthentication is false and mobile is left
        // empty because no phone number is being bound in this call.
        HttpHeaders headers = new HttpHeaders();
        headers.put("endType", "b");
        HttpParams params = new HttpParams();
        params.put("code", code);
        params.put("isAuthentication", false);
        params.put("mobile", "");
        ((GetRequest) OkGo.get(ApiConfig.BASE_URL + "auth/api/v1/wechat/app/affirm").headers(headers)
                .params(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WXLoginBean>>
                        (this, true, getLoadService()) {
                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<WXLoginBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    // A returned mobile means the WeChat identity already maps to an account, so
                    // it is logged in directly; otherwise BindPhoneActivity gets the openId and
                    // type 0 to bind a phone, and this screen stays open behind it.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WXLoginBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        QueryVoLzyResponse<WXLoginBean> data = response.body();
                        WXLoginBean wxLoginBean = data.getData();
                        String mobile = wxLoginBean.getUserMobile();
                        if (StringUtils.isNotBlank(mobile)) {
                            LoginBean loginBean = wxLoginBean.getToken();
                            AppSPUtil.addSpData("SP_ACCOUNT_USER_LOGININFO", loginBean);
                            ConfigUtils.saveToken(loginBean.getAccess_token());
                            ConfigUtils.saveRefreshToken(loginBean.getRefresh_token());
                            ConfigUtils.saveUserId(loginBean.getUserId() + "");
                            ConfigUtils.saveGroupId(loginBean.getGroupId());
                            ConfigUtils.saveUserMoble(wxLoginBean.getUserMobile());
                            String realName = loginBean.getRealName();
                            // Called before the real-name branch so that both the name-setting
                            // path and the permission path run them.
                            loginEMClient();
                            refreshGlobalInfo();
                            // An empty real name sends the user to openSettingName, which finishes
                            // this screen; otherwise the name is saved and loadPermissions opens
                            // MainActivity.
                            if (AppUtils.isNullOrEmpty(realName)) {
                                openSettingName();
                            } else {
                                ConfigUtils.saveUserName(realName);
                                loadPermissions();
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("openId", wxLoginBean.getOpenId());
                            bundle.putInt("type", 0);
                            startActivity(BindPhoneActivity.class, bundle);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                });
    }

    @Override
    public int setView() {
        return R.layout.activity_login;
    }

    /**
     * Runs the setup steps in sequence: product name, one-key config request, captcha request,
     * WeChat registration, keyboard listener. The two requests are asynchronous, so the order in
     * which they finish is not fixed.
     */
    @Override
    public void initData() {
        String name = AppSPUtil.getStringSP("PRODUCT_NAME");
        if (StringUtils.isNotBlank(name)) {
            productName = name;
            tv_login.setText("登录" + productName);
        } else {
            productName = "智四方";
        }
        //获取配置一键登录配置并配置UI
        loadLoginConfig();

        //加载图形验证码
        loadImageCode();
        registerWxApi();
        // When the keyboard shows, ll_parent moves up by the header height from slideOutView; when
        // it hides, slideInView returns it to its resting position.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                slideInView(ll_parent);
            }

            @Override
            public void keyBoardShow(int height) {
                slideOutView(ll_parent);
            }
        });
    }

    @Override
    protected void reloadInfo() {

    }

    /**
     * 一键登录配置信息
     */
    private void loadLoginConfig() {
        // Fetches whether one-key login is configured; the callback decides whether the one-key
        // button appears at all.
        HttpParams httpParams = new HttpParams();
        ((GetRequest) OkGo.get(ApiConfig.BASE_URL + "user/api/v1/systemConfig/getLoginConfig")
                .params(httpParams))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<OneLoginBean>>(this, false) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<OneLoginBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    // A configStatus of 1 shows the button, applies the auth page theme and opens
                    // the auth page right away with toasts off, so a failure there is only logged;
                    // any other status hides the button.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<OneLoginBean>> response, String msg) {
                        OneLoginBean bean = response.body().getData();
                        // 是否配置
                        if (bean.getConfigStatus() == 1) {
                            tv_oneLogin.setVisibility(View.VISIBLE);
                            //闪验一键登录UI配置
                            OneKeyLoginManager.getInstance().setAuthThemeConfig(
                                    ShanYanConfigUtil.getCJSConfig(getApplicationContext(), productName), null);
                            oneKeyLogin(false);
                        } else {
                            tv_oneLogin.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Latest captcha from the server, null until a load succeeds; its verifyKey ties the typed
     * captcha to that challenge, and login2 and sendSmsCode stop early when it or the key is null.
     */
    private ImageCodeBean imageCodeBean;

    /**
     * 加载图形验证码
     */
    private void loadImageCode() {
        // Requests a fresh captcha; the field is replaced only in onSuccess, so a failed load
        // keeps the previous key and only shows a toast.
        HttpParams params = new HttpParams();
        ((GetRequest) OkGo.get(ApiConfig.BASE_URL + "auth/api/v1/imgVerify/imgCode")
                .params(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ImageCodeBean>>(this, false) {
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

                    // A success with null data still overwrites imageCodeBean with null while the
                    // image view keeps the old picture, so the next login or SMS request asks the
                    // user to reload the captcha.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ImageCodeBean>> response, String msg) {
                        imageCodeBean = response.body().getData();
                        if (null != imageCodeBean) {
                            iv_get_phone_img.setImageBitmap(CropImageUtils.stringtoBitmap(imageCodeBean.getImg()));
                        }
                    }
                });
    }


    /**
     * ButterKnife routes clicks on all eight listed views here, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.tv_changeLogin, R.id.btn_getCode, R.id.btn_login, R.id.iv_get_phone_img, R.id.
            tv_confirm_login, R.id.tv_wxLogin, R.id.tv_oneLogin, R.id.tv_ysxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each empty check returns as soon as isEtNull reports a blank field. SMS mode does
            // not check the captcha again because btn_getCode already required it before sending
            // the code.
            case R.id.btn_login:
                if (loginMode == 1) {// 密码登录
                    if (TextUtil.isEtNull(et_phone, "请输入手机号")) {
                        return;
                    }
                    if (TextUtil.isEtNull(et_password, "请输入账号密码")) {
                        return;
                    }
                    if (TextUtil.isEtNull(et_captcha_img, "请输入图形验证码")) {
                        return;
                    }
                    // The unused credential is passed as an empty string; login2 chooses request
                    // fields by loginMode, so the empty value is never sent.
                    login2(et_phone.getText().toString().trim(), et_password.getText().toString().trim(), "");
                } else if (loginMode == 0) { // 验证码登录
                    if (TextUtil.isEtNull(et_phone, "请输入手机号")) {
                        return;
                    }
                    if (TextUtil.isEtNull(et_smsCode, "请输入验证码")) {
                        return;
                    }
                    login2(et_phone.getText().toString().trim(), "", et_smsCode.getText().toString().trim());
                }
                break;
            /**
             * 微信登录
             */
            case R.id.tv_wxLogin:

                // The reply to this request comes back through Event as a "WX_LOGIN" message, not
                // through a return value.
                if (AppUtils.isWeixinAvilible(this)) {
                    sendWxAuthRequest();
                } else {
                    showToast("请先安装微信");
                }
                break;
            // While the 60-second timer is running, a tap only repeats the "already sent" toast.
            // Otherwise a captcha and a phone accepted by isPhone are both required, and when
            // isPhone returns false this branch sends nothing.
            case R.id.btn_getCode:
                if (TextUtil.isEtNull(et_phone, "请输入手机号")) {
                    return;
                }
                String phone = et_phone.getText().toString();
                if (countingDown) {
                    showToast("验证码已发送");
                } else {
                    String checkCode = et_captcha_img.getText().toString().trim();
                    if (StringUtils.isBlank(checkCode)) {
                        showToast("请输入图形验证码");
                        return;
                    }
                    if (TextUtil.isPhone(phone)) {
                        sendSmsCode(phone, checkCode);
                    }
                }

                break;
            // Toggles between the two modes: from password mode (1) it shows ll_code, hides
            // rl_password and sets loginMode 0; the switch label always names the other mode.
            case R.id.tv_changeLogin:
                if (loginMode == 1) { // 验证码登录

                    tv_login_type.setText("手机号验证码登录");
                    tv_changeLogin.setText("密码登录");
                    rl_password.setVisibility(View.GONE);
                    ll_code.setVisibility(View.VISIBLE);
                    loginMode = 0;

                } else { // 密码登录
                    tv_login_type.setText("账号密码登录");
                    tv_changeLogin.setText("验证码登录");
                    rl_password.setVisibility(View.VISIBLE);
                    ll_code.setVisibility(View.GONE);
                    loginMode = 1;
                }
                break;

            // Tapping the captcha image loads a new one, which replaces imageCodeBean and its
            // verify key.
            case R.id.iv_get_phone_img:
                loadImageCode();
                break;
            case R.id.tv_confirm_login:

                openWebPage("用户服务协议", ApiConfig.WEB_URL + "elServiceAgreement?p=智四方");
                break;
            // The theme is applied again before each manual attempt, and true turns on the failure
            // toasts, unlike the silent attempt made from loadLoginConfig.
            case R.id.tv_oneLogin:
                //点击一键登录
                OneKeyLoginManager.getInstance().setAuthThemeConfig(
                        ShanYanConfigUtil.getCJSConfig(getApplicationContext(), productName), null);
                oneKeyLogin(true);
                break;

            case R.id.tv_ysxy:

                openWebPage("隐私协议", ApiConfig.PRIVACY_URL);

                break;
        }
    }

    /**
     * The snsapi_userinfo scope asks for user-info authorization; the state string is sent along
     * with the request.
     */
    private void sendWxAuthRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
    }

    /**
     * 一键登录
     */
    private void oneKeyLogin(boolean isShowToast) {


        // Opens the one-key auth page with two listeners. The first reports whether the page
        // opened, with 1000 logged as success. The second reports the user's action on that page.
        // isShowToast only decides whether failures are shown to the user; they are logged either
        // way.
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {

                if (1000 == code) {
                    Log.e("VVV", "拉起授权页成功： _code==" + code + "   _result==" + result);
                } else {
                    if (isShowToast) {
                        ToastUtil.showLongToast(LoginActivity.this, "一键登录功能暂时无法使用，请尝试验证码登录");
                    }
                    Log.e("VVV", "拉起授权页失败： _code==" + code + "   _result==" + result);
                }

            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // 1011 is only logged as the user leaving the auth page. 1000 carries a JSON
                // result whose "token" goes to flashLogin. Any other code is treated as a failure.
                if (1011 == code) {
                    Log.e("VVV", "用户点击授权页返回： _code==" + code + "   _result==" + result);
                } else if (1000 == code) {
                    Log.e("VVV", "用户点击登录获取token成功： _code==" + code + "   _result==" + result);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        // A missing key makes JSONObject.get throw JSONException, which is caught
                        // and only printed, so no login request is sent in that case.
                        String token = (String) jsonObject.get("token");
                        Log.e("VVV", "用户点击登录获取token成功： _token==" + token);
                        flashLogin(token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    if (isShowToast) {
                        ToastUtil.showLongToast(LoginActivity.this, "用户信息获取失败");
                    }
                    Log.e("VVV", "用户点击登录获取token失败： _code==" + code + "   _result==" + result);
                }
            }
        });


    }

    // 闪验登录
    private void flashLogin(String token) {

        // Trades the one-key token for a LoginBean. Unlike login2, it saves only the tokens and
        // user id, then relies on loadUserInfo to fill in the group id, mobile and name.
        HttpParams httpParams = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        // The client credentials string is Base64-encoded into a Basic Authorization header, the
        // same way login2 builds it.
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString("app:app"));
        headers.put("enableFlag", "2");
        headers.put("end_Type", "b");
        httpParams.put("token", token);

        ((PostRequest) OkGo.post(ApiConfig.BASE_URL + "auth/api/v1/flashLogin/token")
                .params(httpParams))
                .headers(headers)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this, true) {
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
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        LoginBean loginBean = response.body().getData();

                        AppSPUtil.addSpData("SP_ACCOUNT_USER_LOGININFO", loginBean);
                        ConfigUtils.saveToken(loginBean.getAccess_token());
                        ConfigUtils.saveRefreshToken(loginBean.getRefresh_token());
                        ConfigUtils.saveUserId(loginBean.getUserId() + "");

                        // Group, mobile and real name come from this follow-up request, which also
                        // picks between name setting and the main screen.
                        loadUserInfo();

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }
                });
    }

    /**
     * Must stay true, or Event never receives the "WX_LOGIN" message and WeChat login cannot
     * finish.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }


    /**
     * Set true on every timer tick and false on finish; btn_getCode reads it to block sending
     * again during the countdown.
     */
    private boolean countingDown;
    //倒计时
    CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 1000) {

        // Sixty seconds with one-second ticks; on finish the button text and the flag are reset so
        // a new code can be requested.
        @Override
        public void onFinish() {
            countingDown = false;
            btn_getCode.setText("获取验证码");
            codeTimer.cancel();
        }

        // Integer division turns the remaining milliseconds into whole seconds, for example 59500
        // / 1000 gives "59秒后重发".
        @Override
        public void onTick(long arg0) {
            countingDown = true;
            btn_getCode.setText(arg0 / 1000 + "秒后重发");
        }
    };

    /**
     * userType 0 is passed to SettingNameActivity, and finish removes the login screen so it is
     * not left behind.
     */
    private void openSettingName() {
        Bundle bundle = new Bundle();
        bundle.putInt("userType", 0);
        startActivity(SettingNameActivity.class, bundle);
        finish();
    }

    /**
     * 登录请求
     */
    private void login2(String account, String password, String code) {
        // Checks the agreement checkbox before anything else, so no request leaves without it. It
        // then builds the endpoint, parameters and headers for the current loginMode.
        if (!cbx_account_login_gopwd_principal.isChecked()) {
            showToast("请先勾选用户服务协议");
            return;
        }

        HttpHeaders headers = new HttpHeaders();
        String url = null;
        HttpParams params = new HttpParams();
        if (loginMode == 1) { // 密码登录
            url = ApiConfig.BASE_URL + "auth/api/v1/username/token";
            params.put("username", account);
            params.put("password", password);
            params.put("grant_type", "password");
            // A captcha is required in password mode; with no key on hand the user is asked to
            // reload it and no request is sent.
            if (imageCodeBean == null || imageCodeBean.getVerifyKey() == null) {
                showToast("请重新获取图形验证码");
                return;
            }
            params.put("verifyKey", imageCodeBean.getVerifyKey());
            params.put("verifyCode", et_captcha_img.getText().toString().trim());
            headers.put("Authorization", "Basic " + Base64Utils.encodeToString("app:app"));
        } else if (loginMode == 0) {
            // SMS login sends the mobile and code, plus the same Basic header and the enableFlag
            // and end_Type headers that flashLogin also sends.
            url = ApiConfig.BASE_URL + "auth/api/v1/mobile/token";
            params.put("mobile", account);
            params.put("smsCode", code);
            headers.put("Authorization", "Basic " + Base64Utils.encodeToString("app:app"));
            headers.put("enableFlag", "2");
            headers.put("end_Type", "b");
        }

        ((PostRequest) OkGo.post(url).headers(headers)
                .params(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    // A failed login loads a new captcha and clears the captcha and password
                    // fields, so the next attempt starts with a fresh challenge.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                        loadImageCode();
                        et_captcha_img.setText("");
                        et_password.setText("");
                    }

                    // Both secret inputs are cleared before the response is stored; the rest
                    // follows the same order as the WeChat success path.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        et_password.setText("");
                        et_captcha_img.setText("");
                        LoginBean loginBean = response.body().getData();

                        AppSPUtil.addSpData("SP_ACCOUNT_USER_LOGININFO", loginBean);
                        ConfigUtils.saveToken(loginBean.getAccess_token());
                        ConfigUtils.saveRefreshToken(loginBean.getRefresh_token());
                        ConfigUtils.saveUserId(loginBean.getUserId());
                        ConfigUtils.saveGroupId(loginBean.getGroupId());
                        // The saved mobile is the text typed into et_phone, in password mode as
                        // well as SMS mode.
                        ConfigUtils.saveUserMoble(account);
                        String realName = loginBean.getRealName();
                        String uuid = "jiekou" + loginBean.getUserId();
                        // 登录环信
                        loginEMClient();
                        refreshGlobalInfo();
                        // 保存当前登录的用户
                        if (AppUtils.isNullOrEmpty(realName)) {
                            openSettingName();
                        } else {
                            ConfigUtils.saveUserName(realName);
                            loadPermissions();
                        }
                    }
                });
    }

    /**
     * Public follow-up used after flashLogin. Null data or a null userInfo ends the flow quietly,
     * leaving the user on the login screen.
     */
    public void loadUserInfo() {
        HttpParams params = new HttpParams();
        ((GetRequest) OkGo.get(ApiConfig.BASE_URL + "user/api/v1/tmsUser/personalInfo")
                .params(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(this, false) {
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
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfobeans>> response, String msg) {
                        UserInfobeans data = response.body().getData();
                        // Here loginEMClient runs only when a real name exists; with no name the
                        // user goes to the name-setting screen instead.
                        if (data != null) {
                            if (data.getUserInfo() != null) {
                                UserInfoBean userInfo = data.getUserInfo();
                                ConfigUtils.saveGroupId(userInfo.getGroupId());
                                ConfigUtils.saveUserMoble(userInfo.getUserMobile());
                                String realName = userInfo.getRealName();
                                if (AppUtils.isNullOrEmpty(realName)) {
                                    openSettingName();
                                } else {
                                    ConfigUtils.saveUserName(realName);
                                    loginEMClient();
                                    loadPermissions();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Last step of every successful login that has a real name: it fetches the menu permission map
     * for productCode "EL" and then leaves this screen.
     */
    private void loadPermissions() {
        HttpParams params = new HttpParams();
        params.put("productCode", "EL");
        ((GetRequest) OkGo.get(ApiConfig.BASE_URL + "user/api/v2/productChannelPerm/findLeftMenu")
                .params(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Integer>>>(this, true) {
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

                    // The map is stored under SP_ACCOUNT_PERMISSION before MainActivity opens, and
                    // finish removes the login screen from the back stack.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Integer>>> response, String msg) {
                        super.onSuccess(response, msg);
                        HashMap<String, Integer> map = response.body().getData();
                        AppSPUtil.addSpData("SP_ACCOUNT_PERMISSION", map);
                        openMainActivity();
                        finish();
                    }
                });
    }

    /**
     * isRefresh true is passed as an extra in the bundle that opens MainActivity.
     */
    private void openMainActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRefresh", true);
        startActivity(MainActivity.class, bundle);
    }

    /**
     * Back moves the whole task to the background instead of finishing this screen.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    /**
     * Cancels the countdown so it stops updating btn_getCode after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        codeTimer.cancel();
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    /*
     *   验证码获取
     * */
    private void sendSmsCode(String phone, String checkCode) {
        // The mobile, the captcha key and the typed captcha all go in one request. Success starts
        // the 60-second timer, and failure loads a new captcha.
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        // The check runs after the mobile is added but before the request is built, so a missing
        // key stops the request entirely.
        if (imageCodeBean == null || imageCodeBean.getVerifyKey() == null) {
            showToast("请重新获取图形验证码");
            return;
        }
        params.put("verifyKey", imageCodeBean.getVerifyKey());
        params.put("inputCode", checkCode);
        ((GetRequest) OkGo.get(ApiConfig.BASE_URL + "auth/api/v1/sms/smsCode")
                .params(params))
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
                        loadImageCode();
                    }

                    // Only a success starts codeTimer, so countingDown stays false after a failed
                    // send and the user can try again right away.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        codeTimer.start();
                    }
                });
    }


    /**
     * 输出滑动动画
     *
     * @param view
     */
    private void slideOutView(View view) {

        // Shift distance = tv_login height + dp2px(68) + tv_login_type height; if the views are 60
        // and 40 px tall and dp2px returns 204, the layout moves up 304 px over 200 ms.
        float y = tv_login.getHeight() + AppUtils.dp2px(this, 68) + tv_login_type.getHeight();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", -y);
        objectAnimator.setDuration(200);// 设置动画时间
        objectAnimator.start();
    }

    /**
     * 输入滑动动画
     *
     * @param view
     */
    private void slideInView(View view) {

        // Animates translationY back to the absolute value 0, so calling it again when the view is
        // already in place changes nothing.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0);
        objectAnimator.setDuration(200);// 设置动画时间
        objectAnimator.start();
    }

}
