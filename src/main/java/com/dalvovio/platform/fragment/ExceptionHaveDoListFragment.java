/*
 * Shows a paged list of exception records that have already been handled, requested as JSON POSTs
 * ten rows at a time. initData must run setupRecyclerView before the first loadList, because
 * loadList clears dataList and notifies the adapter, both created there. loadList carries pageNo,
 * hasNextPage and dataList across calls: a reset call starts again from page 1, and a pull from
 * the list's end appends the next page. Tapping a row opens a detail screen with the record's id,
 * source and status in a Bundle.
 */
package com.dalvovio.platform.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.ExceptionDetailActivity;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.ExceptionListBean;
import com.dalvovio.platform.bean.ExceptionSeachParamsBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

//已处理的异常
public class ExceptionHaveDoListFragment extends BaseFragment {
    private CommonAdapter<ExceptionListBean.ListDTO> adapter;
    private List<ExceptionListBean.ListDTO> dataList;

    @BindView(R.id.rc_exceptionHistorylist)
    PullToRefreshRecyclerView rc_exceptionHistorylist;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    /**
     * Next page to request, 1-based; set to 1 on a reset and advanced only after a page is
     * appended.
     */
    private int pageNo;
    /**
     * Read in onSuccess before it is updated, so it reflects the previous response, not the one
     * being handled.
     */
    private boolean hasNextPage;//是否有下一页

    @Override
    protected int setContentView() {
        return R.layout.fragment_exception_has_list_do;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        setupRecyclerView();

        loadList(true);

        // Pulling up at the end of the list loads the next page without a reset, appending to the
        // rows already shown.
        rc_exceptionHistorylist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadList( false);
            }
        });
    }

    @Override
    protected void reloadInfo() {
        // Starts over from page 1.
        loadList(true);
    }

    private void setupRecyclerView() {
        dataList = new ArrayList<>();
        // Only the pull-up gesture at the bottom is enabled; there is no pull-down refresh, so
        // starting over happens only through initData or reloadInfo.
        rc_exceptionHistorylist.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        rc_exceptionHistorylist.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        rc_exceptionHistorylist.getRefreshableView().setLayoutManager(layoutManager);
        rc_exceptionHistorylist.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, the first included, gets a 10dp gap above it, converted to pixels.
                outRect.top = AppUtils.dp2px(getActivity(), 10);
            }
        });

        adapter = createAdapter(dataList);


        // Inflated with rl_parent for layout parameters but not attached; the adapter receives it
        // as its empty view.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, rl_parent, false);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        tv_empty.setText(R.string.exception_historylist_empty);
        iv_empty.setImageResource(R.drawable.exception_list_empty);

        adapter.setEmptyView(emptyView);

        rc_exceptionHistorylist.getRefreshableView().setAdapter(adapter);
    }


    /**
     * Builds the row binding and click handling over the given list; it is protected, so a
     * subclass can supply another adapter for the same list and paging.
     */
    protected CommonAdapter<ExceptionListBean.ListDTO> createAdapter(List<ExceptionListBean.ListDTO> dataList) {

        CommonAdapter<ExceptionListBean.ListDTO> adapter = new CommonAdapter<ExceptionListBean.ListDTO>(getActivity(), R.layout.item_exception_history_layout, dataList) {
            @Override
            public void convert(ViewHolder viewHolder, ExceptionListBean.ListDTO item, List<ExceptionListBean.ListDTO> data, int position) {

                // Rows differ by source: for 1 the title is a fixed prefix plus the trimmed type
                // name, and the content line shows the exception title; for 2 the trimmed
                // exception title is the title, and the content line shows the exception content.
                // Any other value sets neither view, so a recycled row keeps its earlier text. The
                // type name (source 1) and title (source 2) must be non-null, since trim is called
                // on them.
                switch (item.getExceptionSource()) {
                    case 1:
                        viewHolder.setText(R.id.tv_title, "异常上报-" + item.getExceptionTypeName().trim());
                        // Hidden when empty and explicitly shown otherwise, because a recycled
                        // holder may carry either state from an earlier row.
                        if (AppUtils.isNullOrEmpty(item.getExceptionTitle())) {
                            viewHolder.setVisible(R.id.tv_content, false);
                        } else {
                            viewHolder.setText(R.id.tv_content, item.getExceptionTitle());
                            viewHolder.setVisible(R.id.tv_content, true);
                        }
                        break;
                    case 2:
                        viewHolder.setText(R.id.tv_title, item.getExceptionTitle().trim());
                        if (AppUtils.isNullOrEmpty(item.getExceptionContent())) {
                            viewHolder.setVisible(R.id.tv_content, false);
                        } else {
                            viewHolder.setText(R.id.tv_content, item.getExceptionContent());
                            viewHolder.setVisible(R.id.tv_content, true);
                        }
                        break;
                }
                // The processing time is shown as received, without formatting.
                viewHolder.setText(R.id.tv_time, item.getExceptionProcessTime());

                // Project and product names follow the same hide-or-show rule, so a row without
                // one drops that line.
                if (AppUtils.isNullOrEmpty(item.getExceptionProjectName())) {
                    viewHolder.setVisible(R.id.tv_projectName, false);
                } else {
                    viewHolder.setText(R.id.tv_projectName, item.getExceptionProjectName());
                    viewHolder.setVisible(R.id.tv_projectName, true);
                }
                if (AppUtils.isNullOrEmpty(item.getExceptionProductName())) {
                    viewHolder.setVisible(R.id.tv_productName, false);
                } else {
                    viewHolder.setText(R.id.tv_productName, item.getExceptionProductName());
                    viewHolder.setVisible(R.id.tv_productName, true);
                }

                // Plain concatenation, so a null name shows as the text null before the suffix.
                viewHolder.setText(R.id.tv_doPeople, item.getExceptionAnswerName() + "处理");

            }
        };

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ExceptionListBean.ListDTO>() {
            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, ExceptionListBean.ListDTO item) {
                // Returning false leaves long presses unconsumed.
                return false;
            }

            @Override
            public void onItemClick(View view, ViewHolder viewHolder, ExceptionListBean.ListDTO item, int position, List<ExceptionListBean.ListDTO> data) {
                // Bundle keys are passed as written, including the spelling recorDI; any reader
                // must use the same strings.
                Bundle bundle = new Bundle();
                bundle.putInt("recorDI", item.getRecordId());
                bundle.putInt("exceptionSource", item.getExceptionSource());
                bundle.putInt("processStatus", item.getProcessStatus());
                startActivity(ExceptionDetailActivity.class, bundle);
            }
        });

        return adapter;
    }

    /**
     * 获取异常记录列表
     */
    private void loadList(boolean isShowLoadingDialog) {
        // true resets: rows are cleared and the adapter notified at once, so old rows disappear
        // before the request, and paging restarts at page 1 with hasNextPage assumed. false
        // continues from the current pageNo. The flag only chooses reset or append; the request
        // below always shows a loading dialog.
        if (isShowLoadingDialog) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            pageNo = 1;
            hasNextPage = true;
        }

        ExceptionSeachParamsBean bean = new ExceptionSeachParamsBean();
        bean.setPage(pageNo);
        // Ten rows per page; the three values below are fixed filters sent with every request.
        bean.setRows(10);
        bean.setSourceType(1);//异常来源
        bean.setExceptionStatus(1);//异常状态
        bean.setUserFlag(0);//身份标识

        // The bean is sent as a JSON body through upJson, not as form parameters.
        String params = new Gson().toJson(bean);

        OkGo.<QueryVoLzyResponse<ExceptionListBean>>post(ApiConfig.BASE_URL + "riskcontrol/api/v1/exceptionRecord/getList")
                .upJson(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ExceptionListBean>>(getActivity(), true,getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ExceptionListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        List<ExceptionListBean.ListDTO> tempList = response.body().getData().getList();
                        // Trace: a reset sets pageNo 1 and hasNextPage true, so page 1 is appended
                        // and pageNo becomes 2. If that response reports no next page, the next
                        // pull still requests page 2, but its rows are discarded, a toast is
                        // shown, and hasNextPage is then taken from that response.
                        if (hasNextPage) {
                            dataList.addAll(tempList);
                            // setData receives the same dataList the adapter was built with, after
                            // the append.
                            adapter.setData(dataList);
                            pageNo++;
                        } else {
                            showToast("暂无更多数据");
                        }
                        hasNextPage = response.body().getData().getHasNextPage(); //是否还有下一页

                    }

                    @Override
                    public void onError(String httpErrorMsg) {
                        super.onError(httpErrorMsg);
                        showToast(httpErrorMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the pull-up indicator whichever outcome callback ran, so the next
                        // pull can start.
                        rc_exceptionHistorylist.onRefreshComplete();
                    }

                });


    }


}
