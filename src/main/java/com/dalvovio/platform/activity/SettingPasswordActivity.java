/*
 * Collects a six-digit payment password twice through a bottom-sheet keypad dialog and, when both
 * entries match on submit, posts it to the server. Tapping either input field records that field
 * in focusedViewId and opens the keypad. The keypad callbacks then edit firstPassword or
 * secondPassword for whichever field has focus. Confirm copies that buffer into the visible field.
 * The "intentType" extra read in initView picks the title and decides whether oldPassword is sent.
 * On success the screen opens SettingPasswordSuccessActivity and finishes.
 */
package com.dalvovio.platform.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.base.AppBaseTitleActivity;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;

import utils.TextUtil;

import view.KeyBoardView;
import view.PasswordInputView;

/**
 * 设置支付密码
 */
public class SettingPasswordActivity extends AppBaseTitleActivity {
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.piv_firstPassword)
    PasswordInputView piv_firstPassword;
    @BindView(R.id.piv_twoPassword)
    PasswordInputView piv_twoPassword;
    @BindView(R.id.tv_passwordError)
    TextView tv_passwordError;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Id of the password field tapped last. The keypad callbacks compare it with each field's id
     * to decide which buffer a key press edits.
     */
    private int focusedViewId;
    /**
     * Digits typed for each field, kept apart from the visible text until confirm. They start
     * empty rather than null so that length checks and equals work before any key press.
     */
    private String firstPassword="";
    private String secondPassword="";
    /**
     * Mode from the "intentType" extra: 0 sets a new password and 1 modifies an existing one. Any
     * other value leaves the title unset and sends no old password.
     */
    private int type;
    /**
     * Filled only in modify mode (type 1) from the "oldUserPayPwd" extra.
     */
    private String oldPassword="";
    @Override
    public int setView() {
        return R.layout.activity_setting_password;
    }
    /**
     * 修改支付密码
     */
    private void updatePayPassword() {
        // The new password is firstPassword, which onViewClicked has already matched against
        // secondPassword before calling here.
        HttpParams params = new HttpParams();
        params.put("newUserPayPwd", firstPassword);
        // Only modify mode adds the old password to the request.
        if (type==1){
            params.put("oldUserPayPwd",oldPassword);
        }
        PostRequest postRequest = OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post(ApiConfig.baseUrl + "user/api/v1/edoeUser/updateUserPayPwd").params(params);
        postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, true) {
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

            // On success the result screen is opened and this one finished, so back does not
            // return to the keypad form.
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                showToast(msg);
                startActivity(SettingPasswordSuccessActivity.class);
                finish();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(msg);
            }
        });
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is absent, so a plain launch behaves as "set password".
        type = getIntent().getIntExtra("intentType", 0);
        if (type==0){
            setTitle(R.string.title_setting_password);
            // The tips text is made visible only in set mode.
            tv_tips.setVisibility(View.VISIBLE);
        }else if (type==1){
            setTitle(R.string.title_modify_pay_password);
            oldPassword = getIntent().getStringExtra("oldUserPayPwd");
        }
    }

    @Override
    public void initAction() {
        setLeftAction(view -> {
            finish();
        });
        // Both fields share one keypad, so the focused id must be stored before the dialog opens;
        // otherwise key presses would go to the previous field's buffer.
        piv_firstPassword.setOnClickListener(v -> {
            focusedViewId = v.getId();
            showPasswordKeyboard(v.getId());
        });
        piv_twoPassword.setOnClickListener(v -> {
            focusedViewId = v.getId();
            showPasswordKeyboard(v.getId());
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_submit) {
            /**判空*/
            if (TextUtil.isPwdNull(firstPassword,"请输入支付密码"))return;
            if (TextUtil.isPwdNull(secondPassword,"请再次输入支付密码"))return;
            // On a mismatch, e.g. "123456" against "123457", the error text is shown and nothing
            // is sent.
            if (!firstPassword.equals(secondPassword)){
                tv_passwordError.setVisibility(View.VISIBLE);
            }else {
                // The error from an earlier mismatch is hidden again before submitting.
                tv_passwordError.setVisibility(View.GONE);
                updatePayPassword();
            }
        }
    }
    private void showPasswordKeyboard(int viewId) {
        // A new dialog is built on each field tap and anchored full width at the bottom. Touching
        // outside does not close it; only the dismiss view or a confirm with six digits does.
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View inflate = View.inflate(this, R.layout.layout_setting_password_inflate, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.dismiss_dialog).setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView tv_keyUse = inflate.findViewById(R.id.tv_pwd_title);
        tv_keyUse.setText("设置支付密码");
        //键盘
        KeyBoardView key_boardView = inflate.findViewById(R.id.key_board);
        // Twelve key labels are passed in order: 1 to 9, an empty label, 0 and "backspace".
        key_boardView.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace"});
        key_boardView.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
            @Override
            public void onKeyClick(View view, String data) {
                // A digit is appended only while the buffer holds fewer than 6 characters. For
                // example, "12345" plus "6" gives "123456", and later presses are ignored. The
                // visible field does not change until confirm.
                if (focusedViewId == piv_firstPassword.getId()){
                    int length = firstPassword.length();
                    if (length<6){
                        firstPassword = firstPassword+data;
                    }
                }
                if (focusedViewId == piv_twoPassword.getId()){
                    int length = secondPassword.length();
                    if (length<6){
                        secondPassword = secondPassword+data;
                    }
                }
            }

            @Override
            public void onConfirmClick(View view) {
                // Confirm copies the focused buffer into its field. The dialog closes only at
                // exactly six digits, so a shorter entry keeps the keypad open.
                if (focusedViewId == piv_firstPassword.getId()) {
                    piv_firstPassword.setText(firstPassword);
                    if (firstPassword.length()==6){
                        dialog.dismiss();
                    }
                }
                if (focusedViewId == piv_twoPassword.getId()) {
                    piv_twoPassword.setText(secondPassword);
                    if (secondPassword.length()==6){
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onDeleteClick(View view) {
                // Removes the last character of the focused buffer, and an empty buffer stays
                // unchanged. As with digits, the visible field updates only on the next confirm.
                if (focusedViewId == piv_firstPassword.getId()){
                    int length = firstPassword.length();
                    if (length>=1){
                        firstPassword = firstPassword.substring(0,firstPassword.length()-1);
                    }
                }
                if (focusedViewId == piv_twoPassword.getId()){
                    int length = secondPassword.length();
                    if (length>=1){
                        secondPassword = secondPassword.substring(0,secondPassword.length()-1);
                    }
                }
            }
        });
    }

}
