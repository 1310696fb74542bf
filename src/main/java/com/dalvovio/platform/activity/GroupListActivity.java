/*
 * Lists the user's group chats. For every group the IM client holds, it asks the server for that
 * group's record and turns each answer into a list row with its member details. It also keeps the
 * raw record by id, so a tap can open the chat with the group's name and members. The whole list
 * is rebuilt on every onResume, and the adapter gets the full list again after each answer, so
 * rows fill in as answers return, in any order.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.GroupListAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.GroupContactsBean;
import com.dalvovio.platform.bean.GroupDetailBean;
import com.dalvovio.platform.bean.GroupListBean;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.modules.chat.MessageAttr;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.ConfigUtils;

/**
 * 我的群聊: the group chats the user belongs to, as IM knows them, each with its name and members
 * from searchIMGroup; a tap opens the group's chat.
 */
public class GroupListActivity extends AppBaseTitleActivity implements GroupListAdapter.OnItemClickListener {

    private GroupListAdapter adapter;
    private final List<GroupListBean> groups = new ArrayList<>();
    /**
     * Server records, keyed by the id they carry; onItemClick looks up the tapped row's group id
     * here.
     */
    private final Map<String, GroupContactsBean> details = new HashMap<>();

    @Override
    public int setView() {
        return R.layout.activity_group_list;
    }

    @Override
    public void initView() {
        setTitle("我的群聊");
        RecyclerView list = findViewById(R.id.rv_group_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupListAdapter(this);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that coming back from a chat also refreshes the list.
        reloadInfo();
    }

    @Override
    protected void reloadInfo() {
        // The backing list and the adapter are both emptied first; with no IM groups no request is
        // sent and the list stays empty.
        groups.clear();
        adapter.clear();
        for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
            loadGroup(group.getGroupId());
        }
    }

    private void loadGroup(String groupId) {
        HttpParams params = new HttpParams();
        params.put("imGroupId", groupId);
        OkGo.<QueryVoLzyResponse<List<GroupContactsBean>>>get(ApiConfig.BASE_URL + "user/api/v2/imGroup/searchIMGroup")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<GroupContactsBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<GroupContactsBean>>> response, String msg) {
                        super.onSuccess(response, msg);
                        // Each entry of data becomes one row whose detail holds the member list
                        // and its size; for example, three affiliations give an affiliations_count
                        // of 3.
                        for (GroupContactsBean contacts : response.body().getData()) {
                            GroupDetailBean detail = new GroupDetailBean();
                            detail.setAffiliations(contacts.getAffiliations());
                            detail.setAffiliations_count(contacts.getAffiliations().size());
                            GroupListBean bean = new GroupListBean();
                            bean.setGroupid(contacts.getId());
                            bean.setGroupname(contacts.getName());
                            // The row carries exactly one detail, wrapped in an unmodifiable
                            // one-element list.
                            bean.setGroupDetail(Collections.singletonList(detail));
                            details.put(contacts.getId(), contacts);
                            groups.add(bean);
                        }
                        // The adapter gets the shared groups list each time, so it shows
                        // everything collected from all answers so far.
                        adapter.setDataList(groups);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onItemClick(GroupListBean data) {
        GroupContactsBean group = details.get(data.getGroupid());
        MessageAttr messageAttr = new MessageAttr();
        messageAttr.setA(ConfigUtils.getUserId());
        messageAttr.setB(ConfigUtils.getUserName());
        messageAttr.setC(ConfigUtils.getUserPortrait());
        messageAttr.setG(group.getId());
        messageAttr.setH(group.getName());
        // The members travel to the chat as a Gson JSON string inside the attribute object, along
        // with the current user's id, name and portrait and the group's id and name.
        messageAttr.setI(new Gson().toJson(group.getAffiliations()));
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("title", group.getName());
        intent.putExtra("conversationId", group.getId());
        intent.putExtra("chatType", 2);
        intent.putExtra("messageattr", messageAttr);
        startActivity(intent);
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
