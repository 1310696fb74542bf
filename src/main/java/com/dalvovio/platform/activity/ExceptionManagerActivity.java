/*
 * Lists exception configurations in a two-column grid and lets the user filter them by product and
 * by on/off status, and toggle, delete or edit each one. initView builds the fixed status choices
 * and the grid, initData fetches the product choices, and onResume fetches the list itself.
 * Picking a filter in a bottom sheet stores its id in productId or statusId and reloads the list;
 * an id of -1 means no filter and is left out of the request. The toggle and delete actions post
 * to the server, and the list reloads once the post succeeds.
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
import com.dalvovio.platform.adapter.ExceptionManagerAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.AllProductBean;
import com.dalvovio.platform.bean.ExceptionManagerList;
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

public class ExceptionManagerActivity extends AppBaseTitleActivity {

    @BindView(R.id.tv_roleName)
    TextView tv_roleName;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rv_grid)
    PullToRefreshRecyclerView rv_grid;
    @BindView(R.id.iv_build)
    ImageView iv_build;

    /**
     * Holds whichever bottom sheet was shown last, the detail sheet or a filter sheet; the click
     * handlers dismiss through this field, so each new sheet replaces the reference to the one
     * before.
     */
    private BtnBottomDialog bottomDialog;

    private ExceptionManagerAdapter adapter;
    private List<AllProductBean> productList = new ArrayList<>();//产品List
    private List<AllProductBean> stateList = new ArrayList<>();//状态List
    private List<ExceptionManagerList> exceptionList = new ArrayList<>();//异常配置列表
    /**
     * -1 means no product filter, which matches the id of the leading all-products entry built in
     * loadProductList.
     */
    private int productId = -1;//当前选择的产品ID
    /**
     * -1 means no status filter; otherwise it is 0 or 1, as in the status choices built in
     * initView, and is sent as configExceptionStatus.
     */
    private int statusId = -1;//当前选择的状态ID

    @Override
    public int setView() {
        return R.layout.activity_exception_manager;
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        // The same filter code serves both labels: type 1 opens the product sheet and any other
        // type opens the status sheet.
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
        iv_build.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the create screen without a bundle, while the edit entry in showWarnDetail
                // passes isEdit and configId.
                startActivity(ExceptionCreateActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        // Only the product choices load here; the exception list loads from onResume and
        // reloadInfo.
        loadProductList();
    }

    @Override
    public void initView() {
        setTitle(R.string.exception_manager_title);
        setBackground(R.color.color_title_bar_bg);
        setBottomLineVisible(false);

        // Builds the three fixed status choices in order: all (-1, checked by default), on (0) and
        // off (1). These ids are the values statusId takes and the values loadExceptionList sends.
        for (int i = 0; i < 3; i++) {
            AllProductBean product = new AllProductBean();

            switch (i) {
                case 0:
                    product.setItemStateName("全部状态");
                    product.setItemStateId(-1);
                    product.setCheck(true);
                    break;
                case 1:
                    product.setItemStateName("开启");
                    product.setItemStateId(0);
                    break;
                case 2:
                    product.setItemStateName("关闭");
                    product.setItemStateId(1);
                    break;
            }

            stateList.add(product);
        }

        // Two columns; the span lookup below lets some rows fill the full width.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // Pull-to-refresh is off, so the list reloads only on resume, on reloadInfo, on a filter
        // pick, or after a toggle or delete succeeds.
        rv_grid.setMode(PullToRefreshBase.Mode.DISABLED);
        rv_grid.getRefreshableView().addItemDecoration(new MarginDecoration(this, 2));//添加边距
        rv_grid.getRefreshableView().setLayoutManager(manager);

        adapter = new ExceptionManagerAdapter(this);
        rv_grid.getRefreshableView().setAdapter(adapter);
        adapter.setOpenShowEmptyView(true);//打开空视图

        // Items of view type 1 take both spans and every other type takes one; for example, types
        // 1, 0, 0 lay out as one full-width row followed by a row of two cells.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = rv_grid.getRefreshableView().getAdapter().getItemViewType(position);
                // 类型为1的条目占满整行
                if (itemViewType == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        // Tapping a configuration opens its action sheet with that item.
        adapter.setmOnItemClickListener(new ExceptionManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ExceptionManagerList warn) {
                showWarnDetail(warn);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the list reloads on every resume, it also refreshes after returning from
        // ExceptionCreateActivity.
        loadExceptionList();
    }

    @Override
    protected void reloadInfo() {
        // Uses the same request as a resume, with the current filters.
        loadExceptionList();
    }

    /**
     * 展示异常配置详情
     *
     * @param warn
     */
    private void showWarnDetail(ExceptionManagerList warn) {
        // The listeners below capture warn, so each action uses the configId of the item that was
        // tapped.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_warn_info, null);

        TextView tv_cancel = view.findViewById(com.hyphenate.easeui.R.id.tv_cancel);//取消
        TextView tv_edit = view.findViewById(R.id.tv_edit);//编辑配置
        TextView tv_iterate = view.findViewById(R.id.tv_iterate);
        TextView tv_hidden = view.findViewById(R.id.tv_hidden);
        TextView tv_delete = view.findViewById(R.id.tv_delete);//删除
        View end_v = view.findViewById(R.id.end_v);

        // Of the shared layout's entries, this sheet shows cancel, edit, toggle and delete.
        tv_iterate.setVisibility(View.GONE);
        end_v.setVisibility(View.GONE);

        //判断当前的状态决定展示内容
        if (warn.getConfigExceptionStatus() == 0) {
            tv_hidden.setTextColor(getResources().getColor(R.color.color_blue_2E69FF));
            tv_hidden.setText("关闭预警");
        } else {
            tv_hidden.setTextColor(getResources().getColor(R.color.color_theme_));
            tv_hidden.setText("开启预警");
        }

        bottomDialog = new BtnBottomDialog(view, false);
        if (!bottomDialog.isVisible()) {
            bottomDialog.show(getSupportFragmentManager(), "warnDetail");
        }

        //取消
        tv_cancel.setOnClickListener(v -> bottomDialog.dismiss());

        //切换预警状态
        tv_hidden.setOnClickListener(v -> {
            // Sends the opposite status: an item with status 0 is sent 1, and an item with any
            // other status is sent 0.
            if (warn.getConfigExceptionStatus() == 0) {
                //关闭预警
                stopOrDeleteConfig(false, 1, warn.getConfigId());
            } else {
                //开启预警
                stopOrDeleteConfig(false, 0, warn.getConfigId());
            }

            // The sheet closes right away, without waiting for the request; the grid changes only
            // when the post succeeds and the list reloads.
            bottomDialog.dismiss();
        });

        //删除
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹窗再次确认
                showConfirm("确定删除异常监控？", "确定", null, v1 -> {
                    // On the delete path the status argument 0 is not used; only configId and
                    // deleteFlag are sent.
                    stopOrDeleteConfig(true, 0, warn.getConfigId());

                    bottomDialog.dismiss();
                });
            }
        });

        //编辑异常配置
        tv_edit.setOnClickListener(v -> {
            // Passes isEdit true and this item's configId to ExceptionCreateActivity, unlike the
            // plain launch from the build button.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);//编辑
            bundle.putInt("configId", warn.getConfigId());
            startActivity(ExceptionCreateActivity.class, bundle);

            bottomDialog.dismiss();
        });
    }

    /**
     * 展示筛选弹窗
     *
     * @param type
     */
    private void showFilterDialog(int type) {
        // Both sheets share one layout; only the title and the list differ, productList for type 1
        // and stateList otherwise.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pop_title_12, null);
        RecyclerView rv_role = view.findViewById(R.id.rv);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView dialog_title = view.findViewById(R.id.dialog_title);
        if (type == 1) {
            dialog_title.setText("全部产品");
        } else {
            dialog_title.setText("全部状态");
        }

        rv_role.addItemDecoration(new RecyclerVIewLine());//添加每一格的分割线

        // The adapter works on the activity's own list, so the check flags set on a pick remain
        // when the sheet is opened again.
        CommonAdapter<AllProductBean> adapter = createFilterAdapter(type == 1 ? productList : stateList, type);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rv_role.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_role.setLayoutManager(linearLayoutManager);
        rv_role.setAdapter(adapter);

        adapter.setData(type == 1 ? productList : stateList);

        // Stored in bottomDialog so that the close button and a row click in createFilterAdapter
        // dismiss this sheet.
        bottomDialog = new BtnBottomDialog(view, false);
        bottomDialog.show(getSupportFragmentManager(), "role");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

    }

    /**
     * Rows show the product name for type 1 and the state name otherwise. A checked row gets the
     * highlight background and theme text color, and a row click applies that filter and reloads.
     */
    protected CommonAdapter<AllProductBean> createFilterAdapter(final List<AllProductBean> list, final int type) {
        CommonAdapter<AllProductBean> commonAdapter = new CommonAdapter<AllProductBean>(this, R.layout.item_selection, list) {
            @Override
            public void convert(ViewHolder holder, AllProductBean o, List<AllProductBean> list, int position) {
                if (type == 1) {
                    holder.setText(R.id.textView, o.getItemProductName());
                } else {
                    holder.setText(R.id.textView, o.getItemStateName());
                }
                if (o.isCheck()) {
                    holder.getView(R.id.linearLayout).setBackground(getResources().getDrawable(R.drawable.bg_bottom_dialog_item));
                    holder.setTextColor(R.id.textView, getResources().getColor(com.hyphenate.easeui.R.color.color_theme));
                } else {
                    holder.getView(R.id.linearLayout).setBackground(getResources().getDrawable(R.drawable.bg_btn_dialog_tag));
                    holder.setTextColor(R.id.textView, getResources().getColor(com.hyphenate.easeui.R.color.color_black_333333));
                }
            }
        };

        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<AllProductBean>() {
            @Override
            public void onItemClick(View itemView, ViewHolder holder, AllProductBean item, int position, List<AllProductBean> list) {
                // Only an unchecked row changes anything: its shown text goes to the title label,
                // its id goes to productId or statusId, and every other row in the list is
                // unchecked, leaving this row as the only checked one.
                if (!item.isCheck()) {
                    TextView textView = (TextView) holder.getView(R.id.textView);
                    if (type == 1) {
                        tv_roleName.setText(textView.getText().toString());//展示
                        productId = item.getItemProductId();
                    } else {
                        tv_status.setText(textView.getText().toString());//展示
                        statusId = item.getItemStateId();
                    }

                    item.setCheck(true);
                    for (int i = 0; i < list.size(); i++) {
                        if (i != position) {
                            list.get(i).setCheck(false);
                        }
                    }
                }

                // This runs even when the row was already checked, so picking the current filter
                // again still closes the sheet and reloads the list.
                commonAdapter.notifyDataSetChanged();

                if (bottomDialog != null) bottomDialog.dismiss();
                loadExceptionList();//加载预警数据信息
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, AllProductBean item) {
                return false;
            }
        });
        return commonAdapter;
    }

    /**
     * 加载预警列表数据信息
     */
    private void loadExceptionList() {
        exceptionList.clear();

        HttpParams params = new HttpParams();
        // A filter whose id is -1 is not sent, so with both at -1 every configuration is
        // requested; for example, productId 5 with statusId -1 sends only itemProductId=5.
        if (productId != -1) {
            params.put("itemProductId", productId);
        }

        if (statusId != -1) {
            params.put("configExceptionStatus", statusId);
        }

        OkGo.<QueryVoLzyResponse<List<ExceptionManagerList>>>get(ApiConfig.BASE_URL + "riskcontrol/api/v1/exceptionConfig/getList")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ExceptionManagerList>>>(this, true, getLoadService()) {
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
                    public void onSuccess(Response<QueryVoLzyResponse<List<ExceptionManagerList>>> response, String msg) {
                        super.onSuccess(response, msg);
                        // The server's list replaces exceptionList and goes straight to the grid
                        // adapter.
                        exceptionList = response.body().getData();

                        //填充数据
                        adapter.setDataList(exceptionList);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 加载产品列表信息
     */
    private void loadProductList() {
        // Fetches the distinct products for the product filter; until this succeeds productList is
        // empty, so the product sheet shows no rows.
        OkGo.<QueryVoLzyResponse<List<AllProductBean>>>get(ApiConfig.BASE_URL + "riskcontrol/api/v1/exceptionItem/distinctItemProductList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<AllProductBean>>>(this, false) {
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
                    public void onSuccess(Response<QueryVoLzyResponse<List<AllProductBean>>> response, String msg) {
                        List<AllProductBean> list = response.body().getData();

                        // A checked all-products entry with id -1 goes first, ahead of the server
                        // items; for example, products A and B give the rows all, A and B, with
                        // all preselected.
                        AllProductBean allProductBean = new AllProductBean();
                        allProductBean.setItemProductName("全部产品");
                        allProductBean.setItemProductId(-1);
                        allProductBean.setCheck(true);
                        productList.add(allProductBean);//产品集合
                        productList.addAll(list);
                    }
                });
    }

    /**
     * 停用或者删除预警配置
     *
     * @param delete true删除配置；false停用或者开启配置
     * @param status 配置状态
     */
    private void stopOrDeleteConfig(boolean delete, int status, int configId) {
        // Json传参数
        Map<String, Object> mapParam = new HashMap<>();
        // The JSON body carries configId plus either deleteFlag 1 for a delete or
        // configExceptionStatus for a toggle, never both; for example, turning off config 7 posts
        // configId 7 with configExceptionStatus 1.
        mapParam.put("configId", configId);
        if (delete) {
            mapParam.put("deleteFlag", 1);//删除
        } else {
            mapParam.put("configExceptionStatus", status);
        }
        String mapStr = new Gson().toJson(mapParam);

        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "riskcontrol/api/v1/exceptionConfig/stopOrDelete")
                .upJson(mapStr)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, false) {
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
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                        response.body().getData();

                        // Reloads with the current filters so the grid shows the new status or no
                        // longer shows a deleted item.
                        loadExceptionList();//重新加载数据
                    }
                });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

}
