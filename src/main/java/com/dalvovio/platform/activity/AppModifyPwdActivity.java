/*
 * Runs a two-step password screen for the active user. initView picks the mode from whether the
 * user info holds a login password. With a password, the screen first asks for the old one alone;
 * without one, it asks for a new password and its confirmation. The confirm button calls
 * updatePassword, which checks the fields for the current step and posts the single entered value.
 * A successful old-password step switches to the new-password step; success there posts a sticky
 * event and closes the screen.
 */
package com.dalvovio.platform.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.CommonBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;
import java.util.Map;

public class AppModifyPwdActivity extends AppBaseTitleActivity {

    @BindView(R.id.tv_header)
    HeaderView tvHeader;

    @BindView(R.id.tv_modify_login_pwd)
    TextView tvModifyLoginPwd;

    @BindView(R.id.et_modify_pwd)
    EditText etModifyPwd;

    @BindView(R.id.ll_modify_login_pwd)
    LinearLayout llModifyLoginPwd;

    @BindView(R.id.et_modify_pwd_confirm)
    EditText etModifyPwdConfirm;

    @BindView(R.id.ll_modify_login_pwd_confirm)
    LinearLayout llModifyLoginPwdConfirm;

    @BindView(R.id.tv_modify_name)
    TextView tvModifyName;

    @BindView(R.id.tv_pwd_df)
    TextView tvPwdDf;

    @BindView(R.id.bt_modify_confirm)
    Button btModifyConfirm;

    /**
     * True while the screen is in the old-password step. initView sets it and showNewPasswordInput
     * clears it. It decides both which fields are validated and which parameter name is sent.
     */
    private boolean hasLoginPwd;

    public static void start(Context context) {
        Intent intent = new Intent(context, AppModifyPwdActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int setView() {
        return R.layout.activity_app_modify_pwd;
    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btModifyConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePassword();
            }
        });
    }

    @Override
    public void initData() {
        // url keeps the value "0" unless the portrait flag equals "1". In that case it becomes
        // PORTRAIT_URL plus the user id plus ".png"; for user id 42 that is PORTRAIT_URL followed
        // by "42.png".
        String url = "0";
        if (getActiveUser().getUserInfo().getUserPortrait().equals("1"))
            url = ApiConfig.PORTRAIT_URL + getActiveUser().getUserInfo().getUserId() + ".png";

        tvHeader.setTextSize(16.0F).setData(getActiveUser().getUserInfo().getRealName(), url);
        tvModifyName.setText(AppUtils.phoneEncrypt(getActiveUser().getUserInfo().getUserMobile()));
    }

    @Override
    public void initView() {
        setTitle(R.string.title_app_modify_pwd);
        // A non-empty stored login password puts the screen in the old-password step: the
        // confirmation row is hidden and the label and button text change. Otherwise the layout's
        // defaults for the new-password step stay as they are.
        if (!AppUtils.isNullOrEmpty(getActiveUser().getUserInfo().getUserLoginPwd())) {
            //显示原密码输入框
            llModifyLoginPwdConfirm.setVisibility(View.GONE);
            tvModifyLoginPwd.setText(R.string.ole_pwd);
            btModifyConfirm.setText(R.string.modify);
            hasLoginPwd = true;
        }
    }

    /**
     * 修改密码
     */
    private void updatePassword() {
        // Validation follows the current step, so the same button checks different fields before
        // and after the old password is accepted.
        if (!validateInput(hasLoginPwd))
            return;

        Map<String, String> params = new HashMap<>();

        // Each request sends one field. In the first step the old password goes under
        // oldUserLoginPwd; otherwise the new one goes under newUserLoginPwd. The confirmation is
        // only compared locally and is never sent.
        if (hasLoginPwd) {
            params.put("oldUserLoginPwd", etModifyPwd.getText().toString().trim());
        } else {
            params.put("newUserLoginPwd", etModifyPwd.getText().toString().trim());
        }

        PostRequest<QueryVoLzyResponse<CommonBean>> updatePwd = OkGo.post(ApiConfig.BASE_URL + "user/api/v1/edoeUser/updateUserLoginPwd");
        updatePwd.params(params);

        // Each override calls its base method first, passing this activity, true and the load
        // service to the base callback, and only then shows a toast or navigates.
        updatePwd.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this, true, getLoadService()) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            @Override
            public void onFail(int state, String msg) {
                super.onFail(state, msg);
                showToast(msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                super.onSuccess(response, msg);
                // Success in the old-password step only opens the new-password step and does not
                // close the screen. Success in the new-password step posts the event as sticky, so
                // subscribers registered after this activity finishes can still receive it.
                if (hasLoginPwd) {
                    showNewPasswordInput();
                } else {
                    showToast("设置成功");
                    postStickyEvent(new BaseEventMessage("PAGE_POSITION_MAINACTIVITY_PERNALINFO"));
                    finish();
                }
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                super.onSuccessNotData(response, msg);

            }
        });
    }

    /**
     * 显示新密码，密码确认框
     */
    private void showNewPasswordInput() {
        // Clearing the flag makes the next press validate the new-password fields and send
        // newUserLoginPwd. Emptying the input keeps the accepted old password from being
        // resubmitted as the new one.
        hasLoginPwd = false;
        llModifyLoginPwdConfirm.setVisibility(View.VISIBLE);
        etModifyPwd.setText("");

        tvModifyLoginPwd.setText(R.string.new_pwd);
        btModifyConfirm.setText(R.string.setting_password);

    }

    /**
     * Shows a toast and returns false at the first failing check. For example, in the new-password
     * step, entries "abc" and "abd" pass both empty checks but fail the equality test, which shows
     * tvPwdDf and returns false.
     */
    private boolean validateInput(boolean hasOldPwd) {
        if (hasOldPwd && AppUtils.isNullOrEmpty(etModifyPwd.getText().toString().trim())) {
            showToast("请输入原密码");
            return false;
        }

        // This check and the next one test the trimmed text, as does the later comparison.
        if (!hasOldPwd && AppUtils.isNullOrEmpty(etModifyPwd.getText().toString().trim())) {
            showToast("请输入登录密码");
            return false;
        }

        if (!hasOldPwd && AppUtils.isNullOrEmpty(etModifyPwdConfirm.getText().toString().trim())) {
            showToast("请输入再次登录密码");
            return false;
        }
        if (!hasOldPwd && !AppUtils.isNullOrEmpty(etModifyPwdConfirm.getText().toString().trim())) {
            if (!AppUtils.isNullOrEmpty(etModifyPwdConfirm.getText().toString().trim()) && !etModifyPwd.getText().toString().trim().equals(etModifyPwdConfirm.getText().toString().trim())) {
                tvPwdDf.setVisibility(View.VISIBLE);
                showToast(getResources().getString(R.string.password_text_01));
                return false;
            }
        }

        return true;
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
}
