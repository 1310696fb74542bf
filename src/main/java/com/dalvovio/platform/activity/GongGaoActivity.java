/*
 * Shows a paged, pull-to-refresh list of notices, ten per request, and opens a notice's detail
 * screen when it is tapped. initView builds the list, adapter and refresh listener, then starts
 * the first load. Pulling down or reloadInfo restarts from page 1, and pulling up asks for the
 * next page. loadNotices and its request callback share pageNo, hasMorePages and noticeList; the
 * callback appends each page and moves pageNo forward. initAction uses the adapter created in
 * initView, so it relies on initView having run first.
 */
package com.dalvovio.platform.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.WorkGongGaoRefreshlistAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.WorkGongGaoListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;

public class GongGaoActivity extends AppBaseTitleActivity {
    @BindView(R.id.rcv_gonggaolist_work)
    PullToRefreshRecyclerView rcv_gonggaolist_work;
    /**
     * Next page to request, counting from 1; reset to 1 on refresh and incremented only after a
     * page has been appended.
     */
    private int pageNo;
    private ArrayList<WorkGongGaoListBean.ListBean> noticeList;
    private WorkGongGaoRefreshlistAdapter noticeAdapter;
    /**
     * Holds the hasNextPage flag of the last appended page; once false, later responses are
     * dropped with a toast instead of being added.
     */
    private boolean hasMorePages;

    @Override
    public int setView() {
        return R.layout.activity_gonggao;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        noticeAdapter.setOnItemClickListener(new WorkGongGaoRefreshlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, WorkGongGaoRefreshlistAdapter.WorkGongGaoViewHodler viewHodler, Object o, int position) {
                EluWorkGonggaoDetailActivity.start(GongGaoActivity.this, (WorkGongGaoListBean.ListBean) o);
            }
        });
    }

    @Override
    public void initView() {
        setTitle(R.string.work_main_gonggao);
        setBackground(R.color.white);
        setBottomLineVisible(false);
        noticeList = new ArrayList<>();
        // BOTH turns on both gestures: pull-down reloads from the first page and pull-up fetches
        // the next one.
        rcv_gonggaolist_work.setMode(PullToRefreshBase.Mode.BOTH);
        rcv_gonggaolist_work.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        rcv_gonggaolist_work.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                // Puts a 1dp gap above every item, which acts as the divider between rows.
                outRect.top = AppUtils.dp2px(GongGaoActivity.this, 1.0F);
            }
        });
        noticeAdapter = new WorkGongGaoRefreshlistAdapter(this, noticeList);
        rcv_gonggaolist_work.getRefreshableView().setAdapter(noticeAdapter);
        rcv_gonggaolist_work.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadNotices(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadNotices(true);
            }
        });
        // The first load is treated as a refresh so the paging state starts from page 1.
        loadNotices(true);
    }

    @Override
    protected void reloadInfo() {
        loadNotices(true);
    }

    private void loadNotices(boolean which) {
        // A refresh empties the list and notifies the adapter before the request is sent, so old
        // rows disappear even if the request then fails.
        if (which) {
            pageNo = 1;
            noticeList.clear();
            noticeAdapter.notifyDataSetChanged();
            hasMorePages = true;
        }
        HttpParams params = new HttpParams();
        params.put("noticeIssueState", 1);
        // The page number goes as a string; with limit 10, page 3 asks for items 21 to 30.
        params.put("page", pageNo + "");
        params.put("limit", "10");

        OkGo.<QueryVoLzyResponse<WorkGongGaoListBean>>get(ApiConfig.BASE_URL + "product/api/v1/tmsnotice/page")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkGongGaoListBean>>(this, true, getLoadService()) {

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the pull indicator when the request finishes; without this the
                        // refresh header would stay shown.
                        rcv_gonggaolist_work.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WorkGongGaoListBean>> response, String s) {
                        super.onSuccess(response, s);
                        WorkGongGaoListBean workProductListBean = response.body().data;

                        // The flag checked here comes from the previous page, so a pull-up after
                        // the last page still sends a request. Example: page 3 returns hasNextPage
                        // false; a pull-up then requests page 4, and its result is discarded with
                        // the toast.
                        if (!hasMorePages) {
                            showToast("没有更多数据");
                            return;
                        }
                        hasMorePages = response.body().data.isHasNextPage();
                        // pageNo advances only on an appended success, so a failed pull-up asks
                        // for the same page again next time.
                        pageNo++;
                        noticeList.addAll(workProductListBean.getList());
                        noticeAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }
}
