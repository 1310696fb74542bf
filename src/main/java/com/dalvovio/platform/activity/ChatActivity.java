/*
 * Hosts an EaseChatFragment for one conversation and connects its callbacks to other screens and
 * to server requests. initView reads the conversation id, chat type, title and MessageAttr from
 * the launching Intent, hands the extras to the fragment and obtains the LocalBroadcastManager.
 * initListener, called from initAction, uses chatFragment and localBroadcastManager, so initView
 * has to run before initAction. Taps on custom-message bubbles lead either to an inquiry
 * permission check or to a request to join an organization, and a successful recall in the
 * fragment sends a DELETE to the server. For group chats, a local "exit_group" broadcast carrying
 * this conversation's id closes the screen, and onDestroy unregisters that receiver.
 */
package com.dalvovio.platform.activity;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.MessageAttr;
import com.hyphenate.easeui.modules.chat.interfaces.CreateOrderMessageResultListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.OrganizationBean;
import com.dalvovio.platform.utils.StringUtils;

import app.config.ApiConfig;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatActivity extends AppBaseTitleActivity {

    private String conversationId;
    /**
     * Read from the "chatType" extra: 1 hides the title bar's right image and 2 registers the
     * exit-group receiver; a missing extra reads as 0 from the Bundle, which gets neither
     * treatment.
     */
    private int chatType;
    private String title;
    /**
     * Taken from the "messageattr" extra, stamped with chatType and passed to the fragment through
     * setGroupInfo.
     */
    private MessageAttr messageAttr;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Non-null only for chatType 2, from registration in initListener until onDestroy unregisters
     * and clears it.
     */
    private BroadcastReceiver broadcastReceiver;

    private EaseChatFragment chatFragment;

    @Override
    public int setView() {
        return R.layout.chat_message_view;
    }

    private void initListener() {

        // Opens CreateWorkOrderActivity with the toUser argument stored under the "message" key
        // and a fixed source value of 4.
        chatFragment.setCreateOrderMessageResultListener(new CreateOrderMessageResultListener() {
            @Override
            public void createOrder(String toUser, String message) {

                Bundle bundle = new Bundle();
                bundle.putString("message",toUser);
                bundle.putInt("source",4);

                startActivity(CreateWorkOrderActivity.class,bundle);

            }
        });

        // The server is told only about successful recalls, by sending the recalled message's id
        // to recallMessage; the failure callback does nothing.
        chatFragment.setRecallMessageResultListener(new OnRecallMessageResultListener() {
            @Override
            public void recallSuccess(EMMessage message) {

                recallMessage(message.getMsgId());
            }

            @Override
            public void recallFail(int code, String errorMsg) {

            }
        });

        chatFragment.setOnChatLayoutListener(new OnChatLayoutListener() {
            @Override
            public void onChatError(int code, String errorMsg) {

            }

            @Override
            public void onOtherTyping(String action) {
                OnChatLayoutListener.super.onOtherTyping(action);
            }

            @Override
            public void onChatExtendMenuItemClick(View view, int itemId) {

            }

            @Override
            public boolean onBubbleClick(EMMessage message) {

                // Only CUSTOM messages are inspected, and the body's event decides the action:
                // "inquiry" runs the permission check for received messages only, while "invite"
                // reads organization data from the params.
                if(message.getType() == EMMessage.Type.CUSTOM){
                    EMCustomMessageBody body = ((EMCustomMessageBody) message.getBody());

                    String event = body.event();
                    if(event.equals("inquiry")){
                        if(message.direct() == EMMessage.Direct.RECEIVE) {
                            checkProductPermission();
                        }
                    }
                    else if(event.equals("invite")){
                        Map<String, String> map = body.getParams();

                        String organization = map.get("organization");
                        // The "organization" param holds JSON that Gson decodes into an
                        // OrganizationBean, which supplies the group and organization ids for the
                        // join request.
                        OrganizationBean bean = new Gson().fromJson(organization, OrganizationBean.class);

                        String groupId = bean.getGroupId();
                        String organizationId = bean.getOrganizationId();

                        // A join is requested only for received invites, and only when the user
                        // has no group id or a different one; for example, a user in group g1
                        // invited to g2 gets a request, but an invite to g1 does nothing.
                        if(message.direct() == EMMessage.Direct.RECEIVE){
                            if(StringUtils.isBlank( getActiveUser().getUserInfo().getGroupId())){
                                inviteJoinGroup(organizationId,groupId);
                            }
                            else{
                                if(StringUtils.isNotBlank(getActiveUser().getUserInfo().getGroupId()) && !
                                        getActiveUser().getUserInfo().getGroupId().equals(groupId)){

                                    inviteJoinGroup(organizationId,groupId);
                                }
                            }
                        }

                    }
                }

                return false;
            }

            @Override
            public boolean onBubbleLongClick(View view, EMMessage message) {

                return false;
            }

            @Override
            public void onUserAvatarClick(String username) {

                // Opens FriendMessageActivity with the tapped username passed as "userId".
                Bundle bundle = new Bundle();
                bundle.putString("userId",username);

                startActivity(FriendMessageActivity.class,bundle);
            }

            @Override
            public void onUserAvatarLongClick(String username) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // group chat
        if(chatType == 2) {

            // Compares this conversation's id with the broadcast's "group_id" extra, so broadcasts
            // about other groups are ignored.
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    String group_id = intent.getStringExtra("group_id");

                    //关闭当前界面
                    if(conversationId.equals(group_id)){
                        finish();
                    }

                }
            };

            // The receiver is held in a field and is unregistered in onDestroy.
            localBroadcastManager.registerReceiver(broadcastReceiver, new IntentFilter("exit_group"));
        }
    }

    /**
     * For chatType 1 the right image is hidden, and otherwise it shows the report icon; its click
     * opens GroupDetailActivity with request code 17, which onActivityResult handles.
     */
    private void initTitleBar2() {

        //个人会话不需要右侧点击事件
        if(chatType == 1){
            imgRight.setVisibility(View.GONE);
        }
        else{
            setRightImageBtn(R.drawable.jubao);
        }

        setTitle(title);
        setRightImgAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",conversationId);
                bundle.putString("name",title);

                startActivityForResult(GroupDetailActivity.class,bundle,17);

            }
        });
    }

    /**
     * Sends the message id as the "msgId" param in a DELETE request; success does nothing more,
     * while errors and failures show a toast after the base callback's handling.
     */
    public void recallMessage(String msgId){

        HttpParams httpParams = new HttpParams();
        httpParams.put("msgId",msgId);

        OkGo.<QueryVoLzyResponse<Object>>delete(ApiConfig.baseUrl + "tim/api/v1/send/message")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, false) {

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {

                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);

                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });

    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public void initView() {

        setStatusVisible(false);

        chatFragment = new EaseChatFragment();
        // Every value below comes from the launching Intent, so the caller must supply
        // "conversationId", "chatType", "messageattr" and "title".
        conversationId = getIntent().getStringExtra("conversationId");
        chatType = getIntent().getExtras().getInt("chatType");
        messageAttr = (MessageAttr) getIntent().getSerializableExtra("messageattr");
        messageAttr.setChatType(chatType);

        title = getIntent().getExtras().getString("title");

        // The active user's group id is put on the Intent before getExtras is read, so the Bundle
        // given to the fragment as arguments includes "groupId".
        getIntent().putExtra("groupId",getActiveUser().getUserInfo().getGroupId());
        chatFragment.setArguments(getIntent().getExtras());
        chatFragment.setGroupInfo(messageAttr);

        // Places the chat fragment into request_container, replacing whatever is there.
        getSupportFragmentManager().beginTransaction().replace(R.id.request_container, chatFragment).commit();

        // Must be set before initListener runs, because the group-chat branch registers the
        // receiver through it.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        initTitleBar2();
    }

    @Override
    public boolean hasFitsSystemWindows() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The receiver exists only for group chats; clearing the field afterwards prevents a
        // second unregister.
        if(broadcastReceiver != null && localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroy();
    }


    @Override
    public void initData() {

        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void initAction() {

        initListener();
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Looks up the user's authority map under ApiConfig.authorityKey and opens
     * XunjiaBaojiaActivity with current set to 2 when that entry exists; otherwise it shows a
     * single-button confirm dialog whose action does nothing.
     */
    public void checkProductPermission(){

        //验证是否有询价的权限
        HashMap<String, HashMap<String, List<String>>> userAuthority = getActiveUserLoginInfo().getUserAuthority();
        HashMap<String, List<String>> stringListHashMap =  null;
        if(userAuthority != null) {
            stringListHashMap = userAuthority.get(ApiConfig.authorityKey);
        }
        String key = null;
        List<String> value = null;

        if(stringListHashMap != null && !stringListHashMap.isEmpty()) {
            // Reads only the first entry of the authority map; the key and value are not used
            // afterwards, and an empty map is skipped.
            Map.Entry<String, List<String>> entry = stringListHashMap.entrySet().iterator().next();
            key = entry.getKey();
            value = entry.getValue();
        }

        // Only a missing entry blocks access: an authority map without the key, or no authority
        // map at all, leads to the dialog, while an empty entry still opens the screen.
        if(stringListHashMap != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("current", 2);
            startActivity(XunjiaBaojiaActivity.class, bundle);
        }
        else{

            String message = "你还没有开通相关产品权限，请与管理员联系";
            showConfirmHideCancleBtn("温馨提示", message, "确定", null, v -> {
            });
        }

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from request 17, the group detail screen, closes this chat; other codes
        // and results are ignored.
        if(resultCode == RESULT_OK){

            switch (requestCode){
                case 17:{
                    finish();
                }
            }

        }

    }

    /**
     * Posts the group id as "departmentGroupId" and the organization id as "departmentId"; on
     * success it shows a toast, posts a sticky event tagged
     * PAGE_POSITION_MAINACTIVITY_REFRESHPERNALINFO and closes the chat.
     */
    public void inviteJoinGroup(String organizationId, String groupId) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("departmentGroupId",groupId);
        httpParams.put("departmentId",organizationId);

        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.baseUrl + "user/api/v2/groupDepartmentUser/inviteConsentJoin")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, false) {

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {

                        showToast("您已成功加入该组织");

                        postStickyEvent(new BaseEventMessage("PAGE_POSITION_MAINACTIVITY_REFRESHPERNALINFO"));

                        finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }


}
