/*
 * Shows a paged list of inquiry entries in a pull-to-refresh RecyclerView, fetched by GET with
 * optional filters and an optional ordering. The initial setup, a pull down, reloadInfo, both
 * setters and the matching bus event all call loadData(true), which clears the list and restarts
 * at page 1. A pull up calls loadData(false), which asks for the next page. Responses append to
 * the shared list that the adapter displays. A sequence number drops responses that belong to an
 * earlier refresh. Tapping a row opens the detail activity with that row's id.
 */
package com.dalvovio.platform.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.XunJiaDetailActivity;
import com.dalvovio.platform.adapter.XunjiaBaojiaAdapter;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.DLXunjiaSearchBean;
import com.dalvovio.platform.bean.XunjiaBaojiaBean;
import com.dalvovio.platform.bean.XunjiaBaojiaListBean;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的询价Fragment
 */
public class MineXunjiaFragment extends BaseFragment {


    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;

    private List<XunjiaBaojiaBean> baojiaList = new ArrayList<>();
    private XunjiaBaojiaAdapter adapter;

    /**
     * The next page to request. It starts at 1 and goes up by one after each accepted response.
     */
    private int page = 1;
    private boolean hasNextPage;

    /**
     * Zero means no ordering, and then the parameter is left out of the request.
     */
    private int orderByType = 0;

    //刷新序号，用于丢弃过期的响应
    private int requestSeq;

    /**
     * Null means no filters. Inside the bean, a zero id or type and a blank time are each treated
     * as unset.
     */
    DLXunjiaSearchBean searchBean;

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine_xunjia;
    }

    @Override
    protected void initData() {
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new XunjiaBaojiaAdapter(getActivity(), baojiaList);
        rc_detail.getRefreshableView().setAdapter(adapter);

        // Per the inline notes, a pull up appends the next page and a pull down restarts from
        // page 1.
        rc_detail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) { // loads the next page
                loadData(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) { // reloads from the first page
                loadData(true);
            }
        });

        adapter.setOnItemClickListener(new XunjiaBaojiaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, XunjiaBaojiaAdapter.XunjiaBaojiaViewHolder holder, Object data, int position) {
                // The cast assumes the adapter hands back the same bean objects it was built with
                // from baojiaList.
                XunjiaBaojiaBean itemData = (XunjiaBaojiaBean) data;
                Bundle bundle = new Bundle();
                // The detail activity receives a fixed marker string and the entry's id, read from
                // the tapped row.
                bundle.putString("xunjiaFromPage", "1");
                bundle.putInt("xunjiaId", itemData.getToolInquiryId());
                startActivity(XunJiaDetailActivity.class, bundle);
            }
        });

        loadData(true);
    }

    @Override
    protected void reloadInfo() {
        loadData(true);
    }


    /**
     * Changing the filters discards the loaded pages and fetches page 1 again. setOrderByType
     * below does the same.
     */
    public void setSearchBean(DLXunjiaSearchBean searchBean) {
        this.searchBean = searchBean;
        loadData(true);
    }

    public void setOrderByType(int orderByType) {
        this.orderByType = orderByType;
        loadData(true);
    }

    public void loadData(final boolean refresh) {
        if (refresh) {
            page = 1;
            // The list is cleared before the response arrives, and the adapter is told at once so
            // the list view never holds rows that are no longer there.
            baojiaList.clear();
            adapter.notifyDataSetChanged();
            hasNextPage = true;
            // Only refreshes bump the sequence. Pull-up loads reuse the current value, so they
            // stay valid until the next refresh.
            requestSeq++;
        }
        // Captured for the callback. For example, a refresh sets seq 3, and a second refresh
        // before it answers sets seq 4. The first response then sees 3 != 4 and is ignored.
        final int seq = requestSeq;


        HttpParams params = new HttpParams();
        if (searchBean != null) {
            if (searchBean.getGroupId() != 0) {
                params.put("groupId", searchBean.getGroupId());
            }
            if (searchBean.getToolInquiryType() != 0) {
                params.put("toolInquiryType", searchBean.getToolInquiryType());
            }
            if (StringUtils.isNotBlank(searchBean.getBeginTime())) {
                params.put("beginTime", searchBean.getBeginTime());
            }
            if (StringUtils.isNotBlank(searchBean.getEndTime())) {
                params.put("endTime", searchBean.getEndTime());
            }
        }
        if (orderByType != 0) params.put("orderByType", orderByType);
        params.put("page", page);
        // Pages hold 20 rows. The page number sent is the one current when the request starts, not
        // when it returns.
        params.put("rows", 20);

        ((GetRequest) OkGo.get(ApiConfig.API + "tool/api/v1/toolBidInquiry/page").params(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<XunjiaBaojiaListBean>>(getActivity(), true, getLoadService()) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Releases the pull indicator here, so it is reset even when onSuccess
                        // returns early for a stale response.
                        rc_detail.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<XunjiaBaojiaListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        if (seq != requestSeq) {
                            return;
                        }
                        XunjiaBaojiaListBean baojiaListBean = response.body().getData();
                        // On a refresh the flag was already set to true, so the first page is
                        // always accepted. For example, if page 1 reports no next page, page
                        // becomes 2. A later pull up then requests page 2, lands in the else
                        // branch, appends nothing and shows the toast.
                        if (hasNextPage || refresh) {
                            hasNextPage = response.body().getData().isHasNextPage();
                            page++;
                            baojiaList.addAll(baojiaListBean.getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast("没有更多数据");
                        }
                    }
                });
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void Event(BaseEventMessage event) {
        super.Event(event);
        String msg = event.getStr();
        switch (msg) {
            case "PAGE_XUNJIA_BAOJIA":
                loadData(true);
                break;
        }
    }
}
