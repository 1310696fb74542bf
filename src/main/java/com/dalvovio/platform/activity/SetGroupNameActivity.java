/*
 * Lets the user name a new group chat or rename an existing one, as chosen by the groupNameType
 * extra. initData reads the selected members and either prefills the current name for a rename or
 * builds a hint from the first four members' names for a new group, then wires the submit and
 * clear buttons. Submit takes the typed text, or else the name already held, and calls one of two
 * methods. updateGroupName PUTs the name for conversationId; createGroup POSTs the group with
 * every member id. Once the server creates a group, the local account store gets the new id and
 * name, and an opening group message is sent before the screen returns RESULT_OK.
 */
package com.dalvovio.platform.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.HeadInfoBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.model.Model;
import com.dalvovio.platform.model.bean.UserInfo;
import com.dalvovio.platform.utils.StringUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ConfigUtils;

/**
 * @describe 设置群名
 */
public class SetGroupNameActivity extends BaseActivity {

    @BindView(R.id.et_groupName_name)
    EditText et_groupName_name;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * Starts empty. In create mode it collects the hint text and in rename mode the passed name.
     * Submit replaces it with any non-blank typed text, so it is the name both requests send.
     */
    private String groupName = "";
    /**
     * Read from the Intent only in rename mode. It names the group in the PUT path and in the
     * local store update.
     */
    private String conversationId;
    //是否修改群名称  1 是 0 默认不是
    private int groupNameType = 0;
    /**
     * Read in both modes but iterated only in create mode, where initData and createGroup need it
     * non-null.
     */
    private ArrayList<UserInfoBean> gridFriends;

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_setting_groupname;
    }

    @Override
    public void initData() {
        //传入的各联系人的信息
        gridFriends = getIntent().getParcelableArrayListExtra("gridFriend");
        groupNameType = getIntent().getIntExtra("groupNameType", 0);
        //修改群名称
        if (groupNameType == 1) {
            groupName = getIntent().getStringExtra("groupName");
            conversationId = getIntent().getStringExtra("conversationId");
            et_groupName_name.setText(groupName);
        } else {//默认为创建群
            // Only the first four members go into the name, each followed by 、. For members A, B,
            // C, D, E the hint becomes A、B、C、D、 and E is left out.
            for (int i = 0; i < gridFriends.size(); i++) {
                if (i < 4) {
                    String realName = gridFriends.get(i).getRealName();
                    groupName = groupName + realName + "、";
                }
            }
            // Set only as a hint, so the field stays empty. If the user submits without typing,
            // the built string is still in groupName and becomes the new group's name.
            et_groupName_name.setHint(groupName);
            et_groupName_name.setHintTextColor(Color.parseColor("#666666"));
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newName = et_groupName_name.getText().toString();
                // Blank input keeps the previous groupName, so clearing the field in rename mode
                // resubmits the passed name.
                if (StringUtils.isNotBlank(newName)) {
                    groupName = newName;
                }
                if (StringUtils.isNotBlank(groupName)) {
                    if (groupNameType == 1) {
                        updateGroupName();  //修改群名称
                    } else {
                        createGroup();    //创建群聊
                    }
                } else {
                    showToast("请输入群名称");
                }
            }
        });

        // Clears only the field; groupName keeps its value until the next submit.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_groupName_name.setText("");
            }
        });
    }

    //修改群名称
    private void updateGroupName() {
        // The body is a JSON object with the single key groupname.
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupname", groupName);
        String json = new Gson().toJson(params);

        OkGo.<QueryVoLzyResponse<Object>>put(ApiConfig.BASE_URL + "tim/api/v1/group/chatgroups/" + conversationId)
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String message) {
                        showToast(message);
                        // The stored name is updated, keyed by the conversation id, only after the
                        // server accepts the change.
                        Model.getInstance().getUserAccountDao().updateAccount(conversationId, groupName);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        showToast(errorMessage);
                    }
                });
    }

    //创建群聊
    private void createGroup() {
        // The logged-in user's id is sent as the owner field.
        String userId = ConfigUtils.getUserId();//登录用户id
        //群成员
        List<String> members = new ArrayList<>();
        ArrayList<HeadInfoBean> headInfos = new ArrayList<>();

        // Every selected member's id goes into members. Only the first four also get a
        // HeadInfoBean with name, portrait and id, matching the four names used for the hint.
        for (int i = 0; i < gridFriends.size(); i++) {
            UserInfoBean gridFriend = gridFriends.get(i);
            members.add(gridFriend.getUserId());
            if (i < 4) {
                HeadInfoBean headInfoBean = new HeadInfoBean();
                headInfoBean.setRealName(gridFriend.getRealName());
                headInfoBean.setUserPortrait(gridFriend.getUserPortrait());
                headInfoBean.setUserId(gridFriend.getUserId());
                headInfos.add(headInfoBean);
            }
        }

        // Gson turns this map into a JSON object, in which members becomes an array of id strings.
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupname", groupName);
        params.put("desc", "create");
        params.put("public", true);
        params.put("owner", userId);
        params.put("members", members);

        String json = new Gson().toJson(params);

        OkGo.<QueryVoLzyResponse<String>>post(ApiConfig.BASE_URL + "tim/api/v1/group/chatgroups")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String message) {
                        // The response data is taken as the new group id. It keys the local
                        // account and addresses the first message.
                        String groupId = response.body().getData();
                        showToast(message);
                        Model.getInstance().getUserAccountDao().addAccount(new UserInfo(groupId, groupName));

                        // The opening message carries, under the keys a, b, c, g, h and i, the
                        // sender's id, name and portrait, the group id and name, and the head info
                        // array.
                        EMMessage msg = EMMessage.createTxtSendMessage("我发起了群聊，大家保持沟通~", groupId);
                        msg.setAttribute("a", ConfigUtils.getUserId());
                        msg.setAttribute("b", ConfigUtils.getUserName());
                        msg.setAttribute("c", ConfigUtils.getUserPortrait());
                        msg.setAttribute("g", groupId);
                        msg.setAttribute("h", groupName);
                        msg.setAttribute("i", toJsonArray(headInfos));

                        //发送为群聊消息
                        msg.setChatType(EMMessage.ChatType.GroupChat);
                        EMClient.getInstance().chatManager().sendMessage(msg);

                        // Only a created group reports RESULT_OK to the caller; the rename path
                        // finishes without setting a result.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        showToast(errorMessage);
                    }
                });
    }

    //对象转数组
    public JSONArray toJsonArray(ArrayList<HeadInfoBean> headInfos) {
        // Builds one JSON object with five keys for each bean. If a put throws, the objects added
        // so far are returned and the remaining beans are dropped.
        JSONArray ja = new JSONArray();
        try {
            for (HeadInfoBean message : headInfos) {
                JSONObject msgj = new JSONObject();
                msgj.put("realName", message.getRealName());
                msgj.put("userPortrait", message.getUserPortrait());
                msgj.put("userId", message.getUserId());
                msgj.put("owner", message.getOwner());
                msgj.put("member", message.getMember());
                ja.put(msgj);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ja;
    }

}
