/*
 * Shows account details passed in through the intent and offers a help sheet that either dials a
 * number or, after permissions are granted, opens a chat. An AccountMessage extra is read once in
 * initData and copied into the bound TextViews. Tapping tv_account_help opens a bottom dialog. Its
 * second option requests storage and audio permissions, then chains two GET requests,
 * applyAttendBanquet followed by openChatWithUser. Only the second request starts ChatActivity,
 * using the intent the first one built.
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.modules.chat.MessageAttr;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.AccountMessage;
import com.dalvovio.platform.bean.OnlineKefuBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.utils.CreditPermissionUtil;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;

/**
 * setView supplies the layout, and both loading-state support and event-bus binding are switched
 * off for this screen.
 */
public class ChongZhiActivity extends AppBaseTitleActivity {


    @BindView(R.id.tv_account_help)
    TextView tv_account_help;
    @BindView(R.id.tv_bankName)
    TextView tv_bankName;
    @BindView(R.id.tv_groupBankRealname)
    TextView tv_groupBankRealname;
    @BindView(R.id.tv_groupBankAccount)
    TextView tv_groupBankAccount;
    @BindView(R.id.tv_groupBankAddress)
    TextView tv_groupBankAddress;

    @BindView(R.id.tv_payAccountBank)
    TextView tv_payAccountBank;
    @BindView(R.id.tv_accountVirtualRealname)
    TextView tv_accountVirtualRealname;
    @BindView(R.id.tv_accountVirtualNo)
    TextView tv_accountVirtualNo;

    @BindView(R.id.tv_payAccountOpenBank)
    TextView tv_payAccountOpenBank;

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The extra is read under the key accountMessage. When it is absent, every field keeps
        // whatever text the layout gives it.
        AccountMessage accountMessage = (AccountMessage) getIntent().getSerializableExtra("accountMessage");
        if (accountMessage != null) {
            tv_bankName.setText(accountMessage.getBankName());
            tv_groupBankRealname.setText(accountMessage.getGroupBankRealname());
            tv_groupBankAccount.setText(accountMessage.getGroupBankAccount());
            tv_groupBankAddress.setText(accountMessage.getGroupBankAddress());
            tv_payAccountBank.setText(accountMessage.getPayAccountBank());
            tv_accountVirtualRealname.setText(accountMessage.getAccountVirtualRealname());
            tv_accountVirtualNo.setText(accountMessage.getAccountVirtualNo());
            tv_payAccountOpenBank.setText(accountMessage.getPayAccountOpenBank());
        }
    }

    @Override
    public void initView() {
        setTitle(R.string.title_chong_zhi);
    }

    @Override
    public int setView() {
        return R.layout.activity_chong_zhi;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


    /**
     * Only tv_account_help is routed here, so any other id falls through the switch and does
     * nothing.
     */
    @OnClick({
            R.id.tv_account_help
    })
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_account_help:
                showCallDialog();
                break;

        }
    }

    /**
     * Builds a full-width dialog pinned to the bottom of the window, using styles from the chat
     * library's resources, that touching outside cannot dismiss. The window is configured before
     * show. The child views are looked up in the inflated content view, not in the activity.
     */
    private void showCallDialog() {

        Dialog bottomDialog = new Dialog(this, com.hyphenate.easeui.R.style.Dialog);
        View contentView = View.inflate(this, R.layout.dialog_chong_zhi_content_view, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(false);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(com.hyphenate.easeui.R.style.dialogAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
        TextView lxkf = contentView.findViewById(R.id.tv_lxkf);
        TextView sqljfj = contentView.findViewById(R.id.tv_sqljfj);
        lxkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is taken from the label itself with its first three characters
                // dropped, so a label such as ab:123456 dials 123456. A label shorter than three
                // characters makes substring throw StringIndexOutOfBoundsException.
                String phone = lxkf.getText().toString();
                String phone1 = phone.substring(3, phone.length());
                dialPhone(phone1);
                bottomDialog.dismiss();
            }
        });
        sqljfj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed first, so it is gone however the permission request ends.
                bottomDialog.dismiss();
                applyRecordPermission();
            }
        });
        // The cancel view is found through the dialog by an id from the chat library, so the
        // content layout must contain that id or this line throws NullPointerException.
        bottomDialog.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener((view) -> bottomDialog.dismiss());
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void dialPhone(String telphone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telphone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * First request of the chat chain, reached only from the permission grant callback. It sends
     * the current user's id and expects an OnlineKefuBean back. On success it builds a
     * ChatActivity intent with conversationId and title taken from the contact's id and nickname
     * and chatType 1, then passes it to openChatWithUser instead of starting it. Null data ends
     * the chain silently, and errors and failures are shown as toasts.
     */
    public void applyAttendBanquet() {

        HttpParams params = new HttpParams();
        params.put("userId", getActiveUser().getUserInfo().getUserId());


        OkGo.<QueryVoLzyResponse<OnlineKefuBean>>get(ApiConfig.BASE_URL + "user/api/v1/edoeAttendBanquet/applyAttendBanquet")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<OnlineKefuBean>>(this, true) {

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<OnlineKefuBean>> response, String msg) {
                        OnlineKefuBean keFuModle = response.body().getData();
                        if (keFuModle != null) {
                            Intent intent = new Intent(ChongZhiActivity.this, ChatActivity.class);
                            intent.putExtra("conversationId", keFuModle.getUserId());
                            intent.putExtra("title", keFuModle.getNickName());
                            intent.putExtra("chatType", 1);
                            openChatWithUser(keFuModle.getUserId(), intent, keFuModle.getNickName());
                        }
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
     * Second request of the chain, which loads the peer's profile so its portrait can join the
     * chat intent. The intent is started only when profile data comes back. On an error or failure
     * the user stays here and sees a toast, and on empty data nothing happens.
     */
    private void openChatWithUser(String userId, Intent intent, String useName) {

        HttpParams params = new HttpParams();
        params.put("userId", userId);


        OkGo.<QueryVoLzyResponse<UserInfobeans>>get(ApiConfig.BASE_URL + "user/api/v1/tmsUser/personalInfo")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfobeans>> response, String msg) {
                        super.onSuccess(response, msg);
                        UserInfobeans userInfobeans = response.body().getData();
                        if (userInfobeans != null) {
                            // getUserInfo must be non-null here, because its portrait is read
                            // below without a check.
                            UserInfoBean userInfo = userInfobeans.getUserInfo();

                            //创建会话加入自己及对方信息
                            MessageAttr messageAttr = new MessageAttr();
                            // Values go in this order: the local user's id, name and portrait from
                            // ConfigUtils, then the peer's id and name from the arguments, then
                            // its portrait from the profile. The object travels as the messageattr
                            // extra.
                            messageAttr.setA(ConfigUtils.getUserId());
                            messageAttr.setB(ConfigUtils.getUserName());
                            messageAttr.setC(ConfigUtils.getUserPortrait());
                            messageAttr.setD(userId);
                            messageAttr.setE(useName);
                            messageAttr.setF(userInfo.getUserPortrait());
                            intent.putExtra("messageattr", messageAttr);
                            ChongZhiActivity.this.startActivity(intent);
                        }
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
     * 申请录音和读取文件权限
     */
    private void applyRecordPermission() {
        // Both storage permissions and audio recording are requested in one call, together with a
        // fixed label string.
        String[] permission = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO

        };
        CreditPermissionUtil.applyPermission(
                this,
                getApplicationContext(),
                permission,
                "录音和读取文件",
                new CreditPermissionUtil.PermissionCallback() {
                    // Only onGrant is overridden, so the chat chain starts only after the
                    // permissions are granted.
                    @Override
                    public void onGrant() {

                        applyAttendBanquet();


                    }
                });
    }

}
