/*
 * Shows a paged list of warning records in a pull-to-refresh list. The records come from the
 * warning query endpoint, filtered by warningStatus 1 and by the group and config ids set through
 * setGroupAndConfig. initData wires the list and starts the first load. loadWarningList keeps
 * page, records and hasNextPage in step: it resets them on a refresh and advances them on each
 * accepted response. The records list given to WarningAdapter is the one cleared and filled here,
 * and every change is followed by notifyDataSetChanged.
 */
package com.dalvovio.platform.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.WarningAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.WarningRecordExt;
import com.dalvovio.platform.bean.WarningRecordExtListBean;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//已处理
public class WarnYichuliFragment extends BaseFragment {

    @BindView(R.id.rc_warn)
    PullToRefreshRecyclerView rc_warn;

    private WarningAdapter adapter;
    /**
     * Backing list handed to the adapter; only loadWarningList changes it.
     */
    private List<WarningRecordExt> records = new ArrayList<>();
    /**
     * Next page to request, counted from 1. It grows by one after each accepted response, so after
     * the first load of 20 rows a pull up asks for page 2.
     */
    private int page = 1;
    /**
     * Taken from the last accepted response; once false, later appending responses are dropped.
     */
    private boolean hasNextPage;
    /**
     * Both stay 0 until setGroupAndConfig is called, and both are sent with every request.
     */
    private int groupId,warningConfigId;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_warn_pull_refresh;
    }

    @Override
    protected void initData() {
        rc_warn.setMode(PullToRefreshBase.Mode.BOTH);
        rc_warn.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WarningAdapter(getActivity(),records,2);
        rc_warn.getRefreshableView().setAdapter(adapter);

        // A pull up appends the next page, and a pull down reloads from page one; the initial
        // call below acts like a pull down.
        rc_warn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadWarningList(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadWarningList(true);
            }
        });
        loadWarningList(true);
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    /**
     * The new ids only take effect on the next loadWarningList call; the rows already shown are
     * not reloaded here.
     */
    public void setGroupAndConfig(int groupId, int warningConfigId) {
        this.groupId = groupId;
        this.warningConfigId = warningConfigId;
    }

    public void loadWarningList(boolean isRefresh) {
        if (isRefresh){
            page = 1;
            records.clear();
            // adapter is created in initData, so a call made before then only resets the paging
            // state.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Set to true so that the first page of a refresh is always accepted in onSuccess.
            hasNextPage = true;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("page",page);
        params.put("rows",20);
        params.put("groupId",groupId);
        params.put("warningConfigId",warningConfigId);
        params.put("warningStatus",1);
        // Sent as a JSON body rather than query parameters, for example page 1, rows 20,
        // warningStatus 1 and both ids.
        String json = new Gson().toJson(params);
        OkGo.<QueryVoLzyResponse<WarningRecordExtListBean>>post(ApiConfig.BASE_URL + "riskcontrol/api/v1/warning/query/list")
                .upJson(json).execute(new QueryVoDialogCallback<QueryVoLzyResponse<WarningRecordExtListBean>>(getActivity(), true) {
            @Override
            public void onError(String errorStr) {
                super.onError(errorStr);
                showToast(errorStr);
            }

            @Override
            public void onFail(int i, String s) {
                super.onFail(i, s);
                showToast(s);
                // onRefreshComplete() ends the pull-to-refresh animation; onFinish calls it too, so it can run
                // twice for one failed request.
                if (rc_warn != null) {
                    rc_warn.onRefreshComplete();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (rc_warn != null) {
                    rc_warn.onRefreshComplete();
                }
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<WarningRecordExtListBean>> response, String body) {
                WarningRecordExtListBean data = response.body().getData();
                // When the previous response reported no next page, this response is ignored and
                // only a toast is shown, so page does not advance; onFinish then ends the refresh
                // animation.
                if(!hasNextPage){
                    showToast("没有更多数据");
                    return;
                }
                // hasNextPage is read before page++, so the rows of the last page are still added
                // and only the response to the following pull up is dropped.
                hasNextPage = response.body().data.isHasNextPage();
                page++;
                records.addAll(data.getList());
                adapter.notifyDataSetChanged();
                if (rc_warn != null) {
                    rc_warn.onRefreshComplete();
                }
            }
        });
    }
}
