/*
 * Lists service providers in pages of 20 in a pull-to-refresh RecyclerView and opens a detail
 * screen when a row is tapped. Every onResume and reloadInfo restarts from page 1 with an emptied
 * list. Pulling up at the bottom fetches the next page and appends it. The page and hasNextPage
 * fields carry the paging state between requests. The add action in the title bar is labelled only
 * for users who hold the group_service_add permission.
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

public class FuWuShangListActivity extends AppBaseTitleActivity {

    @BindView(R.id.lv_list)
    PullToRefreshRecyclerView lv_list;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    private CommonAdapter<CostomerListBean.ListDTO> adapter;
    /**
     * The adapter was created over this same list, and loadServices clears it and appends to it in
     * place.
     */
    List<CostomerListBean.ListDTO> dataList;
    /**
     * Next page number to request. It is reset to 1 on a full reload and advanced after each
     * accepted page.
     */
    private int page;
    /**
     * Server flag from the last accepted page. It is checked when the next response arrives, not
     * before that request is sent.
     */
    private boolean hasNextPage;


    @Override
    public int setView() {
        return R.layout.ac_costomer_list;
    }

    @Override
    public void initView() {
        setTitle(R.string.fuwushan);
        setBottomLineVisible(false);
        setBackground(R.color.bg_blue);
        if (isHavePermission(ApiConfig.group_service_add)) {
            setRightText(R.string.add_service);
        }
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        // The add screen and the detail screen both receive type 2. Returning from either one runs
        // onResume, which reloads from page 1.
        setRightAction(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type",2);
            startActivity(InviteCustomersActivity.class,bundle);
        });
        lv_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadServices(false);
            }
        });
    }

    @Override
    public void initData() {
        // Must exist before initRecyclerView hands it to the adapter, and before onResume makes
        // the first loadServices call.
        dataList = new ArrayList<>();
        initRecyclerView();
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
    protected void onResume() {
        super.onResume();
        loadServices(true);
    }

    @Override
    protected void reloadInfo() {
        loadServices(true);
    }


    private void initRecyclerView() {
        // Only a pull-up at the end of the list fires onRefresh, which loads the next page. Full
        // reloads come from onResume.
        lv_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_list.getRefreshableView().setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        lv_list.getRefreshableView().setLayoutManager(manager);
        lv_list.getRefreshableView().addItemDecoration(new RecyclerVIewLine());
        adapter = createAdapter(dataList);
        // Inflated against ll_parent for its layout parameters but not attached, then handed to
        // the adapter as its empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empmty_view_share, ll_parent, false);
        TextView emptyTV = (TextView) emptyView.findViewById(R.id.tv_name);
        ImageView emptyIV = (ImageView) emptyView.findViewById(R.id.iv_img);
        emptyTV.setText("暂无服务商");
        emptyIV.setImageResource(R.drawable.fuwushang_empty);
        adapter.setEmptyView(emptyView);
        lv_list.getRefreshableView().setAdapter(adapter);
    }


    protected CommonAdapter<CostomerListBean.ListDTO> createAdapter(List<CostomerListBean.ListDTO> dataList) {
        CommonAdapter<CostomerListBean.ListDTO> adapter = new CommonAdapter<CostomerListBean.ListDTO>(this, R.layout.item_costomer, dataList) {
            @Override
            public void convert(ViewHolder holder, CostomerListBean.ListDTO listDTO, List<CostomerListBean.ListDTO> data, int position) {
                // Row text is the group name followed by the contact count in parentheses. For
                // example, the name North with 3 contacts shows North(3).
                holder.setText(R.id.tv_costomer_name, listDTO.getTargetGroupName() + "(" + listDTO.getTargetContacterNum() + ")");
            }


        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<CostomerListBean.ListDTO>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, CostomerListBean.ListDTO listDTO, int position, List<CostomerListBean.ListDTO> data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CostomerListBeanListDTO", listDTO);
                bundle.putInt("type", 2);
                startActivity(CostomerDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, CostomerListBean.ListDTO listDto) {
                return false;
            }
        });
        return adapter;
    }


    /**
     * showProgress true means a full reload: the list is emptied and page and hasNextPage are
     * reset before page 1 is requested. false keeps that state and requests the current page
     * number.
     */
    private void loadServices(boolean showProgress) {
        if (showProgress) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            hasNextPage = true;
        }
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("rows", 20);
        OkGo.<QueryVoLzyResponse<CostomerListBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/searchServiceList").params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<CostomerListBean>>(this, false, getLoadService()) {

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CostomerListBean>> response, String msg) {
                super.onSuccess(response, msg);
                final CostomerListBean serviceGroup = response.body().getData();
                final List<CostomerListBean.ListDTO> serviceGroupList = serviceGroup.getList();
                // Trace: a reload gets page 1 with hasNextPage false, so page becomes 2 and the
                // rows are appended. The next pull-up sends page 2, sees hasNextPage false, shows
                // 没有更多数据 and drops that response.
                if (!hasNextPage) {
                    showToast("没有更多数据");
                } else {
                    hasNextPage = serviceGroup.getHasNextPage();
                    page++;
                    dataList.addAll(serviceGroupList);
                    adapter.setData(dataList);
                }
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
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure and ends the pull-up indicator. unbind in the view
                // binding sets lv_list to null, so a response that arrives after the views are
                // released skips this step.
                if (lv_list != null) {
                    lv_list.onRefreshComplete();
                }
            }
        });
    }
}
