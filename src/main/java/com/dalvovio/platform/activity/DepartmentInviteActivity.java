/*
 * Lets the user tick friends from a fetched friend list and sends each ticked friend a custom chat
 * message that carries the current organization as an invitation. initData reads the organization
 * id, name and group company from the launching Intent. It then builds the list through setupList
 * and requests friends through loadFriends, which reloadInfo repeats. Adapter clicks keep
 * checkedUsers and checkedUserIds in step with each row's checked flag. The invite button calls
 * sendInvites only while checkedUsers is non-empty.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.CheckFriendListAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.OrganizationBean;
import com.dalvovio.platform.bean.UserInfoBean;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.ConfigUtils;

public class DepartmentInviteActivity extends AppBaseTitleActivity implements CheckFriendListAdapter.OnItemClickListener {
    @BindView(R.id.check_list)
    RecyclerView check_list;
    @BindView(R.id.btn_invite)
    Button btn_invite;

    private CheckFriendListAdapter adapter;

    private String organizationId;
    private String organizationName;
    private String groupCompany;
    /**
     * These lists hold the ticked rows and their user ids in click order; only onItemClick changes
     * them, and sendInvites reads checkedUsers.
     */
    private List<String> checkedUserIds = new ArrayList<>();
    private List<UserInfoBean> checkedUsers = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.activity_department_invite;
    }

    @Override
    public void initView() {
        setTitle(R.string.text_department_invite_title);
    }

    @Override
    public void initData() {
        organizationId = getIntent().getStringExtra("organizationId");
        organizationName = getIntent().getStringExtra("organizationName");
        groupCompany = getIntent().getStringExtra("groupCompany");
        // setupList has to run first, because the request callback writes into adapter, which
        // setupList creates.
        setupList();
        loadFriends();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void reloadInfo() {
        loadFriends();
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }

    /**
     * Builds one custom body that every message shares: a fixed text under the key message, and
     * the organization (including the group id from ConfigUtils) serialized by Gson under the key
     * organization. Each ticked user gets a separate message addressed to their user id. The
     * sender's id, name and portrait go under a, b and c, and the recipient's id, real name and
     * portrait under d, e and f. The toast and finish follow right after the sendMessage calls,
     * without waiting for any delivery result.
     */
    private void sendInvites() {
        EMCustomMessageBody body = new EMCustomMessageBody("invite");
        Map<String, String> params = new HashMap<>();
        params.put("message", "邀请信息");
        OrganizationBean bean = new OrganizationBean();
        bean.setGroupId(ConfigUtils.getGroupId());
        bean.setGroupCompany(groupCompany);
        bean.setOrganizationId(organizationId);
        bean.setOrganiztionName(organizationName);
        String beanStr = new Gson().toJson(bean);
        params.put("organization", beanStr);
        body.setParams(params);
        // For example, three ticked users yield three messages and three sendMessage calls, all
        // holding the same body instance.
        for (int i = 0; i < checkedUsers.size(); i++) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            message.addBody(body);
            message.setTo(checkedUsers.get(i).getUserId());
            message.setAttribute("a", ConfigUtils.getUserId());
            message.setAttribute("b", ConfigUtils.getUserName());
            message.setAttribute("c", ConfigUtils.getUserPortrait());
            message.setAttribute("d", checkedUsers.get(i).getUserId());
            message.setAttribute("e", checkedUsers.get(i).getRealName());
            message.setAttribute("f", checkedUsers.get(i).getUserPortrait());
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        showToast(getResources().getString(R.string.text_department_send));
        finish();
    }

    /**
     * Fetches the friend list with a GET; the callback is given this activity, true and the
     * LoadSir service, and each override calls the superclass before its own step. Success
     * replaces the adapter's rows, while errors and failures only show their message as a toast.
     */
    private void loadFriends() {
        OkGo.<QueryVoLzyResponse<List<UserInfoBean>>>get(ApiConfig.baseUrl + "user/api/v1/userApply/myFriends")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UserInfoBean>>>(this, true, getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<UserInfoBean>>> response, String msg) {
                        super.onSuccess(response, msg);
                        List<UserInfoBean> userInfos = response.body().getData();
                        // A null or empty list clears the rows instead, so the data set is
                        // refreshed in both cases.
                        if (userInfos != null && userInfos.size() > 0) {
                            adapter.setDataList(userInfos);
                        } else {
                            adapter.clear();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        showToast(e);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        check_list.setLayoutManager(layoutManager);
        adapter = new CheckFriendListAdapter(this);
        adapter.setOnItemClickListener(this);
        check_list.setAdapter(adapter);
        btn_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedUsers.size() > 0) {
                    sendInvites();
                } else {
                    showToast("至少选择一位好友");
                }
            }
        });
    }

    /**
     * Reads the row's checked flag as the adapter passes it in: true appends the row and its id,
     * and false removes the first entry equal to each.
     */
    @Override
    public void onItemClick(UserInfoBean bean) {
        if (bean.isChecked()) {
            checkedUsers.add(bean);
            checkedUserIds.add(bean.getUserId());
        } else {
            checkedUsers.remove(bean);
            checkedUserIds.remove(bean.getUserId());
        }
    }
}
