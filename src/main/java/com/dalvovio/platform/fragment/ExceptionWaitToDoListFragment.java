/*
 * Shows a paged list of exception records. Each page of ten is fetched by a JSON POST, always with
 * source type 1, exception status 0 and user flag 0. initData builds the RecyclerView and adapter
 * before the first load, because loadData clears and notifies that adapter. The records list is
 * shared by the adapter and the request callback, and page and hasNextPage carry paging state
 * between calls. A pull-up fetches the next page, while the first load and reloadInfo start again
 * from page 1. Tapping a row opens ExceptionDetailActivity with the row's record id, source and
 * process status.
 */
package com.dalvovio.platform.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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

/**
 * 待处理
 */
public class ExceptionWaitToDoListFragment extends BaseFragment {

    /**
     * Filled in by ExceptionWaitToDoListFragment_ViewBinding; the pull-to-refresh wrapper whose
     * inner RecyclerView holds the rows.
     */
    @BindView(R.id.rc_exceptionHistorylist)
    PullToRefreshRecyclerView rc_exceptionHistorylist;
    /**
     * Used as the parent when inflating the empty view, so its layout params are built for this
     * layout without attaching it.
     */
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    /**
     * Backing list given to the adapter; loadData clears it on refresh and the success callback
     * appends each page to it.
     */
    private List<ExceptionListBean.ListDTO> records;
    private CommonAdapter<ExceptionListBean.ListDTO> adapter;

    /**
     * Next page number to request; reset to 1 on refresh and incremented after each page that is
     * appended.
     */
    private int page;
    /**
     * Set from each response and read before appending, so when a page arrives it still holds the
     * previous response's value.
     */
    private boolean hasNextPage;

    @Override
    protected void initData() {
        // The adapter must exist before loadData runs, because a refresh clears records and
        // notifies it.
        setupRecyclerView();
        loadData(true);

        // Only pulls from the end are enabled, so this listener always asks for the next page
        // without resetting.
        rc_exceptionHistorylist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData(false);
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_pull_to_refresh_list;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void reloadInfo() {
        loadData(true);
    }


    private void setupRecyclerView() {
        //实例化adapter
        records = new ArrayList<>();
        // PULL_FROM_END allows pulling only at the bottom; this list has no pull-down refresh.
        rc_exceptionHistorylist.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_exceptionHistorylist.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        rc_exceptionHistorylist.getRefreshableView().setLayoutManager(linearLayoutManager);
        // Adds 10dp of space above every row, the first one included; dp2px converts that to
        // pixels for the screen density.
        rc_exceptionHistorylist.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int top = AppUtils.dp2px(getActivity(), 10f);
                outRect.top = top;
            }
        });

        adapter = createAdapter(records);

        // attachToRoot is false; the view is handed to the adapter through setEmptyView instead of
        // being added to rl_parent.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, rl_parent, false);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        tv_empty.setText(R.string.exception_daichuli_empty);
        iv_empty.setImageResource(R.drawable.img_missing_exception_hasreport);


        adapter.setEmptyView(emptyView);
        rc_exceptionHistorylist.getRefreshableView().setAdapter(adapter);

    }


    /**
     * Builds the adapter over the given list. Each ListDTO is bound into item_feedback_list, and a
     * tap on a row opens the detail screen.
     */
    protected CommonAdapter<ExceptionListBean.ListDTO> createAdapter(List<ExceptionListBean.ListDTO> records) {
        CommonAdapter<ExceptionListBean.ListDTO> adapter = new CommonAdapter<ExceptionListBean.ListDTO>(getActivity(), R.layout.item_feedback_list, records) {
            @Override
            public void convert(ViewHolder holder, ExceptionListBean.ListDTO dto, List<ExceptionListBean.ListDTO> list, int position) {
                // The source decides the text. Source 1 shows a fixed prefix plus the trimmed type
                // name, with the title as the body. Source 2 shows the trimmed title, with the
                // content as the body. Any other source leaves tv_title and tv_content as they
                // were.
                int sources = dto.getExceptionSource();
                switch (sources) {
                    case 1:
                        holder.setText(R.id.tv_title, "异常上报-" + dto.getExceptionTypeName().trim());
                        // Empty optional text hides its view instead of leaving a blank line;
                        // visibility is set in both branches because holders are reused.
                        if (AppUtils.isNullOrEmpty(dto.getExceptionTitle())) {
                            holder.setVisible(R.id.tv_content, false);
                        } else {
                            holder.setText(R.id.tv_content, dto.getExceptionTitle());
                            holder.setVisible(R.id.tv_content, true);
                        }
                        break;
                    case 2:
                        holder.setText(R.id.tv_title, dto.getExceptionTitle().trim());
                        if (AppUtils.isNullOrEmpty(dto.getExceptionContent())) {
                            holder.setVisible(R.id.tv_content, false);
                        } else {
                            holder.setText(R.id.tv_content, dto.getExceptionContent());
                            holder.setVisible(R.id.tv_content, true);
                        }
                        break;
                }

                holder.setText(R.id.tv_report_time, dto.getExceptionProcessTime());
                // Project name and product name follow the same rule: hidden when empty, otherwise
                // set and shown.
                if (AppUtils.isNullOrEmpty(dto.getExceptionProjectName())) {
                    holder.setVisible(R.id.tv_project_name, false);
                } else {
                    holder.setText(R.id.tv_project_name, dto.getExceptionProjectName());
                    holder.setVisible(R.id.tv_project_name, true);
                }

                if (AppUtils.isNullOrEmpty(dto.getExceptionProductName())) {
                    holder.setVisible(R.id.tv_product_name, false);
                } else {
                    holder.setText(R.id.tv_product_name, dto.getExceptionProductName());
                    holder.setVisible(R.id.tv_product_name, true);
                }


                // Shows the responsible person's name with the suffix 负责 added; a name X is shown
                // as X负责.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(dto.getExceptionAnswerName()).append("负责");
                holder.setText(R.id.tv_answer_person, stringBuffer.toString());


            }
        };


        // Puts the row's record id, source and process status into the bundle under the keys shown
        // and starts ExceptionDetailActivity with it.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ExceptionListBean.ListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, ExceptionListBean.ListDTO item, int position, List<ExceptionListBean.ListDTO> list) {

                Bundle bundle = new Bundle();
                bundle.putInt("recorDI", item.getRecordId());
                bundle.putInt("exceptionSource", item.getExceptionSource());
                bundle.putInt("processStatus", item.getProcessStatus());
                startActivity(ExceptionDetailActivity.class, bundle);

            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, ExceptionListBean.ListDTO object) {
                // Long presses do nothing here.
                return false;
            }
        });
        return adapter;
    }




    /**
     * Requests one page. With isRefresh true it first empties the list, notifies the adapter so
     * old rows go away, and resets page to 1 and hasNextPage to true.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            //刷新
            records.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            hasNextPage = true;
        }

        ExceptionSeachParamsBean exceptionSeachParamsBean = new ExceptionSeachParamsBean();
        exceptionSeachParamsBean.setPage(page);
        // Page size is fixed at 10; the three filter values below are sent unchanged on every
        // request.
        exceptionSeachParamsBean.setRows(10);
        exceptionSeachParamsBean.setSourceType(1);
        exceptionSeachParamsBean.setExceptionStatus(0);
        exceptionSeachParamsBean.setUserFlag(0);

        // The params bean is turned into JSON with Gson and sent as the body of the POST.
        Gson gson = new Gson();
        String data = gson.toJson(exceptionSeachParamsBean);
        PostRequest postRequest = OkGo.post(ApiConfig.BASE_URL + "riskcontrol/api/v1/exceptionRecord/getList");
        postRequest.upJson(data).execute(new QueryVoDialogCallback<QueryVoLzyResponse<ExceptionListBean>>(getActivity(),
                true, getLoadService()) {

            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                showToast(errorInfo);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                super.onFail(errCode, errMsg);
                showToast(errMsg);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the pull animation once the request is over, so the list can be pulled
                // again.
                rc_exceptionHistorylist.onRefreshComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ExceptionListBean>> response, String msg) {
                super.onSuccess(response, msg);
                // This local list shadows the field, which is why the field is reached through
                // ExceptionWaitToDoListFragment.this below.
                List<ExceptionListBean.ListDTO> records = response.body().getData().getList();
                // The flag still holds the previous response's value here. Example: page 1 returns
                // hasNextPage false, so its rows are appended, page becomes 2 and the flag becomes
                // false. The next pull-up then requests page 2, drops its rows and shows the
                // no-more-data toast.
                if (hasNextPage) {
                    ExceptionWaitToDoListFragment.this.records.addAll(records);
                    adapter.setData(ExceptionWaitToDoListFragment.this.records);
                    page++;
                } else {
                    showToast("暂无更多数据");
                }
                // Updated only after the append decision, so it governs the next response.
                hasNextPage = response.body().getData().getHasNextPage();
            }
        });

    }
}
