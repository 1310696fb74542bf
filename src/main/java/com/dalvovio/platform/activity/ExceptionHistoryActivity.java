/*
 * Shows a history of exception records as a paged list that loads more rows when pulled up from
 * the bottom. loadList posts a JSON search for one ten-row page. On success it appends that page
 * to the shared exceptions list, refreshes the adapter and advances the page counter, while the
 * server's next-page flag decides whether the following page is kept. A full reload clears the
 * list and restarts at page one. createAdapter draws each row, and tapping a row opens
 * ExceptionDetailActivity with the record's id, source and status. setupRecyclerView must run
 * before any load, because it creates the list and adapter that loadList uses.
 */
package com.dalvovio.platform.activity;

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
import com.dalvovio.platform.base.AppBaseTitleActivity;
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
 * 异常跟踪历史
 */
public class ExceptionHistoryActivity extends AppBaseTitleActivity {
    /**
     * Pull-to-refresh wrapper; the inner RecyclerView is reached through getRefreshableView().
     */
    @BindView(R.id.rc_exceptionHistorylist)
    PullToRefreshRecyclerView rc_exceptionHistorylist;
    /**
     * Used only as the layout parent when inflating the empty view.
     */
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    /**
     * Accumulates every page loaded since the last reset. The same list is given to the adapter at
     * creation and again after each page.
     */
    private List<ExceptionListBean.ListDTO> exceptions;
    /**
     * Next 1-based page to request. A full reload resets it to 1, and it advances after each page
     * is appended.
     */
    private int page;
    /**
     * Holds the previous response's flag, which decides whether the next response is appended or
     * discarded.
     */
    private boolean hasNextPage;
    private CommonAdapter<ExceptionListBean.ListDTO> adapter;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_exception_history;
    }

    @Override
    public void initView() {
        setTitle(R.string.tab4_6);
        setBackground(R.color.color_F8F8F8);
        setBottomLineVisible(false);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        exceptions = new ArrayList<>();
        // Only the pull from the bottom is enabled, so the gesture always loads the next page.
        // Going back to page one happens only through initData and reloadInfo.
        rc_exceptionHistorylist.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_exceptionHistorylist.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        rc_exceptionHistorylist.getRefreshableView().setLayoutManager(layoutManager);
        rc_exceptionHistorylist.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item, the first included, gets a 10 dp gap above it, converted to pixels
                // for this screen's density.
                outRect.top = AppUtils.dp2px(ExceptionHistoryActivity.this, 10.0F);
            }
        });
        adapter = createAdapter(exceptions);
        // Inflated with rl_parent for its layout params but not attached. The adapter receives it
        // as its empty view, with a no-record text and icon.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, rl_parent, false);
        TextView tv_content = empty.findViewById(R.id.tv_content1);
        ImageView iv_empty = empty.findViewById(R.id.img_ivRight);
        tv_content.setText(R.string.no_record);
        iv_empty.setImageResource(R.mipmap.message_empty_icon);
        adapter.setEmptyView(empty);
        rc_exceptionHistorylist.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadList(true);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        rc_exceptionHistorylist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Passing false keeps the loaded rows and the page counter, so the next page is
                // appended.
                loadList(false);
            }
        });
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void reloadInfo() {
        // A reload starts over from page one, the same as the first load.
        loadList(true);
    }

    private void loadList(boolean isUpData) {
        if (isUpData) {
            // The rows are cleared and the adapter notified before the request, so old data is
            // gone even if the request then fails.
            exceptions.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            hasNextPage = true;
        }

        ExceptionSeachParamsBean exceptionSeachParamsBean = new ExceptionSeachParamsBean();
        exceptionSeachParamsBean.setPage(page);
        // Ten rows per page with fixed filter values. The body is this bean serialized to JSON and
        // posted to the list endpoint.
        exceptionSeachParamsBean.setRows(10);
        exceptionSeachParamsBean.setSourceType(0);
        exceptionSeachParamsBean.setExceptionStatus(1);
        exceptionSeachParamsBean.setUserFlag(0);
        Gson gson = new Gson();
        String sceneString = gson.toJson(exceptionSeachParamsBean);
        PostRequest request = OkGo.post(ApiConfig.BASE_URL + "riskcontrol/api/v1/exceptionRecord/getList").upJson(sceneString);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<ExceptionListBean>>(this, true, getLoadService()) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                ExceptionHistoryActivity.this.showToast(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                ExceptionHistoryActivity.this.showToast(msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ExceptionListBean>> response, String msg) {
                super.onSuccess(response, msg);
                List<ExceptionListBean.ListDTO> pageList = response.body().getData().getList();
                // Example: after a reset, page 1 arrives while hasNextPage is true, so its rows
                // are added and page becomes 2. If that response reported no next page, the next
                // pull still requests page 2, but its rows are dropped and only the no-more-data
                // toast shows.
                if (hasNextPage) {
                    exceptions.addAll(pageList);
                    adapter.setData(exceptions);
                    page++;
                } else {
                    ExceptionHistoryActivity.this.showToast("暂无更多数据");
                }
                // Updated after the branch above, so it reflects this response and governs the
                // next one, not this one.
                hasNextPage = response.body().getData().getHasNextPage();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the pull indicator once the request is over, so the list can be pulled
                // again.
                rc_exceptionHistorylist.onRefreshComplete();
            }
        });
    }

    protected CommonAdapter<ExceptionListBean.ListDTO> createAdapter(List<ExceptionListBean.ListDTO> hists) {
        CommonAdapter<ExceptionListBean.ListDTO> adapter = new CommonAdapter<ExceptionListBean.ListDTO>(ExceptionHistoryActivity.this, R.layout.item_exception, hists) {
            @Override
            public void convert(ViewHolder holder, ExceptionListBean.ListDTO dto, List<ExceptionListBean.ListDTO> dataList, int position) {
                // The source value chooses what goes in the title and subtitle; any value other
                // than 1 or 2 leaves both views as they were.
                switch (dto.getExceptionSource()) {
                    case 1:
                        // Source 1 titles the row with a fixed prefix plus the trimmed type name
                        // and uses the record title as subtitle. Source 2 uses the trimmed title
                        // as the title and the content as subtitle.
                        holder.setText(R.id.tv_item_exception_title_names, "异常上报-" + dto.getExceptionTypeName().trim());
                        if (AppUtils.isNullOrEmpty(dto.getExceptionTitle())) {
                            // Visibility is set in both branches because rows are reused, so a
                            // subtitle hidden for one record must be shown again for the next.
                            holder.setVisible(R.id.tv_item_exception_but_content, false);
                        } else {
                            holder.setText(R.id.tv_item_exception_but_content, dto.getExceptionTitle());
                            holder.setVisible(R.id.tv_item_exception_but_content, true);
                        }
                        break;
                    case 2:
                        holder.setText(R.id.tv_item_exception_title_names, dto.getExceptionTitle().trim());
                        if (AppUtils.isNullOrEmpty(dto.getExceptionContent())) {
                            holder.setVisible(R.id.tv_item_exception_but_content, false);
                        } else {
                            holder.setText(R.id.tv_item_exception_but_content, dto.getExceptionContent());
                            holder.setVisible(R.id.tv_item_exception_but_content, true);
                        }
                        break;
                }
                // The date is always set; the project and product labels follow the same
                // hide-when-empty pattern as the subtitle.
                holder.setText(R.id.tv_item_exception_date, dto.getExceptionProcessTime());
                if (AppUtils.isNullOrEmpty(dto.getExceptionProjectName())) {
                    holder.setVisible(R.id.tv_item_exception_project_name, false);
                } else {
                    holder.setText(R.id.tv_item_exception_project_name, dto.getExceptionProjectName());
                    holder.setVisible(R.id.tv_item_exception_project_name, true);
                }
                if (AppUtils.isNullOrEmpty(dto.getExceptionProductName())) {
                    holder.setVisible(R.id.tv_item_exception_test_type, false);
                } else {
                    holder.setText(R.id.tv_item_exception_test_type, dto.getExceptionProductName());
                    holder.setVisible(R.id.tv_item_exception_test_type, true);
                }
                // The handler name gets a fixed suffix; string concatenation turns a null name
                // into the text null.
                holder.setText(R.id.tv_item_exception_but_name, dto.getExceptionAnswerName() + "处理");
            }
        };

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ExceptionListBean.ListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, ExceptionListBean.ListDTO listDTO, int position, List<ExceptionListBean.ListDTO> data) {
                Bundle bundle = new Bundle();
                // The detail screen receives the record id, source and processing status under
                // these exact keys, so any reader must use the same spellings, including recorDI.
                bundle.putInt("recorDI", listDTO.getRecordId());
                bundle.putInt("exceptionSource", listDTO.getExceptionSource());
                bundle.putInt("processStatus", listDTO.getProcessStatus());
                // Uses the base class's startActivity overload, which takes a class and a bundle.
                ExceptionHistoryActivity.this.startActivity(ExceptionDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, ExceptionListBean.ListDTO listDTO) {
                return false;
            }
        });
        return adapter;
    }
}
