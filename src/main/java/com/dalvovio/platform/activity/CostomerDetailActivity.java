/*
 * Lists the contacts of one customer or service-provider group passed in the intent. The user can
 * open a member's profile or start a group chat with all members. initData reads the group from
 * the extras and builds the RecyclerView around the shared members list; each onResume and
 * reloadInfo call reloads members from the server. Loads are numbered with requestSeq so that only
 * the newest successful response fills the list. The right-hand button passes the current members
 * to NewGroupActivity.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.DepartmentDetailAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.CostomerListBean;
import com.dalvovio.platform.bean.DepartmentAllListBean;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情界面
 */
public class CostomerDetailActivity extends AppBaseTitleActivity {
    @BindView(R.id.lv_list)
    RecyclerView lv_list;
    private DepartmentDetailAdapter memberAdapter;
    /**
     * Shared by the adapter and startGroupChat. It is cleared and refilled in place, so the
     * adapter's reference stays valid.
     */
    List<DepartmentAllListBean> members;
    private CostomerListBean.ListDTO customer;
    private int customerType;//0:服务商   1：客户
    /**
     * Counts the loads started. Each success callback compares its captured number with this value
     * to detect that a newer load has begun.
     */
    private int requestSeq;

    @Override
    public int setView() {
        return R.layout.activity_para_detail;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        setRightText(R.string.msg_composedMsg);
        setRightAction(v -> startGroupChat());
        // Uses memberAdapter, which setupRecyclerView creates, so initData must have run before
        // initAction.
        memberAdapter.setOnItemClickListener(new DepartmentDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, DepartmentDetailAdapter.DepartmentDetailViewHolder holder, Object obj, int position) {
                // The member's id is converted with String.valueOf so it can be compared as a
                // string with the logged-in user's id.
                String userIdLoginUser = getActiveUser().getUserInfo().getUserId();
                DepartmentAllListBean memberInfoBean = (DepartmentAllListBean) obj;
                String userId = String.valueOf(memberInfoBean.getUserId());
                // Tapping yourself opens your own profile. Tapping anyone else opens the friend
                // page with the logged-in user's groupId and friendtype 2.
                if (userIdLoginUser.equals(userId)) {
                    startActivity(MyMessageActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", memberInfoBean.getUserId() + "");
                    bundle.putString("groupId", getActiveUser().getUserInfo().getGroupId());
                    bundle.putInt("friendtype", 2);
                    startActivity(FriendMessageActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        members = new ArrayList<>();
        // If the extra is missing, customer stays null: the title is left alone and loadMembers
        // returns without sending a request.
        customer = (CostomerListBean.ListDTO) getIntent().getExtras().getSerializable("CostomerListBeanListDTO");
        if (customer != null){
            setTitle(customer.getTargetGroupName());
        }

        // The adapter is built on the members list created just above, so members must be assigned
        // first.
        setupRecyclerView();

    }

    @Override
    public void initView() {
        setBackground(R.color.bg_content);
        setBottomLineVisible(false);

        // A missing extra gives 0, which setupRecyclerView maps to the service-provider empty
        // text.
        customerType = getIntent().getIntExtra("type", 0);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads each time the screen returns to the foreground; the sequence number keeps
        // overlapping loads from mixing their results.
        loadMembers();
    }

    @Override
    protected void reloadInfo() {
        loadMembers();
    }

    private void loadMembers() {
        if (customer == null)return;
        // The old members are dropped before the request, so a success shows only the new
        // response; an answer overtaken by a later load is dropped.
        members.clear();
        memberAdapter.notifyDataSetChanged();
        // Example: onResume starts load 1, then reloadInfo starts load 2. If load 1 answers last,
        // seq 1 != requestSeq 2, so its data is dropped.
        final int seq = ++requestSeq;
        HttpParams params = new HttpParams();
        // Both ids are sent as int values taken from the customer's boxed fields.
        params.put("relationsId", customer.getRelationsId().intValue());
        params.put("targetGroupId", customer.getTargetGroupId().intValue());
        OkGo.<QueryVoLzyResponse<List<DepartmentAllListBean>>>get(ApiConfig.BASE_URL + "user/api/v2/groupServiceContacter/searchTargetGroupContacterList")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DepartmentAllListBean>>>(this, true, getLoadService()) {

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DepartmentAllListBean>>> response, String resultString) {
                        super.onSuccess(response, resultString);
                        if (seq != requestSeq) {
                            return;
                        }

                        List<DepartmentAllListBean> data = response.body().getData();
                        // A null data list leaves members empty after the refresh.
                        if (data != null) {
                            members.addAll(data);
                        }
                        memberAdapter.notifyDataSetChanged();

                    }
                });
    }

    private void startGroupChat() {
        // Blocks a chat with nobody. While the list is empty, including during a load, only a
        // toast is shown.
        if (members.size() == 0) {
            showToast("暂无成员，无法发起群聊");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("department", true);
        bundle.putInt("organizationFlag", 1);
        // members is an ArrayList, so the cast to Serializable holds; the list itself is placed in
        // the bundle.
        bundle.putSerializable("userbean", (Serializable) members);

        startActivity(NewGroupActivity.class, bundle);

    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(CostomerDetailActivity.this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        lv_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        lv_list.setLayoutManager(layoutManager1);
        lv_list.addItemDecoration(new RecyclerVIewLine());
        // customerType 1 selects the customer empty text, and any other value selects the
        // service-provider one.
        memberAdapter = new DepartmentDetailAdapter(this, members, customerType == 1 ? "暂无客户～" : "暂无服务商～");
        lv_list.setAdapter(memberAdapter);

    }

}
