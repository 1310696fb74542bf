/*
 * Shows warning configurations in a two-column grid, filtered by product and by on/off status,
 * with a bottom sheet per card to toggle, delete, edit or open its records. initView builds the
 * fixed status filter entries and the grid. initData fetches the product filter entries once, and
 * onResume loads the list. loadWarnings reads the shared productId and configStatus fields, which
 * the filter dialog's item click sets before it triggers a reload. Toggle and delete go through
 * stopOrDelete, which reloads the list after the server accepts the change.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.WarningManagerAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.AllProductBean;
import com.dalvovio.platform.bean.WarnManagerBean;
import com.dalvovio.platform.bean.WarnManagerList;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.MarginDecoration;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description:预警管理
 **/
public class WarningManagerActivity extends AppBaseTitleActivity {

    @BindView(R.id.tv_roleName)
    TextView tv_roleName;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rv_grid)
    PullToRefreshRecyclerView rv_grid;
    @BindView(R.id.iv_build)
    ImageView iv_build;

    /**
     * Product filter entries: a synthetic "all products" entry with id -1, then the server's list.
     * Each bean's check flag stores the current selection, so reopening the dialog highlights the
     * last choice.
     */
    private List<AllProductBean> productList = new ArrayList<>();
    /**
     * The three fixed status entries built in initView, with state ids -1, 0 and 1.
     */
    private List<AllProductBean> stateList = new ArrayList<>();
    /**
     * Holds the last list received; each successful load replaces the reference and hands it to
     * the adapter.
     */
    private List<WarnManagerList> warnList = new ArrayList<>();
    /**
     * Sent as the page parameter; nothing here changes it, so every request asks for page 1 with
     * 20 rows.
     */
    private int page = 1;
    /**
     * Selected product id; -1 means no product filter, and loadWarnings then leaves itemProductId
     * out of the query.
     */
    private int productId = -1;
    /**
     * Uses the same -1 convention for "all states"; otherwise it is sent as configWarningStatus.
     */
    private int configStatus = -1; //0 为开启 1为停用
    /**
     * Holds whichever bottom sheet was opened last, either the detail sheet or a filter sheet;
     * every dismiss call in this class goes through this field.
     */
    private BtnBottomDialog bottomDialog;
    private WarningManagerAdapter warningAdapter;


    /**
     * 获取预警项下的产品
     */
    private void loadProducts() {
        OkGo.<QueryVoLzyResponse<List<AllProductBean>>>get(ApiConfig.BASE_URL + "riskcontrol/api/v1/warningItem/distinctItemProductList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<AllProductBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<AllProductBean>>> response, String msg) {
                        // The synthetic entry goes first and starts checked, so the product dialog
                        // opens with "all products" selected; its id -1 matches productId's
                        // no-filter value.
                        List<AllProductBean> data = response.body().getData();
                        AllProductBean allProduct = new AllProductBean(); //该产品为了筛选全部产品
                        allProduct.setItemProductName("全部产品");
                        allProduct.setItemProductId(-1);
                        allProduct.setCheck(true);
                        productList.add(allProduct);
                        productList.addAll(data);
                    }

                    // Both failure paths let the base callback run first and then toast the
                    // message; productList then stays empty, so the product dialog shows no
                    // entries.
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(msg);
                    }
                });
    }


    /**
     * 获取预警列表
     */
    private void loadWarnings() {
        warnList.clear();
        // Builds the query from the current filters, for example productId 7 and configStatus -1
        // give page=1, rows=20 and itemProductId=7, with no status parameter.
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("rows", 20);
        if (productId != -1) {
            httpParams.put("itemProductId", productId);
        }
        if (configStatus != -1) {
            httpParams.put("configWarningStatus", configStatus);
        }

        OkGo.<QueryVoLzyResponse<WarnManagerBean>>get(ApiConfig.BASE_URL + "riskcontrol/api/v1/warningConfig/getList")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<WarnManagerBean>>(this, true, getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<WarnManagerBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        WarnManagerBean warnManager = response.body().getData();
                        // The received list replaces warnList and the whole grid is redrawn.
                        // warningAdapter is created in initView, so that method must have run
                        // before the first load.
                        warnList = warnManager.getList();
                        warningAdapter.setDataList(warnList);
                        warningAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(msg);
                    }
                });
    }


    @Override
    public int setView() {
        return R.layout.activity_warning_manager;
    }

    @Override
    public void initAction() {
        setLeftAction(v -> {
            finish();
        });

        // Both labels open the same filter dialog: type 1 selects products, type 2 selects states.
        tv_roleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog(1);
            }
        });

        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog(2);
            }
        });

        // Opens the create screen with no extras; the edit path in showWarnDetail reuses the same
        // screen with isEdit set.
        iv_build.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WarningCreateActivity.class);
            }
        });

    }

    @Override
    public void initData() {
        loadProducts();

    }

    @Override
    public void initView() {
        setTitle(R.string.warning_manager);
        setBackground(R.color.color_white);
        setBottomLineVisible(false);
        // Creates three status entries: -1 for no filter (checked at start), then 0 and 1. These
        // match the configWarningStatus values, 0 open and 1 closed.
        for (int i = 0; i < 3; i++) {
            AllProductBean allProductBean = new AllProductBean();
            switch (i) {
                case 0:
                    allProductBean.setItemStateName("全部状态");
                    allProductBean.setItemStateId(-1);
                    allProductBean.setCheck(true);
                    break;
                case 1:
                    allProductBean.setItemStateName("开启");
                    allProductBean.setItemStateId(0);
                    break;
                case 2:
                    allProductBean.setItemStateName("关闭");
                    allProductBean.setItemStateId(1);
                    break;
            }
            stateList.add(allProductBean);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(WarningManagerActivity.this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Pull-to-refresh is off, so the list reloads only on resume, on a filter choice or after
        // a toggle or delete.
        rv_grid.setMode(PullToRefreshBase.Mode.DISABLED);
        rv_grid.getRefreshableView().addItemDecoration(new MarginDecoration(this, 2));
        rv_grid.getRefreshableView().setLayoutManager(gridLayoutManager);
        warningAdapter = new WarningManagerAdapter(this);
        rv_grid.getRefreshableView().setAdapter(warningAdapter);
        warningAdapter.setOpenShowEmptyView(true);
        // Items whose view type is 1 span both columns; every other item takes one of the two.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (rv_grid.getRefreshableView().getAdapter().getItemViewType(position) == 1) ? 2 : 1;

            }
        });

        // Tapping a card opens the action sheet for that configuration.
        warningAdapter.setmOnItemClickListener(new WarningManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, WarnManagerList warnItem) {
                showWarnDetail(warnItem);
            }
        });


    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {
        loadWarnings();
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    /**
     * This is also the first list load, because initData fetches only products. The list therefore
     * also refreshes on return from the create, edit or record screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadWarnings();
    }


    /**
     * Builds the action sheet for one configuration; each action dismisses the sheet after
     * starting its work.
     */
    private void showWarnDetail(WarnManagerList warnItem) {
        View warnView = LayoutInflater.from(this).inflate(R.layout.dl_warn_manager, null);
        TextView tvCancel = warnView.findViewById(R.id.tv_cancel);
        TextView tvEdit = warnView.findViewById(R.id.tv_edit);
        TextView tvWarnRecord = warnView.findViewById(R.id.tv_warnRecord);
        TextView tvStop = warnView.findViewById(R.id.tv_stop);
        TextView tvDelete = warnView.findViewById(R.id.tv_delete);
        // The toggle button offers the opposite of the current state. Status 0 shows "close" in
        // the hint color; any other value shows "open" in blue.
        if (warnItem.getConfigWarningStatus() == 0) { //0开启1关闭
            tvStop.setTextColor(getResources().getColor(R.color.color_text_hint));
            tvStop.setText("关闭预警");
        } else {
            tvStop.setTextColor(getResources().getColor(R.color.color_blue_ff4164f6));
            tvStop.setText("开启预警");
        }

        bottomDialog = new BtnBottomDialog(warnView, false);
        if (!bottomDialog.isVisible()) {
            bottomDialog.show(getSupportFragmentManager(), "warnDetail");
        }
        tvCancel.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });

        // Sends the opposite status, e.g. a configuration with status 1 sends 0. The sheet closes
        // at once, while the list reloads only after the server reports success.
        tvStop.setOnClickListener(v -> {
            if (warnItem.getConfigWarningStatus() == 0) { //0开启1关闭
                stopOrDelete(false, 1, warnItem.getConfigId());
            } else {
                stopOrDelete(false, 0, warnItem.getConfigId());
            }
            bottomDialog.dismiss();
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete asks for confirmation first. The status argument 0 has no effect here,
                // because a delete sends deleteFlag in place of the status.
                showConfirm("确定删除预警指标？", "确定", null, v1 -> {
                    stopOrDelete(true, 0, warnItem.getConfigId());
                    bottomDialog.dismiss();
                });
            }
        });

        // The record screen receives both the configuration id and its group id.
        tvWarnRecord.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("warningConfigId", warnItem.getConfigId());
            bundle.putInt("groupId", warnItem.getConfigGroupId());
            startActivity(WarnRecordActivity.class, bundle);
            bottomDialog.dismiss();
        });


        // Edit reuses the create screen, identified by isEdit true and the configId.
        tvEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putInt("configId", warnItem.getConfigId());
            startActivity(WarningCreateActivity.class, bundle);
            bottomDialog.dismiss();
        });
    }


    /**
     * Type 1 shows productList under the product title; any other type shows stateList under the
     * status title.
     */
    private void showFilterDialog(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.dl_point_filter_all, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_point);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (type == 1) {
            tvTitle.setText("全部产品");
        } else {
            tvTitle.setText("全部状态");
        }

        recyclerView.addItemDecoration(new RecyclerVIewLine());
        // The same bean list backs the adapter, so check flags set by earlier selections decide
        // which row is highlighted.
        CommonAdapter<AllProductBean> adapter = createFilterAdapter(type == 1 ? productList : stateList, type);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(WarningManagerActivity.this);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setData(type == 1 ? productList : stateList);
        // The new sheet is stored in bottomDialog so the item click in createFilterAdapter can
        // dismiss it.
        bottomDialog = new BtnBottomDialog(view, false);
        bottomDialog.show(getSupportFragmentManager(), "role");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Renders product names for type 1 and state names otherwise, and highlights the checked row
     * with the theme background and color.
     */
    protected CommonAdapter<AllProductBean> createFilterAdapter(List<AllProductBean> list, int type) {
        CommonAdapter<AllProductBean> adapter = new CommonAdapter<AllProductBean>(this, R.layout.item_point_filter_all, list) {
            @Override
            public void convert(ViewHolder holder, AllProductBean allProductBean, List<AllProductBean> list, int position) {
                if (type == 1) {
                    holder.setText(R.id.tvPoint, allProductBean.getItemProductName());
                } else {
                    holder.setText(R.id.tvPoint, allProductBean.getItemStateName());
                }

                if (allProductBean.isCheck()) {
                    holder.getView(R.id.lin_bg).setBackground(getResources().getDrawable(R.drawable.lin_point_bg_check));
                    holder.setTextColor(R.id.tvPoint, getResources().getColor(R.color.color_theme));
                } else {
                    holder.getView(R.id.lin_bg).setBackground(getResources().getDrawable(R.drawable.lin_point_bg_normal));
                    holder.setTextColor(R.id.tvPoint, getResources().getColor(R.color.color_black_333333));
                }
            }
        };

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<AllProductBean>() {
            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, AllProductBean allProductBean) {
                return false;
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, AllProductBean allProductBean, int position, List<AllProductBean> allProductBeans) {
                // Selecting an unchecked row updates the matching label and filter field and
                // leaves it as the only checked bean. For example, tapping the state with id 0
                // sets configStatus to 0, so the next query carries configWarningStatus=0.
                if (!allProductBean.isCheck()) {
                    TextView tvPoint = holder.getView(R.id.tvPoint);
                    if (type == 1) {
                        tv_roleName.setText(tvPoint.getText().toString());
                        productId = allProductBean.getItemProductId();
                    } else {
                        tv_status.setText(tvPoint.getText().toString());
                        configStatus = allProductBean.getItemStateId();
                    }
                    allProductBean.setCheck(true);
                    for (int i = 0; i < allProductBeans.size(); i++) {
                        if (i != position) {
                            allProductBeans.get(i).setCheck(false);
                        }
                    }

                }
                // These steps run even for an already-checked row: the sheet closes and the list
                // reloads with unchanged filters.
                adapter.notifyDataSetChanged();
                if (bottomDialog != null) {
                    bottomDialog.dismiss();
                }
                loadWarnings();
            }
        });

        return adapter;
    }

    /**
     * 停用或删除
     */
    private void stopOrDelete(boolean isDelete, int status, int configId) { //0为开启 1 为关闭
        // The JSON body always carries configId, plus either deleteFlag 1 or configWarningStatus,
        // never both. For example, (false, 1, 42) posts configId 42 with configWarningStatus 1.
        Map<String, Object> map = new HashMap<>();
        map.put("configId", configId);
        if (isDelete) {
            map.put("deleteFlag", 1);
        } else {
            map.put("configWarningStatus", status);
        }
        String json = new Gson().toJson(map);

        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "riskcontrol/api/v1/warningConfig/stopOrDelete")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                        // The response data is not used; success reloads the list under the
                        // current filters.
                        response.body().getData();
                        loadWarnings();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);

                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(msg);
                    }
                });
    }


}
