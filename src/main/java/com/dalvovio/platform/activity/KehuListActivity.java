/*
 * Shows a paged list of customers, each row labelled with its group name and contact count, and
 * opens a detail screen for the tapped row. The list reloads from page 1 on every resume and on
 * reloadInfo. Pulling up at the end appends the next page of 20. The title bar's right action
 * opens InviteCustomersActivity with type 1, but its text is set only when the user holds the
 * invite-customers permission.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.CostomerListBean;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

public class KehuListActivity extends AppBaseTitleActivity {
    @BindView(R.id.lv_list)
    PullToRefreshRecyclerView lv_list;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    private CommonAdapter<CostomerListBean.ListDTO> adapter;

    /**
     * Next page to request. loadCustomers(true) sets it to 1 before sending, and each kept page
     * adds one, so after page 1 loads a pull-up asks for page 2.
     */
    private int page;
    /**
     * Cleared when a page reports no next page. Later pull-up responses are then discarded with a
     * "no more data" toast.
     */
    private boolean hasMore;
    /**
     * Shared with the adapter and created in initData. loadCustomers calls clear on it, so it must
     * exist before the first load.
     */
    List<CostomerListBean.ListDTO> customerList;

    @Override
    public int setView() {
        return R.layout.activity_kehu_list;
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        // The action is attached whether or not the right text is shown.
        setRightAction(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(InviteCustomersActivity.class, bundle);

        });
        lv_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                loadCustomers(false);

            }
        });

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
    public void initData() {
        customerList = new ArrayList<>();
        // No request here; onResume performs the first load.
        initList();

    }

    @Override
    public void initView() {
        setTitle(R.string.title_kehu_list);
        setBottomLineVisible(false);
        setBackground(R.color.color_title_bar_bg);
        // Only the right text depends on the permission.
        if (isHavePermission(ApiConfig.INVITE_CUSTOMERS_PERMISSION)) {
            setRightText(R.string.title_right_kehu_list);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail or invite screens refetches page 1;
        // it needs customerList and adapter from initData.
        loadCustomers(true);
    }

    @Override
    protected void reloadInfo() {
        loadCustomers(true);
    }

    private void initList() {
        lv_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        lv_list.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        lv_list.getRefreshableView().setLayoutManager(linearLayoutManager2);
        lv_list.getRefreshableView().addItemDecoration(new RecyclerVIewLine());
        adapter = createAdapter(customerList);

        // Inflated against ll_parent only for layout parameters and handed to the adapter to show
        // while the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_invite_list, ll_parent, false);
        TextView tv_empty_view = emptyView.findViewById(R.id.tv_empty_view);
        ImageView iv_empty_view = emptyView.findViewById(R.id.iv_empty_view);
        tv_empty_view.setText("暂无客户");
        iv_empty_view.setImageResource(R.drawable.app_no_costomer);
        adapter.setEmptyView(emptyView);

        lv_list.getRefreshableView().setAdapter(adapter);
    }


    protected CommonAdapter<CostomerListBean.ListDTO> createAdapter(List<CostomerListBean.ListDTO> list) {
        CommonAdapter<CostomerListBean.ListDTO> adapter = new CommonAdapter<CostomerListBean.ListDTO>(
                this, R.layout.item_kehu_list_list, list) {
            @Override
            public void convert(ViewHolder holder, CostomerListBean.ListDTO filesBean, List<CostomerListBean.ListDTO> data, int position) {

                // Group name with the contact count in brackets; a name A with count 3 gives
                // "A(3)".
                holder.setText(R.id.tv_name, filesBean.getTargetGroupName() + "(" + filesBean.getTargetContacterNum() + ")");

            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<CostomerListBean.ListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, CostomerListBean.ListDTO listDTO, int position, List<CostomerListBean.ListDTO> data) {
                Bundle bundle = new Bundle();
                // Passes the tapped row object itself as a Serializable extra, plus type 1, the
                // same type value the invite action sends.
                bundle.putSerializable("CostomerListBeanListDTO", listDTO);
                bundle.putInt("type", 1);
                startActivity(CostomerDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, CostomerListBean.ListDTO listDTO) {

                return false;
            }
        });

        return adapter;
    }


    /**
     * A refresh empties the list and resets paging before the request is sent, so the old rows are
     * gone even if the request then fails.
     */
    private void loadCustomers(boolean isRefresh) {
        if (isRefresh) {
            customerList.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            hasMore = true;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("rows", 20);

        OkGo.<QueryVoLzyResponse<CostomerListBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/searchCustomerList")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CostomerListBean>>(this, false, getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CostomerListBean>> response, String s) {
                        super.onSuccess(response, s);

                        CostomerListBean customerListbean = response.body().getData();
                        List<CostomerListBean.ListDTO> list = customerListbean.getList();
                        // Checked before the flag is updated, so the page that first reports no
                        // next page is still appended; only the next pull-up is dropped.
                        if (!hasMore) {
                            showToast("没有更多数据");
                            return;
                        }

                        hasMore = customerListbean.getHasNextPage();
                        page++;

                        customerList.addAll(list);
                        // The same list object goes back to the adapter after the new rows are
                        // appended.
                        adapter.setData(customerList);

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the pull-up indicator when the request ends.
                        lv_list.onRefreshComplete();
                    }
                });

    }
}
