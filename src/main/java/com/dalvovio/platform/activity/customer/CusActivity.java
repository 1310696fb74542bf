/*
 * Home screen for on-site customer service staff. Each time it resumes, it fetches the signed-in
 * user's profile, shows the name and stores the name and group id through ConfigUtils. The rows
 * either open the dispatching and record screens or launch CaptureActivity to scan a driver's QR
 * code, and onActivityResult parses the scanned JSON and branches on the request code. Request
 * 1000 looks up the driver's running shipments and opens the sign screen when the first one has
 * driver status 2 or more. Request 1001 loads the driver's profile and routes on its user status.
 * When a profile request fails with text containing "token", refreshAccessToken swaps tokens and
 * calls loadMyInfo again, or sends the user to login if that also fails.
 */
package com.dalvovio.platform.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import util.log.LogUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.CaptureActivity;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.CCBUserinfoBean;
import com.dalvovio.platform.bean.LoginBean;
import com.dalvovio.platform.bean.ShippingTakeBean;
import com.dalvovio.platform.utils.Base64Utils;
import com.dalvovio.platform.utils.StringUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.ConfigUtils;

import view.CircleImage;

import widget.CommonToolbar;

/**
 * 现场客服
 */
public class CusActivity extends BaseActivity {

    @BindView(R.id.ctl_bar)
    CommonToolbar ctl_bar;
    @BindView(R.id.iv_cus_header)
    CircleImage ivCusHeader;
    @BindView(R.id.rl_dispatching_cars)
    RelativeLayout rlDispatchingCars;
    @BindView(R.id.rl_dispatching_record)
    RelativeLayout rlDispatchingRecord;
    @BindView(R.id.rl_take_sign)
    RelativeLayout rlTakeSign;
    @BindView(R.id.iv_cus_name)
    TextView ivCusName;
    @BindView(R.id.iv_cus_com)
    TextView ivCusCom;
    @BindView(R.id.rl_auth)
    RelativeLayout rl_auth;

    /**
     * Last user status seen. Both loadMyInfo and loadUserInfo overwrite it. loadUserInfo assigns
     * it from its own response before reading it, so the initial "1" is never the value it
     * branches on.
     */
    String userStatus = "1";
    /**
     * Driver id from the last 1001 scan; loadUserInfo sends it as the userId parameter.
     */
    String userId = "";
    /**
     * Value of the "p" key from the last 1001 scan, saved as the help phone when non-blank.
     */
    String helpPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Turns on BaseActivity's load-state handling; loadMyInfo passes getLoadService() to its
     * callback so the page reflects that request.
     */
    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    /**
     * Refetches the profile on every return to this screen, including after a scan or a screen
     * opened from here, so the name and userStatus stay current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadMyInfo();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Retry path from BaseActivity; reruns the same profile request.
     */
    @Override
    protected void reloadInfo() {
        loadMyInfo();
    }

    /**
     * Posts the stored user id to findMyInfo. Unlike the other requests in this class, its
     * callback gets the load service, so only this request drives the page's load/error state.
     */
    private void loadMyInfo() {
        OkGo.<QueryVoLzyResponse<CCBUserinfoBean>>post(ApiConfig.BASE_URL + "user/api/v1/tmsUser/findMyInfo")
                .params("userId", ConfigUtils.getUserId())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CCBUserinfoBean>>(this, true, getLoadService()) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // Any error text containing "token" is treated as an expired access token.
                        // refreshAccessToken reruns this request once new tokens are saved.
                        if (error.contains("token")) {
                            refreshAccessToken();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (message.contains("token")) {
                            refreshAccessToken();
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CCBUserinfoBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        // The name is saved before it is shown with the "(现场客服)" suffix. The group
                        // id is saved only when non-blank, so an empty value never overwrites a
                        // stored one.
                        CCBUserinfoBean ccbUserinfoBean = response.body().getData();
                        ConfigUtils.saveUserName(ccbUserinfoBean.getUserName());
                        ivCusName.setText(ccbUserinfoBean.getUserName()+"(现场客服)");
                        userStatus = ccbUserinfoBean.getUserStatus();
                        if (StringUtils.isNotBlank(ccbUserinfoBean.getGroupId())) {
                            ConfigUtils.saveGroupId(ccbUserinfoBean.getGroupId());
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CCBUserinfoBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                });
    }

    /**
     * The toolbar's right button just closes the screen, like back.
     */
    @Override
    public void initData() {
        ctl_bar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Exchanges the stored refresh token at auth/oauth/token with grant_type refresh_token, using
     * an HTTP Basic header built from a Base64-encoded fixed client string. On success it saves
     * both new tokens and calls loadMyInfo. This holds even when loadUserInfo triggered the
     * refresh, so the driver lookup is not repeated. Any error or failure sends the user to login
     * through startToLogin.
     */
    public void refreshAccessToken() {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        String url = ApiConfig.BASE_URL + "auth/oauth/token";
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", ConfigUtils.getRefreshToken());
        headers.put("Authorization", "Basic " + Base64Utils.encodeToString("CLIENT_ID:CLIENT_SECRET"));
        OkGo.<QueryVoLzyResponse<LoginBean>>post(url).params(params).headers(headers).execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(CusActivity.this, true) {


            @Override
            public void onError(String error) {
                super.onError(error);
                startToLogin();
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                startToLogin();
            }

            // Unlike the other success handlers here, this one skips super.onSuccess before
            // reading the token pair.
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                LoginBean loginBean = response.body().getData();
                ConfigUtils.saveToken(loginBean.getAccess_token());
                ConfigUtils.saveRefreshToken(loginBean.getRefresh_token());
                loadMyInfo();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }
        });
    }


    @Override
    public int setView() {
        return R.layout.activity_cus;
    }

    /**
     * Both scan rows open CaptureActivity with the same title. Only the request code decides how
     * onActivityResult handles the scanned text: 1000 is take-and-sign and 1001 is driver auth.
     * Tapping the header image does nothing.
     */
    @OnClick({R.id.iv_cus_header, R.id.rl_dispatching_cars, R.id.rl_take_sign, R.id.rl_dispatching_record, R.id.rl_auth})
    public void onViewClicked(View view) {
        Bundle mBundle;
        switch (view.getId()) {
            case R.id.iv_cus_header:
                break;
            case R.id.rl_dispatching_cars:
                startActivity(CusSentCarActivity.class);
                break;
            case R.id.rl_take_sign:
                mBundle = new Bundle();
                mBundle.putString("title", "扫描司机二维码");
                startActivityForResult(CaptureActivity.class, mBundle, 1000);
                break;
            case R.id.rl_auth:
                mBundle = new Bundle();
                mBundle.putString("title", "扫描司机二维码");
                startActivityForResult(CaptureActivity.class, mBundle, 1001);
                break;
            case R.id.rl_dispatching_record:
                startActivity(CusDispatRecordActivity.class);
                break;
        }
    }

    /**
     * The scanner returns its text in the "uuid" extra, which is parsed as a flat JSON object of
     * string values, e.g. {"userId":"42"}. A missing extra or text that is not such an object
     * throws inside the try and is only printed, so nothing on screen changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    try {
                        String response = intent.getExtras().getString("uuid").toString();
                        LogUtil.logMessage("" + response);
                        Gson gson = new Gson();
                        Map<String, String> map = gson.fromJson(response, new TypeToken<HashMap<String, String>>() {
                        }.getType());
                        String driverId = map.get("userId");
                        if (StringUtils.isNotBlank(driverId)) {
                            //先判断当前司机是否提货装车，如果已装车则去现场提货sing界面，否则提示为调度派单
                            loadShippingTask(driverId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    try {
                        String response = intent.getExtras().getString("uuid").toString();
                        Gson gson = new Gson();
                        Map<String, String> map = gson.fromJson(response, new TypeToken<HashMap<String, String>>() {
                        }.getType());
                        // Kept in fields because loadUserInfo reads userId from the field rather
                        // than from an argument.
                        userId = map.get("userId");
                        helpPhone = map.get("p");
                        // Saved only when present; loadUserInfo may later overwrite it with the
                        // mobile number from the driver's profile.
                        if (StringUtils.isNotBlank(helpPhone)) {
                            ConfigUtils.saveHelpPhone(helpPhone);
                        }

                        // A scan without userId gets a toast instead of a request.
                        if (StringUtils.isNotBlank(userId)) {
                            ConfigUtils.saveHelpUserId(userId);
                            loadUserInfo();
                        } else {
                            showToast("请扫描正确的司机二维码");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    /**
     * 验证司机状态，是否认证和二维码验证和信息完整度
     */
    private void loadUserInfo() {
        OkGo.<QueryVoLzyResponse<CCBUserinfoBean>>post(ApiConfig.BASE_URL + "user/api/v1/tmsUser/findUserInfo")
                .params("userId", userId)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CCBUserinfoBean>>(this, true) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (error.contains("token")) {
                            refreshAccessToken();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (message.contains("token")) {
                            refreshAccessToken();
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CCBUserinfoBean>> response, String msg) {
                        CCBUserinfoBean ccbUserinfoBean = response.body().getData();
                        userStatus = ccbUserinfoBean.getUserStatus();
                        // A non-blank profile mobile replaces the phone saved from the scan.
                        if (StringUtils.isNotBlank(ccbUserinfoBean.getUserMobile())) {
                            ConfigUtils.saveHelpPhone(ccbUserinfoBean.getUserMobile());
                        }

                        // Status "1" or "4" opens HelpInfoAuthActivity. Any other status,
                        // including null, opens HelpAddMyCarActivity with the profile's id card
                        // number and real name.
                        if ("1".equals(userStatus) || "4".equals(userStatus)) {
                            startActivity(HelpInfoAuthActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("idCard", ccbUserinfoBean.getIdcardCode());
                            bundle.putString("idCardRealName", ccbUserinfoBean.getIdcardRealname());
                            startActivity(HelpAddMyCarActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CCBUserinfoBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                });
    }

    /**
     * 查询司机当前运单，司机已提货则进入签收界面，否则提示
     */
    private void loadShippingTask(String driverId) {
        HttpParams params = new HttpParams();
        params.put("driverId", driverId);
        // GETs runList for the driver. An empty-data response and an empty or null list both end
        // in the same no-shipment toast.
        OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get(ApiConfig.BASE_URL + "order/api/v1/shipping/runList").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(this, true) {


                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast("当前无可提货签收运单");
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String msg) {
                        List<ShippingTakeBean> orderBeans = response.body().getData();
                        if (orderBeans != null && orderBeans.size() > 0) {
                            // Only the first shipment in the list is checked. For example, status
                            // 2 or 3 opens CusSignActivity with that bean, while 0 or 1 shows the
                            // not-accepted toast.
                            ShippingTakeBean byOrderBean = orderBeans.get(0);
                            //司机针对该运单已经提货，则进入现场客服装车详情,否则提示司机未点击接单按钮
                            int shippingDriverStatus = byOrderBean.getShippingDriverStatus();
                            if (shippingDriverStatus >= 2) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("shippingTakeBean", byOrderBean);
                                startActivity(CusSignActivity.class, bundle);
                            } else {
                                showToast("司机未接单或司机未提货");
                            }
                        } else {
                            showToast("当前无可提货签收运单");
                        }
                    }

                });
    }


    /**
     * Closes the screen directly instead of relying on the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
