/*
 * Shows a paged list of recharge records from recharge/listEdoe, 20 rows per page. Pulling down
 * reloads from page 1 and pulling up fetches the next page. The details list is shared with the
 * adapter, while page and hasNextPage carry the paging state between calls. Tapping a row opens
 * ChongZhiDetailActivity with the row bean serialized in the bundle under "RechargeDetailBean".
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
import com.dalvovio.platform.activity.ChongZhiDetailActivity;
import com.dalvovio.platform.adapter.ChongZhiDetailAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.RechargeDetailBean;
import com.dalvovio.platform.bean.RechargeDetailListBean;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

public class ChongZhiDetailFragment extends BaseFragment {
    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;
    private ChongZhiDetailAdapter adapter;
    /**
     * Set to true on every reset, then taken from the server's hasNextPage after each applied
     * response; onSuccess checks it before appending.
     */
    private boolean hasNextPage;
    private List<RechargeDetailBean> details = new ArrayList<>();
    /**
     * The next page number to request, counting from 1. It advances only when a response is
     * applied.
     */
    private int page = 1;

    @Override
    protected int setContentView() {
        return R.layout.fragment_chongzhi_detail;
    }

    @Override
    protected void initData() {
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChongZhiDetailAdapter(getActivity(), details);
        rc_detail.getRefreshableView().setAdapter(adapter);
        rc_detail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadDetails(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadDetails(true);
            }
        });
        adapter.setOnItemClickListener(new ChongZhiDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ChongZhiDetailAdapter.AccountDetailViewHodler holder, Object object, int position) {
                Bundle bundle = new Bundle();
                // The adapter passes the clicked row's bean as object, so the cast relies on that
                // adapter behaviour.
                bundle.putSerializable("RechargeDetailBean", (RechargeDetailBean) object);
                startActivity(ChongZhiDetailActivity.class, bundle);
            }
        });
        loadDetails(true);
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    public void loadDetails(final boolean isReset) {
        // A reset clears the list and paging state before the request, so a pull-down shows an
        // empty list until the response arrives.
        if (isReset) {
            page = 1;
            details.clear();
            adapter.notifyDataSetChanged();
            hasNextPage = true;
        }
        final HttpParams params = new HttpParams();
        params.put("page", page);
        // The row count is sent as the string "20", while page is sent as an int.
        params.put("rows", "20");
        OkGo.<QueryVoLzyResponse<RechargeDetailListBean>>get(ApiConfig.BASE_URL + "pay/api/v1/recharge/listEdoe")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<RechargeDetailListBean>>(getActivity(), true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(msg);
                        // Stops the pull indicator on a failure; onFinish also does this after
                        // every request.
                        rc_detail.onRefreshComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        rc_detail.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<RechargeDetailListBean>> response, String str) {
                        RechargeDetailListBean data = response.body().getData();
                        // If the previous response said there is no next page, this response is
                        // dropped with a toast and page and the list stay unchanged. For example,
                        // a page 3 response with hasNextPage false moves page to 4; the next
                        // pull-up requests page 4, but only the toast appears.
                        if (!hasNextPage) {
                            showToast("没有更多数据");
                            return;
                        }
                        hasNextPage = response.body().data.isHasNextPage();
                        // The page advances only after a response is applied, so a failed request
                        // is retried with the same page number.
                        page++;
                        details.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                        rc_detail.onRefreshComplete();
                    }
                });
    }
}
