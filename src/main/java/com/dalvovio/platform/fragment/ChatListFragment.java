/*
 * Shows the home message list: an AI-assistant header with a search bar sits above the SDK
 * conversation list that this class extends. In initView the header is inserted and the chat SDK
 * listeners are registered, and onDestroyView removes the same four. Incoming messages, recalls,
 * contact invitations and group dissolution refresh the list. onResume either reloads the list and
 * the AI header's latest message, or re-runs the current search. Tapping a conversation first
 * fetches the other user's or the group's details from the server, packs them into a MessageAttr
 * and only then opens ChatActivity. An EventBus message asking for the unread count to be
 * recomputed is posted after each received batch and on every resume.
 */
package com.dalvovio.platform.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.modules.chat.MessageAttr;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.ChatActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.EluBaseActivity;
import com.dalvovio.platform.bean.AISystemMsgBean;
import com.dalvovio.platform.bean.GroupContactsBean;
import com.dalvovio.platform.bean.HeadInfoBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.model.Model;
import com.dalvovio.platform.model.bean.UserInfo;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.ConfigUtils;

/**
 * 首页消息页面
 */
public class ChatListFragment extends EaseConversationListFragment {
    /**
     * Clears searchInput when tapped; an empty box makes the next onResume take the full-refresh
     * branch instead of re-running a search.
     */
    private ImageView clearButton;
    /**
     * Written only by loadLastAiMessage from the server's unread count for the AI assistant; the
     * same value drives the header badge.
     */
    private int unreadCount;
    private EditText searchInput;
    /**
     * Header views from the inflated AI layout; they are null until initView has run, so
     * loadLastAiMessage's callback depends on initView running first.
     */
    TextView aiTitleView,timeView,contentView,unreadView;
    /**
     * Used by every network callback here to show toasts. initView overwrites whatever the
     * constructor stored with the cast result of getActivity().
     */
    private EluBaseActivity activity;

    public ChatListFragment() {
    }

    /** ChatListActivity hosts the list itself. */
    public ChatListFragment(EluBaseActivity activity) {
        // Whatever is stored here is replaced in initView, so the constructor argument only
        // matters for code that runs before initView.
        this.activity = activity;
    }

    //环信IMlisterner
    //收到消息监听
    EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The SDK notifier is given the whole batch before any list work, so a notification is
            // raised even if the steps below fail.
            EaseIM.getInstance().getNotifier().notify(messages);
            // Only the newest message of the batch is used to record a sender. The list must be
            // non-empty, or get(-1) throws, and senders of earlier messages in the same batch are
            // not stored.
            EMMessage emMessage = messages.get(messages.size() - 1);
            String fromId = "";
            String fromName = "";
            // The keys are the same letters as the MessageAttr setters below: A/B carry the
            // sender's id and name in one-to-one chats, G/H the group id and name in group chats.
            // So for a group message the stored account is keyed by the group id and carries the
            // group name.
            if (emMessage.getChatType() == EMMessage.ChatType.Chat) {
                //从个人聊天中获取发送方信息
                fromId = emMessage.getStringAttribute("a","");
                fromName = emMessage.getStringAttribute("b","");
            } else {
                //从群组聊天中获取发送放信息
                fromId =emMessage.getStringAttribute("g","");
                fromName = emMessage.getStringAttribute("h","");
            }
            // An account is added only when none exists for that id; an existing entry keeps its
            // old name even if the message carries a new one.
            if (Model.getInstance().getUserAccountDao().getAccountByHxId(fromId) == null) {
                Model.getInstance().getUserAccountDao().addAccount(new UserInfo(fromId, fromName));
            }
            // The list is reloaded before the event is posted, so whatever recomputes the unread
            // count sees the refreshed conversations.
            onRefresh();
            //获取消息后，更新消息栏
            EventBus.getDefault().post(new BaseEventMessage("PAGE_POSITION_CHATLIST_UPDATE_UNREAD_MSG"));
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            // A recall changes the last message a row shows, so the whole list is reloaded.
            onRefresh();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };

    // 当前用户对应会话有变化时，监听会话变化列表
    EMConversationListener conversationListener = new EMConversationListener() {

        // Conversation updates trigger nothing; the list is refreshed only by the message, contact
        // and group callbacks and by onResume.
        @Override
        public void onCoversationUpdate() {
        }
    };
    /**
     * Keeps the local contact table in step with SDK contact events. It is installed with
     * setContactListener, while the other three listeners are added with add… calls.
     */
    EMContactListener contactListener = new EMContactListener() {
        @Override
        public void onContactAdded(String username) {
            // The stored contact is built from the username alone, so only the id is saved here;
            // the flag passed is true.
            Model.getInstance().getDbManager().getContactTableDao().saveContact(new UserInfo(username), true);
        }

        @Override
        public void onContactDeleted(String username) {
            Model.getInstance().getDbManager().getContactTableDao().deleteContactByHx(username);
        }

        @Override
        public void onContactInvited(String username, String reason) {
            // An invitation changes no table here; it only reloads the conversation list.
            onRefresh();
        }

        @Override
        public void onFriendRequestAccepted(String username) {

        }

        @Override
        public void onFriendRequestDeclined(String username) {

        }
    };
    /**
     * Of all the group events, only dissolution acts; the others are received and ignored.
     */
    EMGroupChangeListener groupChangeListener = new EMGroupChangeListener() {
        @Override
        public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {

        }

        @Override
        public void onRequestToJoinReceived(String groupId, String groupName, String applyer, String reason) {

        }

        @Override
        public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {

        }

        @Override
        public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {

        }

        @Override
        public void onInvitationAccepted(String groupId, String inviter, String reason) {

        }

        @Override
        public void onInvitationDeclined(String groupId, String invitee, String reason) {

        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {

        }

        // A dissolved group's conversation may change, so the list is reloaded.
        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            //群被解散
            onRefresh();

        }

        @Override
        public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {

        }

        @Override
        public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {

        }

        @Override
        public void onMuteListRemoved(String groupId, List<String> mutes) {

        }

        @Override
        public void onAdminAdded(String groupId, String administrator) {

        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {

        }

        @Override
        public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {

        }

        @Override
        public void onMemberJoined(String groupId, String member) {

        }

        @Override
        public void onMemberExited(String groupId, String member) {

        }

        @Override
        public void onAnnouncementChanged(String groupId, String announcement) {

        }

        @Override
        public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {

        }

        @Override
        public void onSharedFileDeleted(String groupId, String fileId) {

        }

        @Override
        public void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {

        }

        @Override
        public void onWhiteListAdded(String groupId, List<String> whitelist) {

        }

        @Override
        public void onWhiteListRemoved(String groupId, List<String> whitelist) {

        }
    };

    /**
     * 加载AI助手最新消息
     */
    private void loadLastAiMessage() {
        // Fetches the newest robot message and fills the AI header from it. Errors and failures
        // show the server message as a toast through the activity assigned in initView.
        OkGo.<QueryVoLzyResponse<AISystemMsgBean>>get(ApiConfig.BASE_URL + "oms/api/v1/omsRobotMessage/getLast")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<AISystemMsgBean>>(getActivity(),true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        ChatListFragment.this.activity.showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        ChatListFragment.this.activity.showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<AISystemMsgBean>> response, String message) {
                        super.onSuccess(response, message);
                        AISystemMsgBean bean = response.body().getData();
                        // With no data or no last message, the header keeps its previous text and
                        // badge.
                        if (bean != null && bean.getLastMessage()!=null){
                            AISystemMsgBean.LastMessageDTO lastMessage = bean.getLastMessage();
                            aiTitleView.setText("AI助手");
                            timeView.setText(lastMessage.getCreateTime());
                            // Status and robot type are unboxed, so a null value throws. With
                            // status 0 and robotType 1 the text gets an order-creation-failed
                            // prefix; with status 0 and any other type the plain content is shown.
                            if (lastMessage.getMessageStatus().intValue() == 0) {
                                if (lastMessage.getRobotType().intValue() == 1) {
                                    contentView.setText("【建单失败】" + lastMessage.getMessageContent());
                                }else {
                                    contentView.setText(lastMessage.getMessageContent());
                                }
                            }else if (lastMessage.getMessageStatus().intValue() == 1){
                                if (lastMessage.getRobotType().intValue() == 1) {
                                    // Example: status 1, robotType 1, orderSystemCode blank gives
                                    // "【建单成功，】" followed by the content; with a code, the code
                                    // sits inside the brackets after the comma.
                                    contentView.setText("【建单成功，" + (StringUtils.isNotBlank(lastMessage.getOrderSystemCode()) ? lastMessage.getOrderSystemCode() : "") + "】" + lastMessage.getMessageContent());
                                }else {
                                    contentView.setText(lastMessage.getMessageContent());
                                }
                            }else if (lastMessage.getMessageStatus().intValue() == -1){
                                contentView.setText("【邮件获取失败】" + lastMessage.getMessageContent());
                            }
                            // A count of 0 or below hides the badge; any positive count shows it
                            // as plain digits, for example 3 becomes "3".
                            unreadCount = bean.getUnreadCount();
                            if (bean.getUnreadCount() > 0) {
                                unreadView.setVisibility(View.VISIBLE);
                                unreadView.setText(String.valueOf(bean.getUnreadCount()));
                            }else {
                                unreadView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 注册IMListeners
     */
    private void registerImListeners() {
        //创建消息、未读标的监听
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        // Called from initView and again when the sticky init event arrives; onDestroyView removes
        // all four listeners.
        EMClient.getInstance().contactManager().setContactListener(contactListener);
        EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);
        EMClient.getInstance().chatManager().addConversationListener(conversationListener);
    }

    /**
     * Sticky delivery on the main thread means an init event posted before this subscriber
     * registers is still handed over. Only the one string below acts; every other message string
     * falls through.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(BaseEventMessage baseEventMessage) {
        switch (baseEventMessage.getStr()) {
            //登录事件
            case "PAGE_POSITION_CHETLISTFRAGMENT_INITIM":
                //登录完成后初始化环信IMLiseners
                registerImListeners();
                break;
        }

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The base setup runs first; the header is then added into llRoot and
        // conversationListLayout, which that setup provides.
        super.initView(savedInstanceState);
        //重写AI助手
        View custom_head = LayoutInflater.from(mContext).inflate(R.layout.ai_customer_head,null);
        // Index 0 places the header above every other child of llRoot, so it scrolls with nothing
        // and stays on top.
        llRoot.addView(custom_head,0);
        ImageView iv_ai = custom_head.findViewById(R.id.iv_ai);
        aiTitleView = custom_head.findViewById(R.id.name);
        timeView = custom_head.findViewById(R.id.time);
        contentView = custom_head.findViewById(R.id.message);
        unreadView = custom_head.findViewById(R.id.unread_msg_number);
        //搜索框栏
        clearButton = custom_head.findViewById(R.id.img_clear);
        searchInput = custom_head.findViewById(R.id.searchEt);
        LinearLayout searchView = custom_head.findViewById(R.id.search_layout);
        //适配列表
        conversationListLayout.getListAdapter().setEmptyLayoutId(0);
        // The host activity must be an EluBaseActivity, or this cast throws ClassCastException.
        activity = (EluBaseActivity)getActivity();
        // The SDK keeps its listeners across a login, so they are registered here whether or not
        // the client is logged in yet (no login event is posted for this fragment).
        if (!activity.isLoginEMCLient()){
            //若未登录IM就整个登录操作
            activity.loginEMClient();
        }
        registerImListeners();

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Emptying the text does not refilter the list by itself, because the watcher above does
        // nothing; filterConversations or onResume must run.
        clearButton.setOnClickListener(v -> searchInput.setText(""));

    }

    @Override
    public void onDestroyView() {
        // Each removal pairs with a registration in registerImListeners. The listeners are removed
        // before super tears down the view, so SDK callbacks stop before the views they update go
        // away.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EMClient.getInstance().contactManager().removeContactListener(contactListener);
        EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
        EMClient.getInstance().chatManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }


    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // The row's info object is cast to EMConversation, so every list item is assumed to wrap
        // one.
        EMConversation emConversation = (EMConversation) conversationListLayout.getItem(position).getInfo();
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // For groups the screen title comes from the last message's "h" attribute. The MessageAttr
        // sent with the intent instead takes the group name returned by the server in
        // startGroupChat.
        if (emConversation.isGroup()){
            //群聊
            intent.putExtra("title",emConversation.getLastMessage().getStringAttribute("h",""));
            intent.putExtra("conversationId",emConversation.conversationId());
            intent.putExtra("chatType", EaseCommonUtils.getChatType(emConversation));
            //群聊，获取群成员信息后进入聊天
            startGroupChat(intent,emConversation.conversationId());
        }else {
            EMMessage emMessage = emConversation.getLastMessage();
            // Example: if the last message was sent by the current user, "b" holds the user's own
            // name, so the title comes from "e", the other party's name. If the other side sent
            // it, "b" is already their name.
            if (emMessage.getFrom().equals(ConfigUtils.getUserId())){
                intent.putExtra("title",emMessage.getStringAttribute("e",""));
            }else {
                intent.putExtra("title",emMessage.getStringAttribute("b",""));
            }
            intent.putExtra("conversationId",emConversation.conversationId());
            intent.putExtra("chatType", EaseCommonUtils.getChatType(emConversation));
            //单聊，获取对方信息后进入聊天
            startPersonalChat(emConversation.conversationId(), intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an empty search box, after trimming, the list and the AI header are reloaded. With
        // text present, the search is re-run so results survive leaving and returning.
        if (AppUtils.isNullOrEmpty(searchInput.getText().toString().trim())) {
            onRefresh();
            //加载智能助手信息
            loadLastAiMessage();
        } else {
            // The list is cleared before searching, so results do not pile up on top of the
            // previous rows.
            clearConversationLis();
            seachConversationLis(searchInput.getText().toString().trim());
        }
        //获取未读信息
        EventBus.getDefault().post(new BaseEventMessage("PAGE_POSITION_CHATLIST_UPDATE_UNREAD_MSG"));
    }

    /**
     * 过滤会话数据
     */
    public void filterConversations(String content) {
        // The list is cleared, then searched; an empty term additionally calls clearSeach after
        // the search has run.
        clearConversationLis();
        seachConversationLis(content);
        if (AppUtils.isNullOrEmpty(content)) {
            clearSeach();
        }
    }

    /**
     * 发起个人聊天
     * @param userId ：环信id
     * @param intent ：跳转到聊天界面的intent
     */
    private void startPersonalChat(String userId, Intent intent) {
        //跳转前获取对方用户信息
        HttpParams params = new HttpParams();
        // Callers pass the conversation id as userId, so the profile is looked up by the chat id
        // of the other party.
        params.put("userId", userId);
        OkGo.<QueryVoLzyResponse<UserInfobeans>>get(ApiConfig.BASE_URL + "user/api/v1/tmsUser/personalInfo")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(getActivity(), true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        ChatListFragment.this.activity.showToast(message);
                    }


                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        ChatListFragment.this.activity.showToast(message);
                    }


                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfobeans>> response, String message) {
                        super.onSuccess(response, message);
                        UserInfobeans userInfo = response.body().getData();
                        // With null data nothing happens: no chat opens and no toast appears.
                        if (userInfo != null) {
                            //跳转到聊天界面
                            com.dalvovio.platform.bean.UserInfoBean accountInfo = userInfo.getUserInfo();
                            MessageAttr messageAttr = new MessageAttr();
                            // A to C describe the current user (id, name, portrait) and D to F the
                            // other party (id, real name, portrait). These are the same letters
                            // whose keys the message listener and onItemClick read back.
                            messageAttr.setA(ConfigUtils.getUserId());
                            messageAttr.setB(ConfigUtils.getUserName());
                            messageAttr.setC(ConfigUtils.getUserPortrait());
                            messageAttr.setD(userId);
                            messageAttr.setE(accountInfo.getRealName());
                            messageAttr.setF(accountInfo.getUserPortrait());
                            intent.putExtra("messageattr",messageAttr);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 发起群聊
     * @param intent ：intent
     * @param groupId：群聊id
     */
    private void startGroupChat(Intent intent, String groupId) {
        // Looks up the group by its chat group id; the member list in the reply is needed before
        // the chat opens.
        HttpParams params = new HttpParams();
        params.put("imGroupId",groupId);
        OkGo.<QueryVoLzyResponse<List<GroupContactsBean>>>get(ApiConfig.BASE_URL + "user/api/v2/imGroup/searchIMGroup")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<GroupContactsBean>>>(getActivity(),true) {

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        ChatListFragment.this.activity.showToast(message);
                    }


                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        ChatListFragment.this.activity.showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<GroupContactsBean>>> response, String message) {
                        super.onSuccess(response, message);
                        List<GroupContactsBean> groupContactsBeans = response.body().getData();
                        // An empty result opens nothing; when several groups match, only the first
                        // is used.
                        if (groupContactsBeans.size()>0){
                            GroupContactsBean groupContactsBean = groupContactsBeans.get(0);
                            List<UserInfoBean> users = groupContactsBean.getAffiliations();
                            MessageAttr messageAttr = new MessageAttr();
                            messageAttr.setA(ConfigUtils.getUserId());
                            messageAttr.setB(ConfigUtils.getUserName());
                            messageAttr.setC(ConfigUtils.getUserPortrait());
                            messageAttr.setG(groupId);
                            messageAttr.setH(groupContactsBean.getName());
                            // Each affiliation becomes a HeadInfoBean with portrait, id and real
                            // name. The list is serialised by Gson into attribute I; two members
                            // give a JSON array of two objects.
                            List<HeadInfoBean> uuu = new ArrayList();
                            for (int i = 0; i < users.size();i++){
                                UserInfoBean bean = users.get(i);
                                HeadInfoBean headInfoBean = new HeadInfoBean();
                                headInfoBean.setUserPortrait(bean.getUserPortrait());
                                headInfoBean.setUserId(bean.getUserId());
                                headInfoBean.setRealName(bean.getRealName());
                                uuu.add(headInfoBean);
                            }
                            String ss = new Gson().toJson(uuu);
                            messageAttr.setI(ss);
                            intent.putExtra("messageattr",messageAttr);
                            startActivity(intent);
                        }
                    }
                });

    }


}
