/*
 * Shows a paged, pull-to-refresh list of work orders for the active user, fetched by POSTing a
 * JSON query to the workorder list endpoint, and opens the work-order detail screen when a row is
 * tapped. Several paths call loadData(true): initial setup, pull-down, the WORK_ORDER_LIST_UPDATE
 * event, the LoadSir retry hook, and the sort and filter setters. Pull-up calls loadData(false) to
 * append the next page. loadData gathers the query into a map, serialises it with Gson and posts
 * it. The success callback appends rows to list and advances page, while requestSeq marks each
 * refresh so responses from an older one are ignored.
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

public class YiChuLiFragment extends BaseFragment {
    /**
     * Assigned by YiChuLiFragment_ViewBinding when the view is bound, and set back to null by its
     * unbind.
     */
    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;

    //列表数据
    private List<WorkorderExt> list = new ArrayList<>();
    /**
     * Null until initData builds it, so loadData checks it before notifying during a refresh.
     */
    private WorkOrderDetailAdapter adapter;
    /**
     * Optional filter set through setSearchBean; when null, only the fixed query fields, the sort
     * and paging are sent.
     */
    DLSearchBean searchBean;

    //是否有下一页
    private boolean hasNextPage;

    /**
     * 1-based page to request next; a refresh resets it to 1 and each accepted response increments
     * it.
     */
    private int page = 1;

    /**
     * Starts at 0, which sends no orderByType until setOrderByType supplies a nonzero value.
     */
    private int orderByType;

    //刷新序号，用于丢弃过期的响应
    private int requestSeq;

    @Override
    protected int setContentView() {
        return R.layout.fragment_pull_to_refresh_recyclerview;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Only WORK_ORDER_LIST_UPDATE reloads from page 1; getStr() must be non-null, because
     * switching on a null String throws NullPointerException.
     */
    @Override
    public void Event(BaseEventMessage baseEventMessage) {
        super.Event(baseEventMessage);
        switch (baseEventMessage.getStr()) {
            case "WORK_ORDER_LIST_UPDATE":
                loadData(true);
                break;
        }
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void initData() {
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WorkOrderDetailAdapter(getActivity(), list);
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
        adapter.setOnItemClickListener(new WorkOrderDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, WorkOrderDetailAdapter.WorkOrderDetailViewHolder holder, Object item, int position) {
                //详情
                Bundle bundle = new Bundle();
                // The tapped item is cast to WorkorderExt, and only its id is passed to the detail
                // screen, as a long.
                bundle.putLong("workorderId", ((WorkorderExt) item).getWorkorderId());
                startActivity(WorkOrderDetailActivity.class, bundle);
            }
        });
        //主动触发请求网络
        loadData(true);
    }

    @Override
    protected void reloadInfo() {
        loadData(true);
    }

    /**
     * Changing the sort drops the loaded rows and starts again at page 1.
     */
    public void setOrderByType(int orderByType) {
        this.orderByType = orderByType;
        loadData(true);
    }

    public void setSearchBean(DLSearchBean searchBean) {
        this.searchBean = searchBean;
        loadData(true);
    }

    /**
     * 拉取网络数据
     */
    public void loadData(final boolean refresh) {
        // requestSeq is raised before the request is built, so the seq captured below belongs to
        // this refresh and any earlier in-flight response becomes stale.
        if (refresh) {
            page = 1;
            list.clear();
            hasNextPage = true;
            requestSeq++;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Example: a pull-up for page 3 captures seq 2, then a pull-down raises requestSeq to 3.
        // The late page-3 response fails the seq check and is dropped instead of landing in the
        // refreshed list.
        final int seq = requestSeq;
        Map<String, Object> map = new HashMap<>();
        //查询类型
        map.put("queryType", 4);
        // getActiveUser() and its user info must be non-null whenever loadData runs, since the
        // user id is read from them for every query.
        map.put("workorderSubUserId", getActiveUser().getUserInfo().getUserId());
        if (orderByType != 0) {
            map.put("orderByType", orderByType);
        }
        if (searchBean != null) {
            // Numeric filters are sent only when nonzero, and list filters only when non-empty, so
            // unset criteria stay out of the JSON.
            if (searchBean.getWorkorderSource() != 0) {
                map.put("workorderSource", searchBean.getWorkorderSource());
            }
            if (searchBean.getOperatorType() != 0) {
                map.put("operatorType", searchBean.getOperatorType());
            }
            if (searchBean.getWorkorderStatus() != 0) {
                map.put("workorderStatus", searchBean.getWorkorderStatus());
            }
            List<Integer> classIdList = searchBean.getClassIdList();
            if (classIdList != null && classIdList.size() > 0) {
                map.put("classIdList", classIdList);
            }
            List<Integer> projectIdList = searchBean.getProjectIdList();
            if (projectIdList != null && projectIdList.size() > 0) {
                map.put("projectIdList", projectIdList);
            }
        }
        map.put("page", page);
        map.put("rows", 20);
        // The map is sent as a JSON body through upJson, not as query parameters; Gson writes the
        // id lists as JSON arrays.
        String json = new Gson().toJson(map);
        OkGo.<QueryVoLzyResponse<WorkOrderListBean>>post(ApiConfig.BASE_URL + "workorder/api/v1/workorder/query/list")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkOrderListBean>>(getActivity(), true, getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WorkOrderListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        // Staleness is checked before anything else, so a stale response neither
                        // shows a toast nor changes paging.
                        if (seq != requestSeq) {
                            return;
                        }
                        WorkOrderListBean data = response.body().getData();

                        // A pull-up after the last page still reaches the server, but its rows are
                        // dropped here with a toast. A refresh passes because it reset hasNextPage
                        // to true.
                        if (!hasNextPage && !refresh) {
                            showToast("没有更多数据");
                            return;
                        }

                        // Only accepted responses advance page and hasNextPage; errors leave them
                        // unchanged, so the next pull-up retries the same page.
                        hasNextPage = response.body().getData().isHasNextPage();
                        page++;
                        list.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                        rc_detail.onRefreshComplete();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                        rc_detail.onRefreshComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ending the pull animation here also covers the early returns in
                        // onSuccess, which skip the call made there.
                        rc_detail.onRefreshComplete();
                    }
                });
    }
}
