/*
 * Lists the friend requests sent to the user and lets the user answer one that is still pending.
 * loadNewFriends replaces the adapter's list on every resume and again after each answer. A tap on
 * a pending row opens FriendRequestDialog. Its confirm and cancel callbacks both go through
 * answer, each with a different endpoint name. answer sends the requester's id and, on success,
 * reloads the list so the answered row shows its new status.
 */
package com.dalvovio.platform.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.NewFriendsAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.NewFriendsBean;
import com.dalvovio.platform.widget.FriendRequestDialog;
import com.dalvovio.platform.widget.RecyclerVIewLine;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

import app.config.ApiConfig;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

/**
 * The friend requests to the user (新的朋友). A request still waiting (status 1) opens
 * FriendRequestDialog: 同意 accepts it, 拒绝 refuses it; the list then reloads.
 */
public class NewFriendsActivity extends AppBaseTitleActivity implements NewFriendsAdapter.OnItemClickListener {

    /**
     * Set in initView. Both the load callback and the click path use it.
     */
    private NewFriendsAdapter adapter;

    @Override
    public int setView() {
        return R.layout.activity_new_friends;
    }

    @Override
    public void initView() {
        setTitle(R.string.new_friends);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new RecyclerVIewLine());
        adapter = new NewFriendsAdapter(this);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNewFriends();
    }

    private void loadNewFriends() {
        OkGo.<QueryVoLzyResponse<List<NewFriendsBean>>>get(ApiConfig.baseUrl + "user/api/v1/userApply/newFriends")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<NewFriendsBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<NewFriendsBean>>> response, String msg) {
                        super.onSuccess(response, msg);
                        // The whole list is replaced on each load, so after an answer the row is
                        // refreshed rather than added a second time.
                        adapter.setDataList(response.body().getData());
                        // The adapter is told about the new list only here, after setDataList.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onItemClick(NewFriendsBean bean) {
        // Only status 1 can be answered. Taps on rows with any other status do nothing.
        if (bean.getApplyStatus() != 1) {
            return;
        }
        FriendRequestDialog dialog = new FriendRequestDialog(this);
        dialog.setListener(new FriendRequestDialog.OnFriendRequestListener() {
            @Override
            public void onConfirm() {
                // Confirm accepts; the string is the last part of the endpoint address that answer
                // builds.
                answer("agreeFriend", bean);
            }

            @Override
            public void onCancel() {
                // Cancel refuses by calling the other endpoint with the same requester.
                answer("refuseFriend", bean);
            }
        });
        // With no portrait (0) the dialog gets "0". Otherwise the avatar address is built from the
        // requester's id, e.g. user 42 gives avatarUrlPrefix + "42.png".
        dialog.showRequest(bean.getUserPortrait() == 0 ? "0"
                : ApiConfig.avatarUrlPrefix + bean.getCreateUserId() + ".png", bean.getRealName());
    }

    /** Accepts (agreeFriend) or refuses (refuseFriend) the request of bean's user. */
    private void answer(String action, NewFriendsBean bean) {
        HttpParams params = new HttpParams();
        // The request is identified by the user who sent it (getCreateUserId), not by its own id.
        params.put("userId", bean.getCreateUserId());
        OkGo.<QueryVoLzyResponse<String>>get(ApiConfig.BASE_URL + "user/api/v1/userApply/" + action)
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        // On success the server's message is shown and the list reloads, so the
                        // answered row changes.
                        showToast(msg);
                        loadNewFriends();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // On failure the list is left as it was, and the request still shows as
                        // pending.
                        showToast(msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }
                });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {
    }
}
