package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.AISystemMsgBean;
import com.dalvovio.platform.bean.AISystemMsgListBean;
import com.dalvovio.platform.fragment.ChatListFragment;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.ChatPlusMenu;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import org.greenrobot.eventbus.EventBus;

public class ChatListActivity extends AppBaseTitleActivity implements ChatPlusMenu.ChatPlusMenuListener {

    @BindView(R.id.fr_p)
    FrameLayout fr_p;

    @BindView(R.id.list_itease_layout)
    ConstraintLayout list_itease_layout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.unread_msg_number)
    TextView unread_msg_number;


    private ChatPlusMenu plusMenu;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ChatListFragment chatListFragment;
    private int unreadCount;


    @Override
    public int setView() {
        return R.layout.activity_chat_list;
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
    public void initData() {
        loadLastMessage();
    }

    private void loadLastMessage() {
        OkGo.<QueryVoLzyResponse<AISystemMsgBean>>get(ApiConfig.baseUrl + "oms/api/v1/omsRobotMessage/getLast")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<AISystemMsgBean>>(ChatListActivity.this, true) {

                    @Override
                    public void onError(String err) {
                        super.onError(err);
                        showToast(err);
                    }

                    @Override
                    public void onFail(int code, String err) {
                        super.onFail(code, err);
                        showToast(err);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<AISystemMsgBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        if (response.body().getData()==null||response.body().getData().getLastMessage()==null){
                            list_itease_layout.setVisibility(View.GONE);
                            return;
                        }
                        AISystemMsgBean aiSystemMsgBean = response.body().getData();
                        AISystemMsgBean.LastMessageDTO lastMessage = aiSystemMsgBean.getLastMessage();
                        list_itease_layout.setVisibility(View.VISIBLE);
                        name.setText("AI助手");
                        time.setText(lastMessage.getCreateTime());
                        if (lastMessage.getMessageStatus()==0){
                            //失败
                            if (lastMessage.getRobotType()==1){
                                //建单
                                message.setText("【建单失败】"+lastMessage.getMessageContent());
                            }else {
                                message.setText(lastMessage.getMessageContent());
                            }
                        }else if (lastMessage.getMessageStatus()==1){
                            //成功
                            if (lastMessage.getRobotType()==1){
                                //建单成功
                                message.setText("【建单成功，"+(StringUtils.isNotBlank(lastMessage.getOrderSystemCode())?lastMessage.getOrderSystemCode():"")+"】"+lastMessage.getMessageContent());
                            }else {
                                message.setText(lastMessage.getMessageContent());
                            }
                        }else if (lastMessage.getMessageStatus()==-1){
                            //获取失败
                            message.setText("【邮件获取失败】"+lastMessage.getMessageContent());
                        }
                        unreadCount = aiSystemMsgBean.getUnreadCount();
                        if (aiSystemMsgBean.getUnreadCount()>0){
                            unread_msg_number.setVisibility(View.VISIBLE);
                            unread_msg_number.setText(String.valueOf(aiSystemMsgBean.getUnreadCount()));
                        }else {
                            unread_msg_number.setVisibility(View.GONE);
                        }

                    }
                });
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public void initView() {
        setTitle("消息");
        setRightImageBtn(R.mipmap.ic_chat_list_menu_add);
        plusMenu = new ChatPlusMenu(this);
        plusMenu.setMenuListener(this);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        chatListFragment = new ChatListFragment(this);
        fragmentTransaction.add(R.id.fr_p,chatListFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void initAction() {
        setLeftAction(v -> finish());

        setRightImgAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plusMenu.show(imgRight);
            }
        });
        list_itease_layout.setOnClickListener(v -> markAllAsRead());
    }


    @Override
    public void openNewGroup() {
        startActivity(NewGroupActivity.class);
    }

    @Override
    public void openAddFriend() {
        startActivity(AddFriendActivity.class);
    }

    @Override
    public void openScan() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "扫码");
        startActivityForResult(CaptureActivity.class, bundle, 17);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new BaseEventMessage("PAGE_POSITION_CHATLIST_UPDATE_UNREAD_MSG", unreadCount));
    }

    /**
     * 全部已读
     */
    private void markAllAsRead() {
        OkGo.<QueryVoLzyResponse<AISystemMsgListBean>>post(ApiConfig.baseUrl + "oms/api/v1/omsRobotMessage/readAll")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<AISystemMsgListBean>>(ChatListActivity.this, true) {

                    @Override
                    public void onError(String err) {
                        super.onError(err);
                        showToast(err);
                    }

                    @Override
                    public void onFail(int code, String err) {
                        super.onFail(code, err);
                        showToast(err);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<AISystemMsgListBean>> response, String msg) {

                        unreadCount = 0;
                        unread_msg_number.setVisibility(View.GONE);
                        startActivity(SystemChatActivity.class);
                    }
                });
    }

}
