/*
 * Shows a paged, pull-to-refresh list of inquiry records fetched with GET from the finishList
 * endpoint, and opens a detail screen when a row is tapped. Several paths call loadData(true) to
 * reload from page 1: initial setup, pull-down, the PAGE_XUNJIA_BAOJIA event, the LoadSir retry
 * hook, and the filter and sort setters. Pull-up calls loadData(false) to append the next page.
 * loadData builds query parameters from the optional searchBean and from orderByType, and the
 * success callback appends rows to list, advances page and updates hasNextPage. requestSeq ties
 * each response to the refresh that issued it.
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

public class XunjiaJieshuFragment extends BaseFragment {

    /**
     * Assigned by XunjiaJieshuFragment_ViewBinding when the view is bound, and set back to null by
     * its unbind.
     */
    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;
    //列表数据
    private List<XunjiaBaojiaBean> list = new ArrayList<>();
    /**
     * Built in initData around list and null until then, so loadData checks it before notifying
     * during a refresh.
     */
    private XunjiaBaojiaAdapter adapter;
    /**
     * Optional filter set through setSearchBean; when null, only statusList, the sort and paging
     * are sent.
     */
    DLXunjiaSearchBean searchBean;

    //是否有下一页
    private boolean hasNextPage;
    /**
     * 1-based page to request next: a refresh resets it to 1 and each accepted response adds one,
     * so after the first success a pull-up asks for page 2.
     */
    private int page = 1;

    /**
     * 0 means no sort parameter is sent; any other value is passed on unchanged as orderByType.
     */
    private int orderByType = 0;

    //刷新序号，用于丢弃过期的响应
    private int requestSeq;

    @Override
    protected int setContentView() {
        // The layout has to hold a view with id rc_detail, or binding fails.
        return R.layout.fragment_mine_baojia;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Only PAGE_XUNJIA_BAOJIA reloads from page 1 and other strings are ignored; getStr() must not
     * be null, because a switch on a null String throws NullPointerException.
     */
    @Override
    public void Event(BaseEventMessage baseEventMessage) {
        super.Event(baseEventMessage);
        switch (baseEventMessage.getStr()) {
            case "PAGE_XUNJIA_BAOJIA":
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
        // Mode.BOTH enables both gestures handled below: pull-down reloads page 1 and pull-up
        // appends the next page.
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new XunjiaBaojiaAdapter(getActivity(), list);
        adapter.setState(4);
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
        adapter.setOnItemClickListener(new XunjiaBaojiaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, XunjiaBaojiaAdapter.XunjiaBaojiaViewHolder holder, Object item, int position) {
                //详情
                Bundle bundle = new Bundle();
                // The item is cast to XunjiaBaojiaBean, so the adapter must hand back that type;
                // only the page marker and the inquiry id go to the detail screen.
                bundle.putString("xunjiaFromPage", "4");
                bundle.putInt("xunjiaId", ((XunjiaBaojiaBean) item).getToolInquiryId());
                startActivity(XunJiaDetailActivity.class, bundle);
            }
        });
        //主动触发请求网络
        loadData(true);
    }

    /**
     * Retry hook of the load-state view enabled by isStartLoadSir; it restarts from page 1.
     */
    @Override
    protected void reloadInfo() {
        loadData(true);
    }

    /**
     * A new filter discards the loaded rows and fetches page 1 again; passing null falls back to
     * the default status filter.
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
     * 拉取网络数据
     */
    public void loadData(final boolean refresh) {
        // requestSeq is raised first so any response already in flight becomes stale. hasNextPage
        // is set to true so the first page's result is not rejected as "no more data".
        if (refresh) {
            requestSeq++;
            page = 1;
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            hasNextPage = true;
        }
        // Pull-up loads reuse the current number, so only a later refresh makes this response
        // stale. Example: a page-2 load captures 3, a filter change raises requestSeq to 4, and
        // when page 2 arrives 3 != 4, so it is not appended to the new list.
        final int seq = requestSeq;
        HttpParams map = new HttpParams();
        if (searchBean != null) {
            // Zero ids and types and blank times count as unset and are left out of the query.
            if (searchBean.getGroupId() != 0) {
                map.put("groupId", searchBean.getGroupId());
            }
            if (searchBean.getToolInquiryType() != 0) {
                map.put("toolInquiryType", searchBean.getToolInquiryType());
            }
            if (StringUtils.isNotBlank(searchBean.getBeginTime())) {
                map.put("beginTime", searchBean.getBeginTime());
            }
            if (StringUtils.isNotBlank(searchBean.getEndTime())) {
                map.put("endTime", searchBean.getEndTime());
            }
            // statusList falls back to the literal "3,4" both when the filter's status is 0 and
            // when there is no filter, so the parameter is always sent.
            if (searchBean.getStatusList() != 0) {
                map.put("statusList", searchBean.getStatusList());
            } else {
                map.put("statusList", "3,4");
            }
        } else {
            map.put("statusList", "3,4");
        }

        if (orderByType != 0) {
            map.put("orderByType", orderByType);
        }
        map.put("page", page);
        map.put("rows", 20);
        OkGo.<QueryVoLzyResponse<XunjiaBaojiaListBean>>get(ApiConfig.BASE_URL + "tool/api/v1/toolBidInquiry/finishList")
                .params(map)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<XunjiaBaojiaListBean>>(getActivity(), true, getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<XunjiaBaojiaListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        XunjiaBaojiaListBean data = response.body().getData();

                        // A response from before a later refresh is dropped.
                        if (seq != requestSeq) {
                            return;
                        }

                        // A pull-up after the last page still sends the request, but its result is
                        // discarded here with a toast. A refresh always passes because it set
                        // hasNextPage to true.
                        if (!hasNextPage && !refresh) {
                            showToast("没有更多数据");
                            return;
                        }

                        // page and hasNextPage change only for accepted responses, so after an
                        // error the next pull-up asks for the same page again. data.getList() must
                        // not be null, since addAll throws on a null collection.
                        hasNextPage = response.body().getData().isHasNextPage();
                        page++;
                        list.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Errors and failures only show the message; the list and page are left as
                        // they were.
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ending the pull animation in onFinish covers the early returns in
                        // onSuccess as well as errors.
                        rc_detail.onRefreshComplete();
                    }
                });
    }
}
