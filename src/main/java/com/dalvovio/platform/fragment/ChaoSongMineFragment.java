/*
 * Shows a paged, pull-to-refresh list of work orders that a POST query returns for the current
 * user, filtered by an optional search bean and sort type. First setup, a matching event-bus
 * message, a new sort type or search bean, and pull-down all call loadData(true), which resets
 * paging and increments requestSeq. Pull-up calls loadData(false) to append the next page. Each
 * request captures the requestSeq value current when it was sent, and onSuccess drops any answer
 * whose value no longer matches, so a slow older answer cannot add rows after a newer refresh has
 * cleared the list.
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

public class ChaoSongMineFragment extends BaseFragment {


    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;
    /**
     * Created in initData; loadData checks it for null before notifying, since loadData is
     * reachable through public setters.
     */
    private WorkOrderDetailAdapter adapter;
    /**
     * Handed to the adapter in initData; loadData only clears and appends to this one object and
     * then notifies the adapter.
     */
    private List<WorkorderExt> workOrderList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; reset on every refresh and incremented after each
     * accepted response.
     */
    private int page = 1;
    /**
     * Set true on every refresh and then taken from each accepted response; once false, a pull-up
     * answer is not appended.
     */
    private boolean hasNextPage;

    /**
     * When null, the query carries no search filters.
     */
    DLSearchBean searchBean;

    /**
     * Zero means the orderByType parameter is left out of the query.
     */
    private int orderByType;

    //刷新序号，用于丢弃过期的响应
    private int requestSeq;


    @Override
    public void Event(BaseEventMessage message) {
        super.Event(message);

        String str = message.getStr();
        // c stays at this value unless the message is exactly the list-update string, and any
        // other message returns without reloading.
        char c = 65535;
        // The hash switch narrows the candidates and equals confirms the match, so a different
        // string with the same hash cannot trigger a reload.
        switch (str.hashCode()) {
            case 1619997259:
                if (str.equals("WORK_ORDER_LIST_UPDATE")) {
                    c = 0;
                }
                break;
        }
        if (c != 0) {
            return;
        }
        loadData(true);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_chaosong;
    }


    @Override
    protected void initData() {
        // BOTH enables pull-down, wired to a refresh from page 1, and pull-up, wired to loading
        // the next page.
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WorkOrderDetailAdapter(getActivity(), workOrderList);
        rc_detail.getRefreshableView().setAdapter(adapter);

        rc_detail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData(true);
            }
        });

        adapter.setOnItemClickListener(new WorkOrderDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, WorkOrderDetailAdapter.WorkOrderDetailViewHolder holder, Object data, int position) {
                //跳转工单详情
                //开启详情页面
                Bundle bundle = new Bundle();
                WorkorderExt item = ((WorkorderExt) data);
                bundle.putLong("workorderId", item.getWorkorderId());
                startActivity(WorkOrderDetailActivity.class, bundle);
            }
        });

        loadData(true);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Any call reloads from page 1, even if the value is unchanged.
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
     * 加载数据
     */
    public void loadData(boolean updateFlag) {

        // A refresh empties the list and shows that at once, before the new answer arrives, and
        // bumps requestSeq so that answers still in flight are dropped.
        if (updateFlag) {
            page = 1;
            workOrderList.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            hasNextPage=true;
            requestSeq++;
        }
        // Captured for the callback, which compares it with requestSeq when the answer arrives.
        final int seq = requestSeq;

        Map<String, Object> queryParams = new HashMap<>();

        queryParams.put("queryType", 2);
        queryParams.put("workorderSubStatus", 20);
        queryParams.put("workorderSubUserType", 4);
        queryParams.put("operatorId", getActiveUser().getUserInfo().getUserId());
        // Zero values and null or empty lists from the search bean are left out in the same way,
        // so the server only sees filters that were set.
        if (orderByType!=0){
            queryParams.put("orderByType", orderByType);
        }

        //将搜索条件放入
        if (searchBean != null) {

            if (searchBean.getWorkorderSource() != 0) {
                queryParams.put("workorderSource", searchBean.getWorkorderSource());
            }

            if (searchBean.getDesignateUserRelations() != 0) {
                queryParams.put("designateUserRelations", searchBean.getDesignateUserRelations());

            }
            List<Integer> classIdList = searchBean.getClassIdList();

            if (classIdList != null && classIdList.size() > 0) {
                queryParams.put("classIdList", classIdList);

            }

            List<Integer> projectIdList = searchBean.getProjectIdList();
            if (projectIdList != null && projectIdList.size() > 0) {
                queryParams.put("projectIdList", projectIdList);

            }
        }

        // For example, after two accepted pages page is 3, so the next pull-up asks for page 3
        // with 20 rows per page.
        queryParams.put("page", page);
        queryParams.put("rows", 20);
        String jsonStr = new Gson().toJson(queryParams);
        OkGo.<QueryVoLzyResponse<WorkOrderListBean>>post(ApiConfig.baseUrl + "workorder/api/v1/workorder/query/list")
                .upJson(jsonStr)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkOrderListBean>>(getActivity(), true, getLoadService()) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                        // Stops the pull indicator here; onFinish below stops it as well.
                        rc_detail.onRefreshComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        rc_detail.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WorkOrderListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        // A newer refresh has changed requestSeq since this request was sent, so
                        // this answer is stale and is ignored.
                        if (seq != requestSeq) {
                            return;
                        }

                        WorkOrderListBean data = response.body().getData();
                        // A refresh never enters this branch, because it set hasNextPage to true.
                        // Example: page 1 reports no next page, the user then pulls up, page 2 is
                        // requested, and its answer only raises the toast while the list stays as
                        // it was.
                        if (!hasNextPage && !updateFlag) {
                            showToast("没有更多数据");
                        } else {
                            // Reads the same object already held in data; page moves on only for
                            // appended answers.
                            hasNextPage = response.body().getData().isHasNextPage();
                            page++;
                            // The list is cleared before the request, not when its answer arrives;
                            // an answer overtaken by a newer refresh was dropped above.
                            workOrderList.addAll(data.getList());
                            adapter.notifyDataSetChanged();
                            rc_detail.onRefreshComplete();

                        }

                    }
                });

    }


    @Override
    protected boolean isStartLoadSir() {
        return false;
    }


    @Override
    protected void reloadInfo() {

    }

}
