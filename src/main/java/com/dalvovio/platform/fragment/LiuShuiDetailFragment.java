/*
 * Shows a paged list of fund flow detail records from the server, twenty per page, with pull-down
 * to reload from the first page and pull-up to append the next one. initData wires the list, the
 * adapter over the shared items list and the refresh listener, then starts the first load.
 * loadData keeps pageNum and hasNextPage in step with what has been appended, and tapping a row
 * opens a detail screen with that record passed as a Serializable extra.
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
import com.dalvovio.platform.activity.ZiJinLiuShuiDetailActivity;
import com.dalvovio.platform.adapter.LiuShuiDetailAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.LiuShuiDetailBean;
import com.dalvovio.platform.bean.LiuShuiDetailListBean;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金流水_明细
 *
 */

public class LiuShuiDetailFragment extends BaseFragment {
    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;

    private LiuShuiDetailAdapter adapter;
    /**
     * Handed to the adapter at creation; loadData changes it in place and notifies the adapter
     * instead of passing a new list.
     */
    private List<LiuShuiDetailBean> items = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Set true on each fresh load and replaced by the server's flag after each appended page; once
     * false, pull-ups show a toast instead of appending.
     */
    private boolean hasNextPage;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.pull_recycler_view;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected void initData() {
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LiuShuiDetailAdapter(getActivity(), items);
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

        adapter.setOnItemClickListener(new LiuShuiDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, LiuShuiDetailAdapter.AccountDetailViewHodler holder, Object item, int position) {
                Bundle bundle = new Bundle();
                // The item is cast to LiuShuiDetailBean, so the adapter must supply records of
                // that type.
                bundle.putSerializable("LiuShuiDetailBean", (LiuShuiDetailBean) item);
                startActivity(ZiJinLiuShuiDetailActivity.class, bundle);
            }
        });

        loadData(true);
    }


    /**
     * isPullup true means a fresh load from page 1, as used by pull-down and initData; false asks
     * for the page after the last one appended.
     */
    public void loadData(boolean isPullup) {
        if (isPullup) {
            pageNum = 1;
            items.clear();
            adapter.notifyDataSetChanged();
            hasNextPage = true;
        }
        HttpParams params = new HttpParams();
        params.put("page", pageNum);
        // rows is sent as the string 20, while page is sent as a number.
        params.put("rows", "20");
        OkGo.<QueryVoLzyResponse<LiuShuiDetailListBean>>get(ApiConfig.BASE_URL + "pay/api/v1/finance/listEdoe")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<LiuShuiDetailListBean>>(getActivity(),true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                        // Completes the refresh here as well as in onFinish, so the pull indicator
                        // stops on failure.
                        rc_detail.onRefreshComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        rc_detail.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<LiuShuiDetailListBean>> response, String msg) {
                        LiuShuiDetailListBean data = response.body().getData();
                        if (hasNextPage) {
                            // The flag is taken before appending, so the page that reports no next
                            // page is still shown. Example: page 1 reports false, pageNum becomes
                            // 2, and the next pull-up requests page 2 but only shows the toast.
                            hasNextPage = response.body().data.isHasNextPage();
                            pageNum++;
                            items.addAll(data.getList()); //增加返回的list到模型集合中
                            adapter.notifyDataSetChanged();
                            rc_detail.onRefreshComplete();
                        } else {
                            showToast("没有更多数据");
                        }

                    }
                });
    }

}
