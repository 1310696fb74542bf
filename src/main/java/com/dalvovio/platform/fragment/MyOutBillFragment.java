/*
 * Shows a paged list of bill summaries for the current user's group, filtered by product, by
 * status and by a year–month period. initData wires the list, the period popup and their
 * listeners, then loadProducts fetches the product choices. On success, loadProducts builds the
 * drop-down filter menu and makes the first loadBills call. loadBills turns the menu selections
 * and the saved start and end dates into request parameters and appends each returned page to
 * billList, which the adapter displays. Confirming a period, changing a menu selection or
 * reloading products restarts the list from page one, while pulling up fetches the next page.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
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
import com.dalvovio.platform.widget.menu.MenuGroup;
import com.dalvovio.platform.widget.menu.WheelViewCustom;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import util.Utils;

public class MyOutBillFragment
        extends BaseFragment {
    @BindView(R.id.rc_bill)
    PullToRefreshRecyclerView rcBill;
    @BindView(R.id.menu_btn_filter_zhangqi)
    MenuButton menuBtnFilterZhangqi;
    @BindView(R.id.menu_btn_filter_chanpin)
    MenuButton menuBtnFilterChanpin;
    @BindView(R.id.menu_btn_filter_zhuangtai)
    MenuButton menuBtnFilterZhuangtai;
    /**
     * The inflated period popup. confirmButton is taken from it once, and the four wheels are
     * looked up in it again every time the picker opens.
     */
    private View popupView;
    private DropdownWindow filterPopup;
    private WheelViewCustom startYearWheel;
    private WheelViewCustom startMonthWheel;
    private WheelViewCustom endYearWheel;
    private WheelViewCustom endMonthWheel;
    private TextView confirmButton;
    private DropMenu filterMenu;
    /**
     * The same list instance is handed to the adapter in initData, and loadBills only clears and
     * appends to it, so replacing the reference would leave the adapter showing a stale list.
     */
    private List<BillListBean.ListBean> billList;
    private List<BillDownListBean> productList;
    /**
     * Holds the product list exactly as the server last returned it, while productList holds the
     * copied entries that are handed to the menu builder.
     */
    private List<BillDownListBean> downListSource;
    private BillRefreshlistAdapter billAdapter;
    /**
     * Both dates are in yyyy-MM form and stay null until the first accepted period. The period is
     * sent only when both are set.
     */
    private String startDate;
    private String endDate;
    /**
     * Wheel positions saved when a period is accepted, so that the next opening of the picker
     * shows the same choice.
     */
    private int startYearIndex;
    private int startMonthIndex;
    private int endYearIndex;
    private int endMonthIndex;
    /**
     * Becomes true after the first accepted period and decides whether showPeriodPicker restores
     * the saved indices or uses the defaults.
     */
    private boolean hasSavedFilter = false;
    //设置数据的初始页
    private int pageNum = 1;
    /**
     * A value of -1 means no filter, so the request omits the parameter. Once the menu exists,
     * both values are re-read from its selections on every loadBills call.
     */
    private int statusFilter = -1;
    private int productFilter = -1;
    private List<BillListBean.ListBean> newBills;
    /**
     * Set to true on a first-page load, then copied from the server's next-page flag. Once it is
     * false, a further pull-up still sends a request, but its items are dropped and a "no more
     * data" toast is shown instead.
     */
    private boolean hasMore;

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_out_bill;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * 关闭刷新样式
     */
    public void finishRefresh() {
        rcBill.onRefreshComplete();
    }

    @Override
    protected void initData() {
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window, null, false);
        confirmButton = popupView.findViewById(R.id.btn_confirm);
        filterPopup = new DropdownWindow(popupView);
        billList = new ArrayList<>();
        productList = new ArrayList<>();
        // Only pull-up is enabled, and it maps to onPullUpToRefresh loading the next page; the
        // pull-down handler is left empty.
        rcBill.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        rcBill.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        rcBill.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 10dp gap above every item.
                outRect.top = AppUtils.dp2px(getActivity(), 10f);
            }
        });
        billAdapter = new BillRefreshlistAdapter(getActivity(), billList, 1);
        rcBill.getRefreshableView().setAdapter(billAdapter);
        menuBtnFilterZhangqi.setOnMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPeriodPicker();
            }
        });
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Returns the period menu button to its closed state whenever the popup goes away,
                // including after an accepted period.
                menuBtnFilterZhangqi.close();
            }
        });
        rcBill.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadBills(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }
        });
        billAdapter.setOnItemClickListener(new BillRefreshlistAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, BillRefreshlistAdapter.BillListViewHodler holder, Object item, int position) {
                // The adapter passes items as Object, so this cast relies on billList holding only
                // ListBean entries. The bean reaches the detail screen as a Serializable under the
                // key "ListBean".
                BillListBean.ListBean listBean = (BillListBean.ListBean) item;
                Bundle bundle = new Bundle();
                bundle.putSerializable("ListBean", listBean);
                startActivity(BillDetailActivity.class, bundle);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year and month wheel texts are joined and reformatted from yyyy年MM月 to
                // yyyy-MM; for example, texts forming 2020年03月 give 2020-03.
                String pickedStart = AppUtils.formatDate(
                        startYearWheel.getItemText(startYearWheel.getCurrentItem()) +
                                startMonthWheel.getItemText(startMonthWheel.getCurrentItem()), "yyyy年MM月", "yyyy-MM"
                );
                String pickedEnd = AppUtils.formatDate(
                        endYearWheel.getItemText(endYearWheel.getCurrentItem()) +
                                endMonthWheel.getItemText(endMonthWheel.getCurrentItem()), "yyyy年MM月", "yyyy-MM"
                );
                // Both months are compared as their first day at midnight, e.g. 2020-03-01
                // 00:00:00. Only result 3 is accepted; any other value keeps the popup open and
                // shows the error toast.
                int timeCompareSize = AppUtils.getTimeCompareSize(pickedStart + "-01 " + "00:00:00", pickedEnd + "-01 " + "00:00:00");
                if (timeCompareSize == 3) {
                    filterPopup.dismiss();
                    startDate = pickedStart;
                    endDate = pickedEnd;
                    // startDate and endDate are assigned just before this call, so this request
                    // already carries the new period.
                    loadBills(true);
                    // The wheel indices are stored only for an accepted period, so a rejected
                    // choice is not restored on the next opening.
                    hasSavedFilter = true;
                    startYearIndex = startYearWheel.getCurrentItem();
                    startMonthIndex = startMonthWheel.getCurrentItem();
                    endYearIndex = endYearWheel.getCurrentItem();
                    endMonthIndex = endMonthWheel.getCurrentItem();
                } else {
                    showToast("时间段选择有误，结束时间应大于开始时间");
                }
            }
        });
        // No bills are requested here; the first list load waits until the product choices arrive.
        loadProducts();
    }

    @Override
    protected void reloadInfo() {
        // A retry starts from the product list, which rebuilds the menu and then reloads the
        // bills.
        loadProducts();
    }

    /**
     * Every opening re-fetches the wheels and gives them fresh adapters, so their positions always
     * come from either the saved indices or the defaults.
     */
    private void showPeriodPicker() {
        startYearWheel = popupView.findViewById(R.id.options1);
        startMonthWheel = popupView.findViewById(R.id.options2);
        endYearWheel = popupView.findViewById(R.id.options3);
        endMonthWheel = popupView.findViewById(R.id.options4);
        //设置选中项的文字颜色
        startYearWheel.setTextColorCenter(getResources().getColor(R.color.surface_secondary));
        startMonthWheel.setTextColorCenter(getResources().getColor(R.color.surface_secondary));
        endYearWheel.setTextColorCenter(getResources().getColor(R.color.surface_secondary));
        endMonthWheel.setTextColorCenter(getResources().getColor(R.color.surface_secondary));
        LinearLayout llWhell = popupView.findViewById(R.id.ll_wheell);
        ViewGroup.LayoutParams layoutParams = llWhell.getLayoutParams();
        layoutParams.height = Utils.getScreenHeight() - 105;
        llWhell.setLayoutParams(layoutParams);
        startYearWheel.setAdapter(new ArrayWheelAdapter<>(MenuFactory.createYearList()));
        startMonthWheel.setAdapter(new ArrayWheelAdapter<>(MenuFactory.createMonthList()));
        endYearWheel.setAdapter(new ArrayWheelAdapter<>(MenuFactory.createYearList()));
        endMonthWheel.setAdapter(new ArrayWheelAdapter<>(MenuFactory.createMonthList()));
        if (hasSavedFilter) {
            startYearWheel.setCurrentItem(startYearIndex);
            startMonthWheel.setCurrentItem(startMonthIndex);
            endYearWheel.setCurrentItem(endYearIndex);
            endMonthWheel.setCurrentItem(endMonthIndex);
        } else {
            // Without a saved period, both year wheels start at index 20 of the year list and both
            // month wheels at the first entry.
            startYearWheel.setCurrentItem(20);
            startMonthWheel.setCurrentItem(0);
            endYearWheel.setCurrentItem(20);
            endMonthWheel.setCurrentItem(0);
        }
        filterPopup.showAsDropDown(menuBtnFilterZhangqi, 0, 2);
    }

    private void buildFilterMenu(MenuButton triggerZq, MenuButton triggerCp, MenuButton triggerZt) {
        filterMenu = null;
        // The menu is anchored at the period button and gets a product group built from
        // productList, a status group and a sort on the time field, with each group followed by a
        // trigger button.
        DropMenu.Builder b = DropMenu.Builder.create(getActivity(), triggerZq);
        b.addGroup(MenuFactory.createProductGroup(productList));
        b.addView(triggerCp);
        b.addGroup(MenuFactory.createStatusGroup());
        b.addView(triggerZt);
        b.addSort(MenuFactory.createSort(ApiConfig.F_TIME));
        b.setListener(new DropMenu.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                // Any change of selection restarts the list from page one using the new filters.
                loadBills(true);
            }
        });
        filterMenu = b.build();
    }

    /**
     * 获取指定用户的商品类型
     */
    private void loadProducts() {
        //请求数据
        HttpParams params = new HttpParams();
        // Products are listed for the active user's group id, the same id that scopes the bill
        // query.
        params.put("billOutGroupId", getActiveUser().getUserInfo().getGroupId());

        OkGo.<QueryVoLzyResponse<List<BillDownListBean>>>get(ApiConfig.TS_ROOT + "bms/api/v1/billQuery/listBillProduct")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BillDownListBean>>>(getActivity(), true, getLoadService()) {
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        // Errors and failures are shown as toasts after the base callback has
                        // handled them.
                        showToast(errMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<BillDownListBean>>> response, String msg) {
                        super.onSuccess(response, msg);
                        // On success, the product choices are replaced, the filter menu is rebuilt
                        // from them and the bill list restarts from page one.
                        downListSource = response.body().data;
                        productList.clear();
                        productList.addAll(downListSource);
                        buildFilterMenu(menuBtnFilterZhangqi, menuBtnFilterChanpin, menuBtnFilterZhuangtai);
                        loadBills(true);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<BillDownListBean>>> response, String msg) {
                        // A response with no data only reaches the base callback: the menu is not
                        // built, so it stays null on the first load, and no bills are requested.
                        super.onSuccessNotData(response, msg);
                    }
                });
    }

    /**
     * 账单列表信息的获取
     */
    public void loadBills(boolean clearList) {
        // When clearList is true, the method resets to page 1, empties the visible list
        // immediately and allows more pages. When it is false, loading continues from the current
        // pageNum.
        if (clearList) {
            pageNum = 1;
            billList.clear();
            billAdapter.notifyDataSetChanged();
            hasMore = true;
        }
        if (filterMenu != null) {
            MenuGroup productGroup = filterMenu.getGroupByKey("chanpin");
            // The selected item ids are parsed as ints, so a non-numeric id throws
            // NumberFormatException. Before the menu exists, the previous values are used, which
            // start at -1.
            statusFilter = Integer.parseInt(filterMenu.getGroupByKey("status").getSelectedItem().getId());
            productFilter = Integer.parseInt(productGroup.getSelectedItem().getId());
        }
        //请求数据
        HttpParams params = new HttpParams();
        params.put("billOutGroupId", getActiveUser().getUserInfo().getGroupId());
        params.put("dataType", 1); // 1收获 2 发货
        params.put("page", pageNum);
        // Pages hold 20 rows, and pageNum advances only after a page has been appended.
        params.put("rows", 20);
        params.put("needLogo", 1);

        if (statusFilter != -1) {
            params.put("billStatus", statusFilter);
        }
        if (productFilter != -1) {
            params.put("billProductId", productFilter);
        }
        if (!(AppUtils.isNullOrEmpty(startDate) || AppUtils.isNullOrEmpty(endDate))) {
            params.put("startTime", startDate);
            params.put("endTime", endDate);
        }
        OkGo.<QueryVoLzyResponse<BillListBean>>get(ApiConfig.TS_ROOT + "bms/api/v1/billQuery/listBillSummary")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BillListBean>>(getActivity(), true, getLoadService()) {
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the pull-up indicator once the request ends.
                        finishRefresh();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BillListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        // For example, on a first-page load hasMore is true, so the 20 items are
                        // appended, pageNum goes from 1 to 2 and hasMore takes the server's flag.
                        // If that flag is false, the next pull-up asks for page 2 but adds
                        // nothing.
                        newBills = response.body().data.getList();
                        if (hasMore) {
                            hasMore = response.body().data.isHasNextPage();
                            pageNum++;
                            billList.addAll(newBills);
                            billAdapter.notifyDataSetChanged();
                        }else {
                            showToast("没有更多数据");
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BillListBean>> response, String msg) {
                        // A response with no data leaves billList, pageNum and hasMore unchanged.
                        super.onSuccessNotData(response, msg);
                    }
                });
    }
}
