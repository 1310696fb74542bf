/*
 * Loads pending warning records for one group and warning configuration into a list that only
 * supports pulling up for more, 20 records per page. The host sets groupId and warningConfigId
 * through setQueryParams. initData then loads from page 1, and each pull-up appends the next page.
 * page and hasNextPage advance only on an accepted response, and warningStatus is always sent as
 * 0.
 */
package com.dalvovio.platform.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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

public class WarnDaichuliFragment extends BaseFragment {

    @BindView(R.id.rc_warn)
    PullToRefreshRecyclerView rc_warn;

    private WarningAdapter adapter;

    private List<WarningRecordExt> records = new ArrayList<>();

    private int page = 1;
    private boolean hasNextPage;//列表是否还有数据

    /**
     * Both default to 0 and are sent as they are; setQueryParams must run before initData's first
     * load for them to take effect.
     */
    private int groupId;
    private int warningConfigId;

    @Override
    protected int setContentView() {
        return R.layout.fragment_warn_daichuli;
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
        // Only the end of the list can be pulled, so the pull-down handler below is left empty.
        rc_warn.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        rc_warn.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WarningAdapter(getActivity(), records,1);
        rc_warn.getRefreshableView().setAdapter(adapter);
        rc_warn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadWarnings(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }
        });

        loadWarnings(true);
    }

    /**
     * Only stores the values; the caller must call loadWarnings(true) to apply them after the
     * first load has run.
     */
    public void setQueryParams(int groupId,int warningConfigId){
        this.groupId = groupId;
        this.warningConfigId = warningConfigId;
    }

    public void loadWarnings(boolean refresh){
        if (refresh) {
            page = 1;
            records.clear();
            // adapter is used without a null check, so a refresh needs initData to have run first.
            adapter.notifyDataSetChanged();
            hasNextPage = true;
        }

        // Sent as a JSON body; rows and warningStatus are fixed values.
        Map<String,Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", 20);
        map.put("groupId", groupId);
        map.put("warningConfigId", warningConfigId);
        map.put("warningStatus", 0);

        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        PostRequest post =OkGo.post(ApiConfig.baseUrl + "riskcontrol/api/v1/warning/query/list").upJson(jsonString);
        post.execute(new QueryVoDialogCallback<QueryVoLzyResponse<WarningRecordExtListBean>>(getActivity(),true) {
            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(error);
            }

            @Override
            public void onFail(int code, String error) {
                super.onFail(code,error);
                showToast(error);
                // Unbinding nulls rc_warn, so a response that arrives after the view is gone must
                // not touch it.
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
            public void onSuccess(Response<QueryVoLzyResponse<WarningRecordExtListBean>> response, String url) {
                WarningRecordExtListBean bean = response.body().getData();
                // Uses the previous response's flag: once a page reports no more records, the next
                // pull-up's response is dropped with a toast and page stays where it is.
                if (!hasNextPage) {
                    showToast("没有更多数据");
                    return;
                }
                hasNextPage = response.body().data.isHasNextPage();
                page++;
                records.addAll(bean.getList());
                adapter.notifyDataSetChanged();
                if (rc_warn != null) {
                    rc_warn.onRefreshComplete();
                }
            }
        });
    }
}
