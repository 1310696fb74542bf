/*
 * Searches for a user by mobile number and, once the user is found, opens the friend request
 * screen with that number and name. When the screen starts with a userPhone extra, the field is
 * prefilled and searched at once, and the submit button then goes straight to the request step;
 * otherwise submit checks the typed text and searches. foundPhone holds the number of the last
 * lookup that returned data, and openFriendAuth proceeds only while the field still holds exactly
 * that number, searching again otherwise. The signed-in user's own number is refused.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.TextUtil;

public class AddFriendActivity extends AppBaseTitleActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.ll_findFriend)
    LinearLayout ll_findFriend;
    @BindView(R.id.hv_headImg)
    HeaderView hv_headImg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    //用户手机号
    private String userPhone;
    //最近一次查询成功的手机号
    private String foundPhone;

    @Override
    public int setView() {
        return R.layout.activity_add_friend;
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
    public void initView() {
        setTitle(com.dalvovio.platform.R.string.text_addFriend);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public void initData() {
        userPhone = getIntent().getStringExtra("userPhone");

        // With a non-blank preset number, the button becomes the add action and the lookup starts
        // right away.
        if (StringUtils.isNotBlank(userPhone)) {
            et_phone.setText(userPhone);
            // Places the cursor after the last digit.
            et_phone.setSelection(userPhone.length());
            btn_submit.setText("添加好友");
            queryUserByPhone(userPhone);
        }
    }

    /**
     * Convenience launcher; a null or blank userPhone makes the screen start in plain search mode.
     */
    public static void start(Activity activity, String userPhone) {
        Intent intent = new Intent(activity, AddFriendActivity.class);
        intent.putExtra("userPhone", userPhone);
        activity.startActivity(intent);
    }

    private void queryUserByPhone(String mobile) {
        //查询操作 根据手机号码查询用户是否存在
        //成功：更改展示样式
        final HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", mobile);
        httpParams.put("endType", 2);
        OkGo.<QueryVoLzyResponse<UserInfoBean>>get(ApiConfig.BASE_URL+"user/api/v1/tmsUser/getUserByMobile")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfoBean>>(this, true) {

                    // An error only raises a toast, and the result card and message keep their
                    // previous state.
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        // A failed lookup hides the result card and shows the server message in
                        // its place.
                        super.onFail(code, errorMsg);
                        tv_message.setVisibility(View.VISIBLE);
                        ll_findFriend.setVisibility(View.GONE);
                        tv_message.setText(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfoBean>> response, String msg) {
                        // The card is shown even when data is null, but foundPhone is updated only
                        // when data is present.
                        ll_findFriend.setVisibility(View.VISIBLE);
                        tv_message.setVisibility(View.GONE);
                        UserInfoBean userInfoVo = response.body().getData();
                        if (userInfoVo != null) {
                            // The photo stays "0" unless the portrait flag is "1"; with userId 42
                            // it becomes USER_PORTRAIT_URL + "42.png".
                            String photo = "0";
                            if (userInfoVo.getUserPortrait().equals("1")) {
                                photo = ApiConfig.USER_PORTRAIT_URL + userInfoVo.getUserId() + ".png";
                            }
                            hv_headImg.setTextSize(15).setData(userInfoVo.getRealName(),photo);
                            tv_name.setText(userInfoVo.getRealName());
                            // Records the searched parameter, not the current field text, so text
                            // edited while the request was pending does not count as found.
                            foundPhone = mobile;
                        }
                    }
                });
    }

    @OnClick({R.id.btn_submit, R.id.ll_findFriend})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_submit://添加好友
                // A preset number sends submit straight to openFriendAuth, which still searches
                // again if the field text has been changed.
                if (StringUtils.isNotBlank(userPhone)) {
                    openFriendAuth();
                } else {
                    String text = et_phone.getText().toString();
                    if (TextUtil.isPhone(text)) {
                        queryUserByPhone(text);
                    } else {
                        showToast("请输入正确的手机号");
                    }
                }
                break;
            case R.id.ll_findFriend://好友
                openFriendAuth();
                break;
        }
    }

    private void openFriendAuth() {
        // A typed number that has not been looked up yet is searched first.
        String text = et_phone.getText().toString();
        // foundPhone starts as null, so the first tap always searches. For example, with
        // foundPhone 13800000000 and the field holding 13900000000, a new lookup runs and the
        // method returns without opening anything.
        if (!text.equals(foundPhone)) {
            if (TextUtil.isPhone(text)) {
                queryUserByPhone(text);
            } else {
                showToast("请输入正确的手机号");
            }
            return;
        }
        // Compares the searched number with the signed-in user's mobile to block self-adding.
        if (!foundPhone.equals(getActiveUser().getUserInfo().getUserMobile())) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", foundPhone);
            // The name comes from the successful lookup of this number.
            bundle.putString("name", tv_name.getText().toString());
            // The request screen receives the keys mobile and name.
            startActivity(AddFriendAuthActivity.class, bundle);
        } else {
            showToast("不能添加自己为好友");
        }

    }
}
