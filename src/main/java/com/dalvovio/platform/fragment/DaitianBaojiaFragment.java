/*
 * Shows a paged list of pending offers from toolBidOffer/waitPageInfo, always requested with
 * toolInquiryStatus 1 and 20 rows. A reload from page 1 is started by initData, pull-down, the
 * LoadSir retry (reloadInfo), the EventBus message "PAGE_XUNJIA_BAOJIA", setSearchBean and
 * setOrderByType; pull-up fetches the next page. Filters come from searchBean and orderByType and
 * are read again on each request. requestSeq rises on every reset so that responses from before
 * the latest reset are dropped.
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

public class DaitianBaojiaFragment extends BaseFragment {
    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;
    private XunjiaBaojiaAdapter adapter;
    private boolean hasNextPage;
    private List<XunjiaBaojiaBean> offers = new ArrayList<>();
    private int page = 1;
    /**
     * 0 means no orderByType parameter is sent.
     */
    private int orderByType = 0;

    //刷新序号，用于丢弃过期的响应
    private int requestSeq;
    /**
     * When null, no filter parameters are sent. A zero groupId or type and a blank begin or end
     * time are also left out.
     */
    DLXunjiaSearchBean searchBean;

    @Override
    protected int setContentView() {
        return R.layout.fragment_daitianbaojia;
    }

    /**
     * Received because isBindEventBus returns true. Only the string "PAGE_XUNJIA_BAOJIA" maps to
     * flag 0 and triggers a reset; any other string leaves -1 and does nothing.
     */
    @Override
    public void Event(BaseEventMessage baseEventMessage) {
        super.Event(baseEventMessage);
        String s = baseEventMessage.getStr();
        int baojiaFlage = -1;
        switch (s) {
            case "PAGE_XUNJIA_BAOJIA":
                baojiaFlage = 0;
                break;
        }
        switch (baojiaFlage) {
            case 0:
                loadOffers(true);
                break;
        }
    }

    @Override
    protected void initData() {
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new XunjiaBaojiaAdapter(getActivity(), offers);
        rc_detail.getRefreshableView().setAdapter(adapter);
        rc_detail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadOffers(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadOffers(true);
            }
        });
        adapter.setOnItemClickListener(new XunjiaBaojiaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, XunjiaBaojiaAdapter.XunjiaBaojiaViewHolder holder, Object object, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen with xunjiaFromPage set to "2" and the clicked row's
                // tool inquiry id.
                bundle.putString("xunjiaFromPage", "2");
                bundle.putInt("xunjiaId", ((XunjiaBaojiaBean) object).getToolInquiryId());
                startActivity(XunJiaDetailActivity.class, bundle);
            }
        });
        loadOffers(true);
    }

    @Override
    protected boolean isStartLoadSir() {
        // Turns LoadSir on; the load service is passed to each request's callback, and reloadInfo
        // reloads from page 1.
        return true;
    }

    @Override
    protected void reloadInfo() {
        loadOffers(true);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    public void setSearchBean(DLXunjiaSearchBean searchBean) {
        this.searchBean = searchBean;
        loadOffers(true);
    }

    public void setOrderByType(int orderByType) {
        this.orderByType = orderByType;
        loadOffers(true);
    }

    public void loadOffers(final boolean isReset) {
        if (isReset) {
            page = 1;
            offers.clear();
            // The null check lets a reset run before initData has created the adapter.
            if (adapter != null)
                adapter.notifyDataSetChanged();
            hasNextPage = true;
            requestSeq++;
        }
        // Page loads reuse the current seq. For example, a reset makes seq 4 and a following
        // pull-up also captures 4; another reset makes it 5, so both earlier responses are
        // ignored.
        final int seq = requestSeq;
        final HttpParams params = new HttpParams();
        if (searchBean != null) {
            if (searchBean.getGroupId() != 0)
                params.put("groupId", searchBean.getGroupId());
            if (searchBean.getToolInquiryType() != 0)
                params.put("toolInquiryType", searchBean.getToolInquiryType());
            if (StringUtils.isNotBlank(searchBean.getBeginTime()))
                params.put("beginTime", searchBean.getBeginTime());
            if (StringUtils.isNotBlank(searchBean.getEndTime()))
                params.put("endTime", searchBean.getEndTime());
        }
        if (orderByType != 0)
            params.put("orderByType", orderByType);
        params.put("toolInquiryStatus", 1);
        params.put("page", page);
        params.put("rows", 20);
        OkGo.<QueryVoLzyResponse<XunjiaBaojiaListBean>>get(ApiConfig.BASE_URL + "tool/api/v1/toolBidOffer/waitPageInfo")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<XunjiaBaojiaListBean>>(getActivity(), true, getLoadService()) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the pull indicator whatever the outcome, including responses
                        // dropped as stale.
                        rc_detail.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<XunjiaBaojiaListBean>> response, String str) {
                        super.onSuccess(response, str);
                        if (seq != requestSeq) {
                            return;
                        }
                        XunjiaBaojiaListBean data = response.body().getData();
                        // Reset responses are always applied. A page load after the server has
                        // said there is no next page only shows a toast.
                        if (!hasNextPage && !isReset) {
                            showToast("没有更多数据");
                            return;
                        }
                        hasNextPage = response.body().getData().isHasNextPage();
                        // The page advances only when a response is applied, so the next pull-up
                        // asks for the following page.
                        page++;
                        offers.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
