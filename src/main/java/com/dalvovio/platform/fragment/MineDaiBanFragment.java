/*
 * Shows a pull-to-refresh list of WorkorderExt rows, queried by POST with a JSON body using
 * queryType 1, workorderSubStatus 10 and the current user's id as operatorId. initData sets up the
 * list, adapter, pull listeners and item clicks, then loads page 1. A pull-down, the
 * "WORK_ORDER_LIST_UPDATE" event, reloadInfo and both setters restart from page 1, while a pull-up
 * asks for the next page of 20. loadData and its callbacks share items, page, hasNextPage and
 * requestSeq. A response is used only if no refresh began after its request was sent.
 */
package com.dalvovio.platform.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.WorkOrderDetailActivity;
import com.dalvovio.platform.adapter.WorkOrderDetailAdapter;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.DLSearchBean;
import com.dalvovio.platform.bean.WorkOrderListBean;
import com.dalvovio.platform.bean.WorkorderExt;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineDaiBanFragment extends BaseFragment {

    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;

    /**
     * The adapter holds this same list object, so the list is cleared or appended in place and
     * then followed by notifyDataSetChanged.
     */
    private List<WorkorderExt> items = new ArrayList<>();
    private WorkOrderDetailAdapter adapter;
    /**
     * Reset to true on refresh and then taken from each accepted page. A pull-up answer that
     * arrives while it is false is not appended.
     */
    private boolean hasNextPage;
    /**
     * Raised only after an accepted success, so a failed page is requested again on the next
     * pull-up.
     */
    private int page = 1;

    DLSearchBean searchBean;
    private int orderByType = 0;

    //刷新序号，用于丢弃过期的响应
    private int requestSeq;

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * MineFaQIFragment reacts to the same "WORK_ORDER_LIST_UPDATE" message, so a single posted
     * event reloads both lists from page 1 when both are registered.
     */
    @Override
    public void Event(BaseEventMessage event) {
        super.Event(event);
        String msg = event.getStr();
        switch (msg) {
            case "WORK_ORDER_LIST_UPDATE":
                loadData(true);
                break;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void initData() {

        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);

        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WorkOrderDetailAdapter(getActivity(), items);
        rc_detail.getRefreshableView().setAdapter(adapter);

        rc_detail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                loadData(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                loadData(true);
            }
        });

        // The clicked row is cast to WorkorderExt, and its id is passed to WorkOrderDetailActivity
        // as a long under "workorderId".
        adapter.setOnItemClickListener(new WorkOrderDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, WorkOrderDetailAdapter.WorkOrderDetailViewHolder holder, Object object, int mPosition) {
                Bundle bundle = new Bundle();
                bundle.putLong("workorderId", ((WorkorderExt) object).getWorkorderId());
                startActivity(WorkOrderDetailActivity.class, bundle);
            }
        });

        loadData(true);
    }

    @Override
    protected void reloadInfo() {
        loadData(true);
    }

    /**
     * Replacing the filter reloads from page 1. Passing null removes every filter field from later
     * requests.
     */
    public void setSearchBean(DLSearchBean searchBean) {
        this.searchBean = searchBean;
        loadData(true);
    }

    public void setOrderByType(int orderByType) {
        this.orderByType = orderByType;
        loadData(true);
    }

    /**
     * Example: a refresh posts page 1 with rows 20 and moves page to 2 on success, so the next
     * pull-up posts page 2. Pull-ups keep the current requestSeq, and only a refresh raises it.
     */
    public void loadData(final boolean refresh) {

        if (refresh) {
            page = 1;
            items.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            hasNextPage = true;
            // Example: with requestSeq at 5, a refresh makes it 6, so any earlier request still in
            // flight carries 5 and its answer is ignored in onSuccess.
            requestSeq++;
        }
        final int seq = requestSeq;

        Map<String, Object> params = new HashMap<>();
        params.put("queryType", 1);  //queryType  查询类型（1.我执行（待办））
        params.put("workorderSubStatus", 10);
        // The user id is read afresh on every load, so the active user and its info must be
        // available whenever loadData runs.
        params.put("operatorId", getActiveUser().getUserInfo().getUserId());

        if (orderByType != 0) params.put("orderByType", orderByType);
        if (searchBean != null) {
            // Zero source or relation values count as unset and are not sent.
            if (searchBean.getWorkorderSource() != 0) {
                params.put("workorderSource", searchBean.getWorkorderSource());
            }
            if (searchBean.getDesignateUserRelations() != 0) {
                params.put("designateUserRelations", searchBean.getDesignateUserRelations());
            }
            // Null or empty id lists are left out instead of being sent as empty arrays.
            if (searchBean.getClassIdList() != null && searchBean.getClassIdList().size() > 0) {
                params.put("classIdList", searchBean.getClassIdList());
            }
            if (searchBean.getProjectIdList() != null && searchBean.getProjectIdList().size() > 0) {
                params.put("projectIdList", searchBean.getProjectIdList());
            }
        }

        params.put("page", page);
        params.put("rows", 20);

        // The map is turned into a JSON object, so the id lists go to the server as JSON arrays
        // inside the request body.
        String json = new Gson().toJson(params);

        OkGo.<QueryVoLzyResponse<WorkOrderListBean>>post(ApiConfig.BASE_URL + "workorder/api/v1/workorder/query/list")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkOrderListBean>>(getActivity(), true, getLoadService()) {

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WorkOrderListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        if (seq != requestSeq) {
                            return;
                        }
                        WorkOrderListBean data = response.body().getData();

                        // hasNextPage is read when the response arrives. If the last accepted page
                        // reported no next page, a pull-up only shows the toast and leaves page
                        // and items unchanged. A refresh always appends because it reset the flag
                        // to true.
                        if (!hasNextPage && !refresh) {
                            showToast("没有更多数据");
                        } else {
                            hasNextPage = response.body().getData().isHasNextPage();
                            page++;
                            // Appends to the current list, so a refresh relies on the earlier
                            // clear; an answer overtaken by a newer refresh was dropped above.
                            items.addAll(data.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int error, String errorInfo) {
                        super.onFail(error, errorInfo);
                        showToast(errorInfo);
                    }

                    // Stopping the indicator here, outside onSuccess, means it also ends when a
                    // stale answer is dropped.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        rc_detail.onRefreshComplete();
                    }
                });
    }
}
