/*
 * Lists withdrawal records page by page in a pull-to-refresh list. Pulling down reloads from page
 * 1, and pulling up fetches the next page of 20. loadDetails keeps page, hasNextPage and the
 * shared details list in step, and the request callback appends each accepted page through the
 * adapter. Tapping a record opens the detail screen with that record.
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
import com.dalvovio.platform.activity.TiXianDetailActivity;
import com.dalvovio.platform.adapter.TiXianDetailAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.WithdrawDetailBean;
import com.dalvovio.platform.bean.WithdrawDetailListBean;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

public class TiXianDetailFragment extends BaseFragment {
    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;

    private TiXianDetailAdapter adapter;

    /**
     * Created with the fragment and handed to the adapter; it is only cleared or appended to,
     * never replaced.
     */
    private List<WithdrawDetailBean> details = new ArrayList<>();

    /**
     * Next page to request, counting from 1; it is bumped only after an accepted response.
     */
    private int page = 1;
    private boolean hasNextPage;//列表是否还有数据

    @Override
    protected int setContentView() {
        return R.layout.fragment_ti_xian_detail;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected void initData() {
        // Both ends can be pulled: the start reloads and the end loads more.
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TiXianDetailAdapter(getActivity(), details);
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
        adapter.setOnItemClickListener(new TiXianDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TiXianDetailAdapter.AccountDetailViewHodler holder, Object bean, int position) {
                Bundle bundle = new Bundle();
                // The record travels as a Serializable under the key WithdrawDetailBean.
                bundle.putSerializable("WithdrawDetailBean", (WithdrawDetailBean) bean);
                startActivity(TiXianDetailActivity.class, bundle);
            }
        });

        loadDetails(true);
    }

    public void loadDetails(boolean refresh) {
        if (refresh) {
            page = 1;
            details.clear();
            // loadDetails is public, so it can be reached before initData has created the adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Set to true so the first response after a reset is always accepted.
            hasNextPage = true;
        }

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("rows", "20");
        GetRequest get = OkGo.get(ApiConfig.baseUrl + "pay/api/v1/withdraw/listEdoe");
        get.params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<WithdrawDetailListBean>>(getActivity(), true) {
            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(error);
            }

            @Override
            public void onFail(int code, String error) {
                super.onFail(code, error);
                showToast(error);
                rc_detail.onRefreshComplete();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                rc_detail.onRefreshComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<WithdrawDetailListBean>> response, String url) {
                WithdrawDetailListBean bean = response.body().getData();
                // The check uses the flag from the previous response. Example: page 3 reports no
                // next page and page becomes 4. The next pull-up requests page 4, and its response
                // is dropped with a toast, leaving page at 4.
                if (!hasNextPage) {
                    showToast("没有更多数据");
                    return;
                }
                // Stored before appending, so the next pull-up can be refused.
                hasNextPage = response.body().data.isHasNextPage();
                page++;
                details.addAll(bean.getList());
                adapter.notifyDataSetChanged();
                rc_detail.onRefreshComplete();
            }
        });
    }
}
