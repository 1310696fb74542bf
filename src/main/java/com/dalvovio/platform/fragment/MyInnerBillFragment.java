/*
 * Shows a paged list of bills for the current user's group, filterable by product, status and a
 * month range. Loading starts in initData with the product list, whose success fills
 * productOptions, builds the product/status drop menu and requests page 1 of bills. Later filter
 * changes, an accepted month range or a pull-up all go through loadBillSummary. It reads the
 * shared filter fields (selectedStatus, selectedProductId, startMonth, endMonth) and the page
 * counter, appends the results to bills and refreshes the adapter. Tapping a bill opens
 * BillDetailActivity with that bill.
 */
package com.dalvovio.platform.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dalvovio.platform.activity.BillDetailActivity;
import com.dalvovio.platform.adapter.BillRefreshlistAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.BillDownListBean;
import com.dalvovio.platform.bean.BillListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.menu.DropMenu;
import com.dalvovio.platform.widget.menu.DropdownWindow;
import com.dalvovio.platform.widget.menu.MenuButton;
import com.dalvovio.platform.widget.menu.MenuFactory;
import com.dalvovio.platform.widget.menu.WheelViewCustom;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import util.Utils;

public class MyInnerBillFragment extends BaseFragment {

    @BindView(R.id.rc_bill)
    PullToRefreshRecyclerView rcBill;

    @BindView(R.id.menuBtn_filter_zhuangtai)
    MenuButton menuBtnFilterZhuangtai;
    @BindView(R.id.menuBtn_filter_zhangqi)
    MenuButton menuBtnFilterZhangqi;
    @BindView(R.id.menuBtn_filter_chanpin)
    MenuButton menuBtnFilterChanpin;


    /**
     * Next page number to request: set to 1 on reset and advanced only after a page has been
     * appended.
     */
    private int page;
    private BillRefreshlistAdapter adapter;
    private List<BillListBean.ListBean> newBills;//获取的最新数据
    private List<BillListBean.ListBean> bills;//显示的数据

    private DropMenu filterMenu;
    private DropdownWindow filterPopup;
    private View popupView;
    private TextView confirmButton;
    private WheelViewCustom startYearWheel;
    private WheelViewCustom startMonthWheel;
    private WheelViewCustom endYearWheel;
    private WheelViewCustom endMonthWheel;

    //年月选择
    private String startMonth;
    private String endMonth;
    //网络请求参数
    private boolean hasNextPage;
    /**
     * -1 means the filter is off and its parameter is left out of the request; once the drop menu
     * exists, both values are overwritten from it on every load.
     */
    private int selectedStatus = -1;
    private int selectedProductId = -1;

    /**
     * 保存日期选择值
     */
    private int selectedStartYear;
    private int selectedStartMonth;
    private int selectedEndYear;
    private int selectedEndMonth;
    private boolean hasCustomRange;

    private List<BillDownListBean> productList;//产品列表
    private List<BillDownListBean> productOptions;//产品选项


    public void finishRefresh() {
        rcBill.onRefreshComplete();
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_my_inner_bill;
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
    protected void initData() {
        // 初始化下拉框
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_my_inner_bill, null, false);
        confirmButton = popupView.findViewById(R.id.tv_bill_text);
        filterPopup = new DropdownWindow(popupView);

        bills = new ArrayList<>();
        productOptions = new ArrayList<>();

        // Only pulling up from the end of the list fires a refresh, which loads the next page; the
        // pull-down callback below stays empty.
        rcBill.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        rcBill.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        rcBill.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Puts a 10dp gap above every item.
                outRect.top = AppUtils.dp2px(getActivity(), 10.0F);
            }
        });
        // The adapter gets the bills list that loadBillSummary clears and appends to, each time
        // followed by notifyDataSetChanged.
        adapter = new BillRefreshlistAdapter(getActivity(), bills, 1);
        rcBill.getRefreshableView().setAdapter(adapter);

        menuBtnFilterZhangqi.setOnMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateFilterPopup();
            }
        });
        // Whether closed by confirming or by tapping outside, the popup puts the date menu button
        // back into its closed state.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyInnerBillFragment.this.menuBtnFilterZhangqi.close();
            }
        });
        rcBill.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadBillSummary(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }
        });

        adapter.setOnItemClickListener(new BillRefreshlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, BillRefreshlistAdapter.BillListViewHodler holder, Object data, int position) {
                // The cast relies on the adapter passing a BillListBean.ListBean as the item data.
                BillListBean.ListBean bean = (BillListBean.ListBean) data;
                Bundle bundle = new Bundle();
                bundle.putSerializable("ListBean", bean);
                startActivity(BillDetailActivity.class, bundle);
            }
        });


        // The wheel fields read here are assigned in showDateFilterPopup; the button sits inside
        // that popup, so it can only be tapped after they are set.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the year and month wheel texts, parses them with the pattern "yyyy年MM月"
                // and rewrites them as "yyyy-MM", the form later sent as startTime/endTime.
                String pickedStart = AppUtils.formatDate(startYearWheel.getItemText(startYearWheel.getCurrentItem()) + startMonthWheel.getItemText(startMonthWheel.getCurrentItem()), "yyyy年MM月", "yyyy-MM");
                String pickedEnd = AppUtils.formatDate(endYearWheel.getItemText(endYearWheel.getCurrentItem()) + endMonthWheel.getItemText(endMonthWheel.getCurrentItem()), "yyyy年MM月", "yyyy-MM");
                // 时间校验
                int compareResult = AppUtils.getTimeCompareSize(pickedStart + "-01 00:00:00",
                        pickedEnd + "-01 00:00:00");
                // Both ends are compared as the first day of their month at midnight; only a
                // result of 3 accepts the range, and any other value keeps the popup open and
                // shows the toast.
                if (compareResult == 3) {
                    filterPopup.dismiss();
                    startMonth = pickedStart;
                    endMonth = pickedEnd;
                    // Reloads from page 1; startMonth and endMonth stay set, so the range goes
                    // into every later request too.
                    loadBillSummary(true);

                    // 保存选择器位置记录
                    hasCustomRange = true;
                    selectedStartYear = startYearWheel.getCurrentItem();
                    selectedStartMonth = startMonthWheel.getCurrentItem();
                    selectedEndYear = endYearWheel.getCurrentItem();
                    selectedEndMonth = endMonthWheel.getCurrentItem();
                } else {
                    showToast("时间段选择有误，结束时间应大于开始时间");
                }
            }
        });
        loadProducts();
    }

    @Override
    protected void reloadInfo() {
        // Restarts from the product list, so on success the menu is rebuilt and bills reload from
        // page 1.
        loadProducts();
    }

    /**
     * 日期选择器
     */
    private void showDateFilterPopup() {
        // The wheels are looked up and given fresh adapters on every opening, then their positions
        // are restored from the saved indices below.
        startYearWheel = popupView.findViewById(R.id.options1);
        startMonthWheel = popupView.findViewById(R.id.options2);
        endYearWheel = popupView.findViewById(R.id.options3);
        endMonthWheel = popupView.findViewById(R.id.options4);

        startYearWheel.setTextColorCenter(getResources().getColor(R.color.text_color_selected));
        startMonthWheel.setTextColorCenter(getResources().getColor(R.color.text_color_selected));
        endYearWheel.setTextColorCenter(getResources().getColor(R.color.text_color_selected));
        endMonthWheel.setTextColorCenter(getResources().getColor(R.color.text_color_selected));

        LinearLayout llLayout = popupView.findViewById(R.id.ll_parent);
        ViewGroup.LayoutParams params = llLayout.getLayoutParams();
        // Fixes the panel height from the screen height less 105 before each showing.
        params.height = Utils.getScreenHeight() - 105;
        llLayout.setLayoutParams(params);

        startYearWheel.setAdapter(new ArrayWheelAdapter<>(MenuFactory.createYearList()));
        startMonthWheel.setAdapter(new ArrayWheelAdapter<>(MenuFactory.createMonthList()));
        endYearWheel.setAdapter(new ArrayWheelAdapter<>(MenuFactory.createYearList()));
        endMonthWheel.setAdapter(new ArrayWheelAdapter<>(MenuFactory.createMonthList()));

        // Until a range has been accepted, both year wheels open at position 20 and both month
        // wheels at the first entry.
        if (hasCustomRange) {
            startYearWheel.setCurrentItem(selectedStartYear);
            startMonthWheel.setCurrentItem(selectedStartMonth);
            endYearWheel.setCurrentItem(selectedEndYear);
            endMonthWheel.setCurrentItem(selectedEndMonth);
        } else {
            startYearWheel.setCurrentItem(20);
            startMonthWheel.setCurrentItem(0);
            endYearWheel.setCurrentItem(20);
            endMonthWheel.setCurrentItem(0);
        }
        filterPopup.showAsDropDown(menuBtnFilterZhangqi, 0, 2);
    }


    /**
     * 设置下拉框数据
     *
     * @param v1 账期MenuButton
     * @param v2 产品MenuButton
     * @param v3 状态MenuButton
     */
    private void setupFilterMenu(MenuButton v1, MenuButton v2, MenuButton v3) {
        // Rebuilt after every product load so the product group matches the current
        // productOptions.
        filterMenu = null;//每一次数据变化刷新以下内容

        // Groups and views pair by index, under the popup anchored at v1: products go on v2 and
        // status on v3. The keys read in loadBillSummary come from these groups.
        DropMenu.Builder builder = DropMenu.Builder.create(getActivity(), v1);
        builder.addGroup(MenuFactory.createProductGroup(productOptions));
        builder.addView(v2);
        builder.addGroup(MenuFactory.createStatusGroup());
        builder.addView(v3);
        builder.addSort(MenuFactory.createSort(ApiConfig.F_TIME));
        // Any change of product, status or sort reloads from page 1 with the new selection.
        builder.setListener(new DropMenu.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                loadBillSummary(true);
            }
        });
        filterMenu = builder.build();
    }


    /**
     * 获取库里有的产品列表
     */
    private void loadProducts() {
        HttpParams params = new HttpParams();
        // Uses the same group id that loadBillSummary sends as billInGroupId.
        params.put("billInGroupId", getActiveUser().getUserInfo().getGroupId());
        GetRequest request = OkGo.get(ApiConfig.BASE_URL + "bms/api/v1/billQuery/listBillProduct").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BillDownListBean>>>(getActivity(), true, getLoadService()) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<BillDownListBean>>> response,String msg) {
                super.onSuccess(response,msg);
                // productOptions is cleared and refilled rather than reassigned; the menu is then
                // rebuilt and page 1 requested, so bills first appear only after products have
                // loaded.
                productList = response.body().data;
                productOptions.clear();
                productOptions.addAll(productList);
                setupFilterMenu(menuBtnFilterZhangqi, menuBtnFilterChanpin, menuBtnFilterZhuangtai);
                loadBillSummary(true);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<BillDownListBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                showToast(errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFail(int errCode, String msg) {
                super.onFail(errCode, msg);
                showToast(msg);
            }
        });
    }

    /**
     * 网络请求 - 获取账单列表
     *
     * @param reset true清空列表，重新加载数据，否则接着访问下一页数据
     */
    public void loadBillSummary(boolean reset) {
        // A reset empties the shown list at once, before the request is sent, and allows paging
        // again.
        if (reset) {
            page = 1;
            bills.clear();
            adapter.notifyDataSetChanged();
            hasNextPage = true;
        }

        // Before the first product load the menu is null and the previous values (initially -1)
        // are used; the selected ids are parsed as ints, so a non-numeric id throws
        // NumberFormatException.
        if (filterMenu != null) {
            selectedStatus = Integer.parseInt(filterMenu.getGroupByKey("status").getSelectedItem().getId());
            selectedProductId = Integer.parseInt(filterMenu.getGroupByKey("chanpin").getSelectedItem().getId());

        }

        HttpParams params = new HttpParams();
        params.put("billInGroupId", getActiveUser().getUserInfo().getGroupId());
        params.put("dataType", 1);
        params.put("page", page);
        // Fixed page size of 20 rows.
        params.put("rows", 20);//设置分页大小
        if (selectedStatus != -1) {
            params.put("billStatus", selectedStatus);
        }
        if (selectedProductId != -1) {
            params.put("billProductId", selectedProductId);
        }
        // The range is sent only when both ends are set, which happens together when a range is
        // accepted.
        if (!AppUtils.isNullOrEmpty(startMonth) && !AppUtils.isNullOrEmpty(endMonth)) {
            params.put("startTime", startMonth);
            params.put("endTime", endMonth);
        }
        GetRequest request = OkGo.get(ApiConfig.BASE_URL + "bms/api/v1/billQuery/listBillSummary").params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BillListBean>>(getActivity(), true, getLoadService()) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<BillListBean>> response, String msg) {
                super.onSuccess(response,msg);

                // Example: a reset load sends page=1; on success hasNextPage takes the server
                // flag, page becomes 2 and up to 20 rows are appended. If the flag was false, the
                // next pull-up still requests page=2, but its response is dropped here with the
                // toast and page stays 2.
                newBills = response.body().data.getList();
                if (!hasNextPage) {
                    showToast("没有更多数据");
                    return;
                }
                hasNextPage = response.body().data.isHasNextPage();
                page++;
                bills.addAll(newBills);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<BillListBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                showToast(errMsg);
            }

            @Override
            public void onFinish() {
                // Ends the pull-up refresh indicator once the request finishes.
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onFail(int errCode, String msg) {
                super.onFail(errCode, msg);
                showToast(msg);
            }
        });


    }
}
