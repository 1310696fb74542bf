/*
 * Shows a paged list of work-order classes as a picker. Each pull-up fetches the next 20 by GET,
 * and tapping a row returns that item to the calling activity. page and hasNextPage start at 1 and
 * true and only move forward, because this list has no refresh or reload path. The chosen item is
 * put in the result intent under the extra "person" with RESULT_OK, and the host activity is then
 * finished.
 */
package com.dalvovio.platform.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.dalvovio.platform.adapter.GroupManagerAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.WorkorderClass;
import com.dalvovio.platform.bean.WorkorderClassBean;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupOrderFragment extends BaseFragment {
    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;
    private GroupManagerAdapter adapter;
    private List<WorkorderClass> workorderClasses = new ArrayList<>();
    private int page = 1;
    /**
     * Starts true so the first response is appended; after that it holds the value from the
     * previous response.
     */
    private boolean hasNextPage = true;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        // No load-state wrapper is used, and the request callback below is built without a load
        // service.
        return false;
    }

    @Override
    protected void reloadInfo() {
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_gongdanzubiao;
    }

    @Override
    protected void initData() {
        // Only pulling from the end is enabled, so a pull gesture never reaches the empty
        // onPullDownToRefresh below.
        rc_detail.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GroupManagerAdapter(getActivity(), workorderClasses, 1);
        rc_detail.getRefreshableView().setAdapter(adapter);
        rc_detail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            // 加载下一页
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadClasses();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }
        });
        adapter.setOnItemClickListener(new GroupManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GroupManagerAdapter.GroupManagerViewHodler holder, Object item, int position) {
                Intent intent = new Intent();
                // The cast needs the item to be Serializable; otherwise it throws
                // ClassCastException before any result is set.
                intent.putExtra("person", (Serializable) item);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        loadClasses();
    }

    /**
     * Fetches the page held in page, 20 rows, and appends it to workorderClasses; initData and
     * each pull-up call it.
     */
    public void loadClasses() {

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("rows", 20);
        GetRequest getRequest = OkGo.get(ApiConfig.BASE_URL + "workorder/api/v1/workorder/class/list");
        getRequest.params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkorderClassBean>>(getActivity(), true) {
            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                showToast(errorInfo);

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                super.onFail(errCode, errMsg);
                showToast(errMsg);
                // The indicator is also reset in onFinish, so it ends whichever way the request
                // finishes.
                rc_detail.onRefreshComplete();

            }

            @Override
            public void onFinish() {
                super.onFinish();
                rc_detail.onRefreshComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<WorkorderClassBean>> response, String msg) {
                // super.onSuccess is not called here. hasNextPage is read before it is updated, so
                // the request after the last page is still sent, but it only shows the
                // no-more-data toast.
                WorkorderClassBean workorderClassBean = response.body().getData();
                if (!hasNextPage) {
                    showToast("没有更多数据");
                } else {
                    hasNextPage = workorderClassBean.isHasNextPage();
                    page++;
                    workorderClasses.addAll(workorderClassBean.getList());
                    adapter.notifyDataSetChanged();
                    rc_detail.onRefreshComplete();
                }
            }
        });
    }

}
