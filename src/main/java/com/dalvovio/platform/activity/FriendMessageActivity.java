/*
 * Shows another user's profile, fetched by the userId intent extra, and lets the viewer chat, ask
 * to add them as a friend, or remove them. initData reads the extras and labels the title-bar
 * right button, then loadUserInfo fills userInfo and messageAttr from the server reply. The chat
 * and right-button actions return early until those fields are set. The friendtype extra and
 * isOwner decide whether the right button deletes a friendship, removes a group member or removes
 * an organization user, and the last two use groupId. Each removal shows the server message and
 * finishes the activity on success.
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.easeui.modules.chat.MessageAttr;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.CommonBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.utils.CreditPermissionUtil;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;
import com.dalvovio.platform.utils.AppSPUtil;

public class FriendMessageActivity extends AppBaseTitleActivity {
    @BindView(R.id.btn_sendMessage)
    Button btn_sendMessage;
    @BindView(R.id.img_header)
    HeaderView img_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.ll_department)
    LinearLayout ll_department;
    @BindView(R.id.tv_addFriend)
    TextView tv_addFriend;

    /**
     * Taken from the intent and reused by reloadInfo. loadUserInfo sends it to the server and
     * compares it with the signed-in user's id to detect the viewer's own profile.
     */
    private String userId;
    /**
     * Null until loadUserInfo succeeds with a non-null data body. The right-button handler and
     * startChat return early while it is null.
     */
    private UserInfoBean userInfo;
    /**
     * Defaults to 0. The values 1 and 2 make initData read isOwner and groupId, and the
     * right-button handler branches on this value.
     */
    private int friendType;
    private boolean isOwner;
    /**
     * Read only when friendType is 1 or 2. removeGroupMember puts it in the URL path, and
     * removeOrganizationUser sends it as organiztionId.
     */
    private String groupId;
    /**
     * Built in the same success branch that sets userInfo, so it is non-null whenever startChat
     * gets past its null check.
     */
    private MessageAttr messageAttr;

    @Override
    public int setView() {
        return R.layout.activity_friend_message;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initAction() {
        //返回
        setLeftAction(view -> finish());
        btn_sendMessage.setOnClickListener(view -> startChat());
        setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userInfo is set only after loadUserInfo succeeds with a non-null body, so a tap
                // before then does nothing. A friendType outside 0 to 2 does nothing.
                if (userInfo == null) {
                    return;
                }
                switch (friendType) {
                    case 0:
                        confirmDeleteFriend(userInfo.getUserId());
                        break;
                    case 1:
                        if (isOwner) {
                            confirmRemoveGroupMember(userInfo.getUserId());
                        } else {
                            confirmDeleteFriend(userInfo.getUserId());
                        }
                        break;
                    case 2:
                        if (isOwner) {
                            confirmRemoveOrganizationUser(userInfo.getUserId());
                        } else {
                            confirmDeleteFriend(userInfo.getUserId());
                        }
                        break;
                }
            }
        });
        // Passes the viewed user's mobile number and the displayed name to AddFriendAuthActivity.
        // loadUserInfo makes this link visible only after it has set userInfo.
        tv_addFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile", userInfo.getUserMobile());
                bundle.putString("name", tv_name.getText().toString());
                startActivity(AddFriendAuthActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        setTitle("好友信息");
        userId = getIntent().getStringExtra("userId");
        friendType = getIntent().getIntExtra("friendtype", 0);
        if (friendType == 1) {
            userId = getIntent().getStringExtra("userId");
        }
        // For types 1 and 2 an owner gets a red 移除成员 label. Everyone else, including every type 0
        // viewer, gets 删除好友.
        if (friendType == 1 || friendType == 2) {
            isOwner = getIntent().getBooleanExtra("isOwner", false);
            groupId = getIntent().getStringExtra("groupId");
            if (isOwner) {
                setRightText("移除成员");
                setRightTextColor(getResources().getColor(R.color.red));
            } else {
                setRightText("删除好友");
            }
        } else {
            setRightText("删除好友");
        }
        // The right button's visibility is decided later, in loadUserInfo's success branch.
        loadUserInfo(userId);
    }

    @Override
    protected void reloadInfo() {
        // Repeats the initial fetch with the stored userId.
        loadUserInfo(userId);
    }


    private void loadUserInfo(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // GET with userId as a query parameter. Only a non-null data body changes any state, so an
        // empty reply leaves the fields and views as they were. Errors and failures are shown as
        // toasts.
        OkGo.<QueryVoLzyResponse<UserInfobeans>>get(ApiConfig.BASE_URL + "user/api/v1/tmsUser/personalInfo").params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(this, true, getLoadService()) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<UserInfobeans>> response, String msg) {
                super.onSuccess(response, msg);
                UserInfobeans body = response.body().getData();
                if (body != null){
                    userInfo = body.getUserInfo();
                    // messageAttr gets the signed-in user's id, name and portrait from
                    // ConfigUtils, followed by the viewed user's id, real name and portrait. It is
                    // saved under SP_HUANXIN unless the profile is the viewer's own, and startChat
                    // later sends it to ChatActivity.
                    messageAttr = new MessageAttr();
                    messageAttr.setA(ConfigUtils.getUserId());
                    messageAttr.setB(ConfigUtils.getUserName());
                    messageAttr.setC(ConfigUtils.getUserPortrait());
                    messageAttr.setD(userId);
                    messageAttr.setE(userInfo.getRealName());
                    messageAttr.setF(userInfo.getUserPortrait());
                    if (!userId.equals(ConfigUtils.getUserId())){
                        AppSPUtil.addSpData("SP_HUANXIN",messageAttr);
                    }
                    tv_name.setText(userInfo.getRealName());
                    tv_message.setText(userInfo.getGroupCompany());
                    tv_phone.setText(userInfo.getUserMobile());
                    // The department row is shown only when an organization name is present.
                    // Otherwise its visibility is left as the layout set it.
                    if (StringUtils.isNotBlank(userInfo.getOrganiztionName())){
                        ll_department.setVisibility(View.VISIBLE);
                        tv_department.setText(userInfo.getOrganiztionName());
                    }
                    // When isFriend is 0, the add-friend link appears unless this is the viewer's
                    // own profile, and the right button stays only for an owner in a type 1 or 2
                    // context. For example, a group owner (friendType 1, isOwner true) still sees
                    // 移除成员 for a non-friend, while a type 0 viewer sees no right button. Any other
                    // isFriend value shows the right button.
                    if (body.getIsFriend() == 0){
                        if (!userId.equals(ConfigUtils.getUserId())){
                            tv_addFriend.setVisibility(View.VISIBLE);
                        }
                        if (friendType != 0 && isOwner){
                            setRightVisible(true);
                        }else {
                            setRightVisible(false);
                        }
                    }else {
                        setRightVisible(true);
                    }
                    String portraitUrl;
                    // A portrait flag of "1" builds the image URL from PORTRAIT_URL, the user id
                    // and ".png". Any other flag passes the string "0" instead. HeaderView
                    // receives the real name in both cases.
                    if (userInfo.getUserPortrait().equals("1")) {
                        portraitUrl = ApiConfig.PORTRAIT_URL + userInfo.getUserId() + ".png";
                    } else {
                        portraitUrl = "0";
                    }

                    img_header.setTextSize(15)
                            .setData(userInfo.getRealName(), portraitUrl);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }
        });
    }


    /**
     * Returns at once if the profile has not loaded. Otherwise it asks for storage read and write
     * and audio recording permissions. Once they are granted, it opens ChatActivity for a
     * conversation keyed by the viewed user's id, with chatType 1 and messageAttr attached.
     */
    private void startChat(){
        if (userInfo == null) {
            return;
        }
        String[] needPermissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        };
        CreditPermissionUtil.applyPermission(FriendMessageActivity.this, getApplicationContext(), needPermissions, "录音和读取文件", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                Intent intent = new Intent(FriendMessageActivity.this, ChatActivity.class);
                intent.putExtra("conversationId", userInfo.getUserId());
                intent.putExtra("title", userInfo.getRealName());
                intent.putExtra("chatType", 1);
                intent.putExtra("messageattr", messageAttr);
                startActivity(intent);
            }
        });
    }
    /**
     * 确认删除好友
     */
    private void confirmDeleteFriend(String userId){
        // The confirm action deletes the id held in userInfo, and the cancel action does nothing.
        showConfirm("删除好友", "您确定要删除好友 " + userInfo.getRealName() + " 吗？", "确定",
                v -> { },
                v -> deleteFriend(userInfo.getUserId()));
    }
    /**
     * 删除好友
     */
    private void deleteFriend(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // GET with the friend's id as userId. On success the server message is shown and the
        // activity finishes, so the viewer leaves the deleted friend's page.
        OkGo.<QueryVoLzyResponse<String>>get(ApiConfig.BASE_URL + "user/api/v1/userApply/deleteFriend").params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this,true) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                showToast(msg);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }
        });

    }
    /**
     * 确认移除群成员
     */
    private void confirmRemoveGroupMember(String userId) {
        showConfirm("移除成员", "您确定要将 " + userInfo.getRealName() + " 移除群聊吗？", "确定",
                v -> { },
                v -> removeGroupMember(userId));

    }
    /**
     * 移除群成员
     */
    private void removeGroupMember(String userId) {
        // DELETE with groupId and the member's id in the URL path and no parameters. On success it
        // shows the message and finishes, the same as deleteFriend.
        OkGo.<QueryVoLzyResponse<CommonBean>>delete(ApiConfig.BASE_URL + "tim/api/v1/group/chatgroups/"
                + groupId + "/users/" + userId).execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this,true) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                showToast(msg);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }
        });
    }

    /**
     * 确认删除组织成员
     */
    private void confirmRemoveOrganizationUser(String userId) {
        showConfirm("移除成员", "您确定要将 " + userInfo.getRealName() + " 移除组织吗？", "确定",
                v -> { },
                v -> removeOrganizationUser(userInfo.getUserId()));

    }
    /**
     * 删除组织成员
     */
    private void removeOrganizationUser(String userId) {
        // Sends groupId as organiztionId, the single user id as users, and delFlag "y" as request
        // parameters on a DELETE.
        HttpParams params = new HttpParams();
        params.put("organiztionId"	,groupId );
        params.put("users",userId );
        params.put("delFlag","y");
        OkGo.<QueryVoLzyResponse<CommonBean>> delete(ApiConfig.BASE_URL + "user/api/v1/organization/deleteOrganizationUser").params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<CommonBean>>(this,true) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CommonBean>> response, String msg) {
                showToast(msg);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
            }
        });
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
