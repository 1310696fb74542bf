/*
 * Shows the signed-in user's profile page and lets the user change their avatar, real name and
 * email. Each time the page comes to the front, loadUserInfo fetches the profile, fills the header
 * and list rows and caches the result in userInfo, which the QR row and updateAvatar read later.
 * Name and email edits go through showEditDialog, which stores its dialog in bottomDialog so that
 * updateRealName and updateEmail can close it after a successful request. The avatar path runs
 * showAvatarPicker, then the camera or gallery (request codes 17 and 18), then onActivityResult,
 * then uploadAvatar, then updateAvatar. photoPath carries the camera's target file across that
 * round trip.
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.LoginBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.FileUtil;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.HeaderView;
import com.dalvovio.platform.widget.ListMenuItem;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.Constant;

import java.io.File;
import java.util.ArrayList;

import util.CropImageUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;

/**
 * 我的信息页面
 */
public class MyMessageActivity extends AppBaseTitleActivity {
    /**
     * Clicks on the header reach onViewClicked, which opens the avatar picker.
     */
    @BindView(R.id.hv_header)
    HeaderView hv_header;
    @BindView(R.id.ls_msg_name)
    ListMenuItem ls_msg_name;
    @BindView(R.id.ls_msg_phone)
    ListMenuItem ls_msg_phone;
    @BindView(R.id.ls_msg_qr)
    ListMenuItem ls_msg_qr;
    @BindView(R.id.ls_msg_mail)
    ListMenuItem ls_msg_mail;
    /**
     * Last profile returned by loadUserInfo. It is null until the first successful load. The QR
     * row hands it to QrCardActivity, and updateAvatar reads the name and id from it.
     */
    private UserInfoBean userInfo;
    /**
     * The most recent name or email dialog opened by showEditDialog. The update callbacks dismiss
     * it only on success, so the dialog stays open after a failure and the user can correct the
     * input.
     */
    private BtnBottomDialog bottomDialog;

    /**
     * Target file for the camera capture. It is set before the camera is launched and read in
     * onActivityResult for request 17, because the camera result carries no path. It is saved with
     * the instance state so that the value survives if the activity is recreated while the camera
     * is in front.
     */
    private String photoPath;

    /**
     * Posts the new email. On success it reloads the profile so the mail row shows the stored
     * value, then closes the edit dialog. On failure the server message is shown as a toast.
     */
    private void updateEmail(final String email) {
        HttpParams updateEmail = new HttpParams();
        updateEmail.put("email", email);
        OkGo.<QueryVoLzyResponse<LoginBean>>post(ApiConfig.BASE_URL + "user/api/v1/edoeUser/updateUserEmail")
                .params(updateEmail)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        loadUserInfo();
                        bottomDialog.dismiss();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }
                });
    }

    /**
     * Fetches the profile with no parameters. Unlike the update calls, it passes getLoadService()
     * into the callback. Nothing on screen changes when the response has no data or no user info.
     */
    private void loadUserInfo() {
        HttpParams httpParams = new HttpParams();
        OkGo.<QueryVoLzyResponse<UserInfobeans>>get(ApiConfig.BASE_URL + "user/api/v1/tmsUser/personalInfo")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(this, true, getLoadService()) {

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfobeans>> response, String msg) {
                        super.onSuccess(response, msg);
                        UserInfobeans data = response.body().getData();
                        if (data != null && data.getUserInfo() != null) {
                            userInfo = data.getUserInfo();
                            // A portrait flag of "1" makes the header load PORTRAIT_URL + userId +
                            // ".png". For example, user id 42 gives PORTRAIT_URL + "42.png". Any
                            // other flag passes "0" to the header instead of a URL.
                            String avatar = userInfo.getUserPortrait().equals("1") ? ApiConfig.PORTRAIT_URL + userInfo.getUserId() + ".png" : "0";
                            hv_header.setTextSize(16.0F).setData(userInfo.getRealName(), avatar);
                            // The name and mail rows are set only when the value is non-empty, so
                            // they keep their current text otherwise. The phone row is always
                            // overwritten.
                            if (!AppUtils.isNullOrEmpty(userInfo.getRealName())) {
                                ls_msg_name.setInfo(userInfo.getRealName());
                            }
                            ls_msg_phone.setInfo(userInfo.getUserMobile());
                            if (!AppUtils.isNullOrEmpty(userInfo.getEmail())) {
                                ls_msg_mail.setInfo(userInfo.getEmail());
                            }
                            // The event is posted as sticky, so a subscriber that registers after
                            // this point still receives the refresh request.
                            postStickyEvent(new BaseEventMessage("PAGE_POSITION_MINEFRAGMENT_REFRESHPERNALINFO"));
                        }
                    }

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
                });
    }

    /**
     * The local Dialog shadows the bottomDialog field, so the picker never replaces the edit
     * dialog that the update callbacks dismiss. The window is pinned to the bottom, full width (-1
     * is MATCH_PARENT) and wrap-content height.
     */
    private void showAvatarPicker() {
        final Dialog bottomDialog = new Dialog(this, com.hyphenate.easeui.R.style.Dialog);
        View showAvatarView = View.inflate(this, R.layout.layout_my_message_show_avatar_view, null);
        bottomDialog.setContentView(showAvatarView);
        bottomDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(com.hyphenate.easeui.R.style.dialogAnim);
        dialogWindow.setLayout(-1, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
        // Proceeds only when PermissionsUtils.requestPermission returns true; otherwise it shows a
        // toast and the picker stays open. The file name includes the current millisecond time, so
        // each capture gets a new file. The picker is dismissed before the camera starts.
        bottomDialog.findViewById(R.id.tv_camera).setOnClickListener(v -> {
            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permission.add(Manifest.permission.CAMERA);
            if (PermissionsUtils.requestPermission(MyMessageActivity.this, permission)) {
                photoPath = Constant.CCB_PATH + "/Image" + System.currentTimeMillis() + ".png";
                bottomDialog.dismiss();
                PickImage.pickImageFromCamera(MyMessageActivity.this, photoPath, 17);
            } else {
                showToast("需要照相机权限");
            }
        });
        // Uses the same permission check. No path is prepared because the gallery result returns a
        // Uri that onActivityResult converts.
        bottomDialog.findViewById(R.id.tv_alum).setOnClickListener(v -> {
            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permission.add(Manifest.permission.CAMERA);
            if (PermissionsUtils.requestPermission(MyMessageActivity.this, permission)) {
                bottomDialog.dismiss();
                PickImage.pickImageFromPhoto(MyMessageActivity.this, 18);
            } else {
                showToast("需要照相机权限");
            }
        });
        bottomDialog.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(v -> bottomDialog.dismiss());
    }

    /**
     * Second step of the avatar change. It runs only after an upload has succeeded, and it sets
     * userPortrait to 1 on the server. On success it points the header at the portrait URL built
     * from userInfo, stores the new access and refresh tokens from the response in place of the
     * old ones, and posts a sticky event.
     */
    private void updateAvatar() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userPortrait", 1);
        OkGo.<QueryVoLzyResponse<LoginBean>>post(ApiConfig.BASE_URL + "user/api/v1/tmsUser/updateInfo")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        LoginBean data = response.body().getData();
                        hv_header.setTextSize(16.0F).setData(userInfo.getRealName(), ApiConfig.PORTRAIT_URL + userInfo.getUserId() + ".png");
                        ConfigUtils.saveToken(data.getAccess_token());
                        ConfigUtils.saveRefreshToken(data.getRefresh_token());
                        postStickyEvent(new BaseEventMessage("PAGE_POSITION_MAINACTIVITY_PERNALINFO"));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }
                });
    }

    /**
     * Compresses the image first. If compression throws, the user gets a toast and no request is
     * sent.
     */
    public void uploadAvatar(String avatarPath) {
        File file;
        try {
            file = CropImageUtils.compress(avatarPath);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("上传图片存在异常，请重新上传");
            return;
        }

        // Multipart upload with the compressed file and a "type" value of 30.
        PostRequest<QueryVoLzyResponse<String>> avatarPost = OkGo.<QueryVoLzyResponse<String>>post(ApiConfig.BASE_URL + "file/api/v1/imgUpload/withoutOcr")
                .params("type", 30)
                .params("file", file);
        avatarPost.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                // The header briefly shows the URL returned by the upload with an empty name.
                // updateAvatar then replaces it with the portrait URL.
                String avatar = response.body().getData();
                hv_header.setData("", avatar);
                updateAvatar();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(message);
            }
        });
    }

    /**
     * Wires the back action and the four rows. Name and email open showEditDialog with type 1 and
     * type 2. The phone row opens BindPhoneActivity with type 1, and the QR row passes the cached
     * userInfo.
     */
    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ls_msg_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(1);
            }
        });
        ls_msg_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(BindPhoneActivity.class, bundle);

            }
        });

        ls_msg_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("userInfo", userInfo);
                startActivity(QrCardActivity.class, bundle);
            }
        });

        ls_msg_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(2);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(R.string.title_my_message);
    }

    /**
     * Ignores any result that is not RESULT_OK. Request 17 uploads the file at photoPath. Request
     * 18 resolves the returned Uri to a file path, and nothing happens when the Intent or its Uri
     * is null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:
                    uploadAvatar(photoPath);
                    break;
                case 18:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            String filePathByUri = FileUtil.getFilePathByUri(this, uri);
                            uploadAvatar(filePathByUri);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    /**
     * Falls back to the current photoPath when the bundle has no "photoPath" key.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath", photoPath);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    /**
     * Reloading on every resume also refreshes the page after returning from BindPhoneActivity or
     * after an edit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserInfo();
    }

    @Override
    public int setView() {
        return R.layout.activity_my_message;
    }

    @OnClick({R.id.hv_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hv_header:
                showAvatarPicker();
                break;
        }
    }

    @Override
    protected void reloadInfo() {
        loadUserInfo();
    }

    /**
     * Builds the shared edit dialog. Type 1 edits the real name and type 2 edits the email.
     * Prefill values come from getActiveUser() rather than from the userInfo field. Any other type
     * leaves the title, hints and confirm action unset.
     */
    private void showEditDialog(int type) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_my_message, null);
        TextView tv_msg_title = dialogView.findViewById(R.id.tv_msg_title);
        ImageView iv_msg_close = dialogView.findViewById(R.id.iv_msg_close);
        ImageView iv_msg_clear = dialogView.findViewById(R.id.iv_msg_clear);
        EditText et_msg_edit = dialogView.findViewById(R.id.et_msg_edit);
        TextView tv_msg_hint = dialogView.findViewById(R.id.tv_msg_hint);
        Button btn_msg_confirm = dialogView.findViewById(R.id.btn_msg_confirm);
        et_msg_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so whitespace-only input keeps the clear icon hidden.
                if (!AppUtils.isNullOrEmpty(et_msg_edit.getText().toString().trim())) {
                    iv_msg_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_msg_clear.setVisibility(View.GONE);
                }
            }
        });
        iv_msg_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_msg_edit.setText("");
            }
        });
        switch (type) {
            case 1:
                tv_msg_title.setText(R.string.my_message_tv_msg_title_1);
                tv_msg_hint.setHint("为了方便联系，请正确填写您的真实姓名");
                et_msg_edit.setHint("请输入真实姓名");
                if (!AppUtils.isNullOrEmpty(getActiveUser().getUserInfo().getRealName())) {
                    et_msg_edit.setText(getActiveUser().getUserInfo().getRealName());
                }
                break;
            case 2:
                et_msg_edit.setHint("输入邮箱");
                tv_msg_title.setText(R.string.my_message_tv_msg_title);
                tv_msg_hint.setHint("维护邮箱，用于接收报表、单证等文件");
                if (!AppUtils.isNullOrEmpty(getActiveUser().getUserInfo().getEmail())) {
                    et_msg_edit.setText(getActiveUser().getUserInfo().getEmail());
                }
                break;
        }
        // Stored in the field so that updateRealName and updateEmail can dismiss it from their
        // callbacks.
        bottomDialog = new BtnBottomDialog(dialogView, true);
        bottomDialog.show(getSupportFragmentManager(), "myinfo");
        iv_msg_close.setOnClickListener(v -> bottomDialog.dismiss());
        btn_msg_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch validates the trimmed text before sending it. An empty value shows a
                // toast. An email must also pass AppUtils.isEmail.
                switch (type) {
                    case 1:
                        if (AppUtils.isNullOrEmpty(et_msg_edit.getText().toString().trim())) {
                            showToast("请输入真实姓名");
                        } else {
                            // The status is 1 when the active user already has a real name and 0
                            // otherwise. updateRealName uses it to decide where to go after
                            // saving.
                            if (!AppUtils.isNullOrEmpty(getActiveUser().getUserInfo().getRealName())) {
                                updateRealName(et_msg_edit.getText().toString().trim(), 1);
                            } else {
                                updateRealName(et_msg_edit.getText().toString().trim(), 0);
                            }
                        }
                        break;

                    case 2:
                        if (AppUtils.isNullOrEmpty(et_msg_edit.getText().toString().trim())) {
                            showToast("请输入邮箱");
                        } else if (!AppUtils.isEmail(et_msg_edit.getText().toString().trim())) {
                            showToast("请输入正确的邮箱");
                        } else {
                            updateEmail(et_msg_edit.getText().toString().trim());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Saves the new access and refresh tokens and the user name in both cases. With status 0 it
     * logs into the EM client, refreshes the global info and starts MainActivity. With status 1 it
     * only reloads the profile on this page. The dialog is closed afterwards either way.
     */
    private void updateRealName(final String realName, int status) {
        HttpParams editName = new HttpParams();
        editName.put("realName", realName);
        OkGo.<QueryVoLzyResponse<LoginBean>>post(ApiConfig.BASE_URL + "user/api/v1/tmsUser/updateInfo")
                .params(editName)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LoginBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LoginBean>> response, String msg) {
                        LoginBean data = response.body().getData();
                        ConfigUtils.saveToken(data.getAccess_token());
                        ConfigUtils.saveRefreshToken(data.getRefresh_token());
                        ConfigUtils.saveUserName(realName);
                        if (status == 0) {
                            loginEMClient();
                            refreshGlobalInfo();
                            startActivity(MainActivity.class);
                        } else {
                            loadUserInfo();
                        }
                        bottomDialog.dismiss();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }
                });
    }
}
