/*
 * Shows payment records as a paged, pull-to-refresh list loaded with GET from the pay list
 * endpoint, and opens a detail screen carrying the whole tapped record. initData sets up the list
 * and loads page 1; after that, pull-down calls loadData(true) and pull-up calls loadData(false).
 * Each success appends a page of up to 20 rows to list and advances page. This list takes no
 * filter or sort, and event messages do not reload it.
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
import com.dalvovio.platform.activity.ZhiFuDetailActivity;
import com.dalvovio.platform.adapter.ZhiFuDetailAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.ZhiFuDetailBean;
import com.dalvovio.platform.bean.ZhiFuDetailListBean;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

public class ZhiFuDetailFragment extends BaseFragment {
    /**
     * Assigned by ZhiFuDetailFragment_ViewBinding when the view is bound, and set back to null by
     * its unbind.
     */
    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;

    //列表数据
    private List<ZhiFuDetailBean> list = new ArrayList<>();
    private ZhiFuDetailAdapter adapter;

    //是否有下一页
    private boolean hasNextPage;

    //第一页
    private int page = 1;


    @Override
    protected int setContentView() {
        return R.layout.fragment_pull_to_refresh_recyclerview;
    }

    /**
     * With false here, event messages do not reload this list; only initData and the pull gestures
     * load data.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * LoadSir is off here, and the callback below is created without a load service; reloadInfo
     * does nothing.
     */
    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void initData() {
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ZhiFuDetailAdapter(getActivity(), list);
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
        adapter.setOnItemClickListener(new ZhiFuDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ZhiFuDetailAdapter.AccountDetailViewHodler holder, Object item, int position) {
                //详情
                Bundle bundle = new Bundle();
                // The whole bean goes to the detail screen as a Serializable extra, rather than
                // just an id.
                bundle.putSerializable("ZhiFuDetailBean", (ZhiFuDetailBean) item);
                startActivity(ZhiFuDetailActivity.class, bundle);
            }
        });
        //主动触发请求网络
        loadData(true);
    }

    @Override
    protected void reloadInfo() {

    }

    /**
     * 拉取网络数据
     */
    public void loadData(final boolean refresh) {
        // adapter is used here without a null check, so loadData must not run before initData has
        // created it.
        if (refresh) {
            page = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            hasNextPage = true;
        }
        HttpParams map = new HttpParams();
        map.put("page", page);
        // rows is sent as the string "20"; in the query string it reads the same as a number.
        map.put("rows", "20");
        OkGo.<QueryVoLzyResponse<ZhiFuDetailListBean>>get(ApiConfig.BASE_URL + "pay/api/v1/pay/listEdoe")
                .params(map)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ZhiFuDetailListBean>>(getActivity(), true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ZhiFuDetailListBean>> response, String msg) {
                        ZhiFuDetailListBean data = response.body().getData();

                        // A refresh set hasNextPage to true, so this check rejects only pull-ups
                        // after the last page. Such a request is still sent, and its result is
                        // dropped with a toast.
                        if (!hasNextPage) {
                            showToast("没有更多数据");
                            return;
                        }

                        // page advances only for accepted responses, so after an error the next
                        // pull-up asks for the same page again.
                        hasNextPage = response.body().data.isHasNextPage();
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
                        // Ending the pull animation here covers the early return in onSuccess,
                        // which skips the call made there.
                        rc_detail.onRefreshComplete();
                    }
                });
    }
}
