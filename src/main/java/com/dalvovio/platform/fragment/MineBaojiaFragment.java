/*
 * Shows a pull-to-refresh list of XunjiaBaojiaBean rows, fetched twenty at a time by GET from the
 * toolBidOffer myPageInfo endpoint, with toolInquiryStatus fixed at 2 on every request. initData
 * sets up the list, adapter, pull listeners and item clicks, then loads page 1. A pull-down, the
 * "PAGE_XUNJIA_BAOJIA" event, reloadInfo and both setters all restart from page 1, while a pull-up
 * asks for the next page. The fields items, page, hasNextPage and requestSeq are shared between
 * loadData and its callbacks, which run later. requestSeq lets a callback tell whether a newer
 * refresh began after its own request was sent.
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

public class MineBaojiaFragment extends BaseFragment {

    /**
     * Filled from R.id.rc_detail by MineBaojiaFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;

    /**
     * The adapter is built over this same list object, so rows are changed in place (cleared or
     * appended) and followed by notifyDataSetChanged rather than replaced by a new list.
     */
    private List<XunjiaBaojiaBean> items = new ArrayList<>();
    private XunjiaBaojiaAdapter adapter;
    /**
     * Set to true on each refresh, then overwritten from every accepted page's isHasNextPage. A
     * later pull-up reads it in onSuccess to choose between appending rows and showing the toast.
     */
    private boolean hasNextPage;
    /**
     * Next page number to request. It is reset to 1 on refresh and raised only after an accepted
     * successful response, so a page whose request failed is asked for again on the next pull-up.
     */
    private int page = 1;

    /**
     * Optional filter. While it is null, no filter parameters are sent.
     */
    DLXunjiaSearchBean searchBean;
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
     * Only the "PAGE_XUNJIA_BAOJIA" message reloads from page 1. Any other message is handled by
     * the base class alone.
     */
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

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine_baojia;
    }

    @Override
    protected void initData() {

        // BOTH enables pull-down and pull-up, which the listener below maps to a refresh and to
        // the next page.
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);

        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new XunjiaBaojiaAdapter(getActivity(), items);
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

        // The clicked row is cast to XunjiaBaojiaBean, and its tool inquiry id is passed to
        // XunJiaDetailActivity together with xunjiaFromPage "3".
        adapter.setOnItemClickListener(new XunjiaBaojiaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, XunjiaBaojiaAdapter.XunjiaBaojiaViewHolder holder, Object object, int mPosition) {
                Bundle bundle = new Bundle();
                bundle.putString("xunjiaFromPage", "3");
                bundle.putInt("xunjiaId", ((XunjiaBaojiaBean) object).getToolInquiryId());
                startActivity(XunJiaDetailActivity.class, bundle);
            }
        });

        // The adapter is created above this first load because onSuccess calls
        // adapter.notifyDataSetChanged.
        loadData(true);
    }

    @Override
    protected void reloadInfo() {
        loadData(true);
    }

    /**
     * Replaces the filter and discards the current rows. Passing null drops every filter parameter
     * from later requests.
     */
    public void setSearchBean(DLXunjiaSearchBean searchBean) {
        this.searchBean = searchBean;
        loadData(true);
    }

    public void setOrderByType(int orderByType) {
        this.orderByType = orderByType;
        loadData(true);
    }

    /**
     * Example: a refresh sends page=1&rows=20, and on success page becomes 2, so the next pull-up
     * asks for page 2 (rows 21 to 40). A pull-up does not change requestSeq, so it shares the
     * sequence number of the refresh before it.
     */
    public void loadData(final boolean refresh) {

        // The rows are cleared and the adapter is told at once, so the old list disappears before
        // the new answer arrives. The adapter is still null if a setter runs before initData.
        if (refresh) {
            page = 1;
            items.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            hasNextPage = true;
            // Example: requestSeq goes from 3 to 4 here, so any response whose request captured 3
            // fails the check in onSuccess and is ignored.
            requestSeq++;
        }
        final int seq = requestSeq;

        HttpParams params = new HttpParams();
        if (searchBean != null) {
            // Zero ids or types and blank time strings count as unset and are left out of the
            // query.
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
        if (orderByType != 0) {
            params.put("orderByType", orderByType);
        }

        params.put("toolInquiryStatus", 2);
        params.put("page", page);
        params.put("rows", 20);

        OkGo.<QueryVoLzyResponse<XunjiaBaojiaListBean>>get(ApiConfig.BASE_URL + "tool/api/v1/toolBidOffer/myPageInfo")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<XunjiaBaojiaListBean>>(getActivity(), true, getLoadService()) {

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<XunjiaBaojiaListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        // super.onSuccess runs before this check, so the base callback's handling
                        // also applies to answers that are then dropped.
                        if (seq != requestSeq) {
                            return;
                        }
                        XunjiaBaojiaListBean data = response.body().getData();

                        // hasNextPage is read when the response arrives. If the last accepted page
                        // reported no next page, a pull-up only shows the toast, and neither page
                        // nor items change. A refresh always takes the else branch because it set
                        // hasNextPage to true.
                        if (!hasNextPage && !refresh) {
                            showToast("没有更多数据");
                        } else {
                            hasNextPage = response.body().getData().isHasNextPage();
                            page++;

                            // Appends onto whatever the list holds, so a refresh relies on the
                            // earlier clear; an answer overtaken by a newer refresh was dropped above.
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

                    // The indicator is stopped here rather than in onSuccess, so it is also
                    // reached when onSuccess returns early for a stale answer.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        rc_detail.onRefreshComplete();
                    }
                });

    }
}
