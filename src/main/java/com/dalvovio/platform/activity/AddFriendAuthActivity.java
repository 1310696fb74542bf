/*
 * Lets the user send a friend request to another user, identified by the mobile number passed in
 * the launching intent. initData reads the target's mobile and name, fills the message box with a
 * greeting that names both people, and prepares a dialog whose confirm callback closes the screen.
 * Tapping submit sends the mobile and the current message text to the server's apply-friend
 * endpoint. On success, the request also goes through the chat SDK's contact manager, and a prompt
 * tells the user to wait for the other side; the prompt's button closes the screen.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.widget.ConfirmDialog2;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

public class AddFriendAuthActivity extends AppBaseTitleActivity implements ConfirmDialog2.ConfirmListener {
    /**
     * Created in initData with this activity as its confirm listener. onSuccess acts only when
     * this dialog exists and is not currently showing.
     */
    private ConfirmDialog2 loadingDialog;
    @BindView(R.id.et_message)
    EditText et_message;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    private String friendMobile;
    private String friendName;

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

    @Override
    public int setView() {
        return R.layout.activity_add_friend_auth;
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }

    @Override
    public void initData() {
        // The same mobile value is sent to the server and is also used as the chat contact id in
        // onSuccess.
        friendMobile = getIntent().getStringExtra("mobile");
        friendName = getIntent().getStringExtra("name");
        loadingDialog = new ConfirmDialog2(this);
        loadingDialog.setListener(this);
        // The active user's profile must already be loaded, because its real name goes into the
        // default text. The user can edit this text before submitting.
        et_message.setText("您好"+friendName+"，我是"+getActiveUser().getUserInfo().getRealName()+"，请求添加您为好友。");
    }

    @Override
    public void initView() {
        setTitle(R.string.activity_AddFriendAuth_TitleName);
    }
    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            applyFriend();
        }
    }
    private void applyFriend() {
        HttpParams params = new HttpParams();
        params.put("userMobile", friendMobile);//手机号
        // The text is read when submit is tapped, so any edits to the prefilled greeting are what
        // get sent.
        params.put("applyInfo", et_message.getText().toString());//申请信息
        OkGo.<QueryVoLzyResponse<String>>get(ApiConfig.SERVER_URL + "user/api/v1/userApply/applyFriend")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // On both an error and a failure, the message is shown as a toast and the
                        // screen stays open, so the user can try again.
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String message) {
                        // If loadingDialog is null or showing, a successful response does nothing.
                        // Only the other branch sends the chat contact request and shows the
                        // prompt.
                        if (loadingDialog == null || loadingDialog.isShowing()) {

                        } else {
                            // Any exception from the chat SDK call is caught and dropped, so the
                            // prompt is still shown once the server has accepted the request.
                            try {
                                EMClient.getInstance().contactManager().addContact(friendMobile, getResources().getString(R.string.activity_add_friend_auth));
                            }catch (Exception ex){

                            }

                            // The prompt's single button finishes this activity and returns to the
                            // previous screen.
                            showConfirmHideCancleBtn("提示", "添加好友请求已发送，请等待对方确认", "返回", null, view -> finish());
                        }
                    }
                });
    }
    @Override
    public void onConfirm() {
        finish();
    }
}
