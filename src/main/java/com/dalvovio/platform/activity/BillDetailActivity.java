/*
 * Shows one bill's header (number and status) above a pull-to-refresh list of its detail rows,
 * loaded 20 per page. Status 30 reveals a bottom repayment bar whose button posts the bill id for
 * repayment. initData reads the bill from the intent, builds the adapter and loads page 1.
 * initAction attaches listeners to that adapter, so initData has to run before it. Tapping a row
 * opens its detail screen, and the search icon opens a search screen for the same bill.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.BillDetailRefreshlistAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.BillDetailListBean;
import com.dalvovio.platform.bean.BillListBean;
import com.dalvovio.platform.bean.ContractListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillDetailActivity extends AppBaseTitleActivity {
    @BindView(R.id.rc_bill_detail)
    PullToRefreshRecyclerView rcBillDetail;
    @BindView(R.id.bt_bujiao)
    Button btBujiao;
    @BindView(R.id.tv_bill_num)
    TextView tvBillNum;
    @BindView(R.id.tv_bill_status)
    TextView tvBillStatus;
    @BindView(R.id.ll_daibujiao)
    LinearLayout llDaibujiao;
    @BindView(R.id.ll_bildetail_content)
    LinearLayout llBildetailContent;
    private BillDetailRefreshlistAdapter adapter;
    /**
     * Rows accumulated across pages; this is the list given to the adapter, and it is cleared on
     * each refresh.
     */
    private List<BillDetailListBean.ListBean> items;
    /**
     * The rows from the latest response only.
     */
    private List<BillDetailListBean.ListBean> fetchedItems;
    /**
     * Next page to request. It starts at 1, resets to 1 on refresh, and advances only after a
     * non-empty response.
     */
    private int page = 1;
    /**
     * Read from the intent in initData; the header, the requests, search and row clicks all depend
     * on it.
     */
    private BillListBean.ListBean bill;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightImgAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//搜索
                Bundle bundle = new Bundle();
                // The search screen receives the whole bill under the same "ListBean" key.
                bundle.putSerializable("ListBean",bill);
                startActivity(BillDetailSeachActivity.class,bundle);
            }
        });
        adapter.setOnItemClickListener(new BillDetailRefreshlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, BillDetailRefreshlistAdapter.BillDetailViewHodler holder, Object item, int position) {
                BillDetailListBean.ListBean listBean = (BillDetailListBean.ListBean) item;
                Bundle bundle = new Bundle();
                // The row's detail screen gets the bill's IO type along with the tapped row.
                bundle.putInt("billtype", bill.getBillIoType());
                bundle.putSerializable("ListBean", listBean);
                startActivity(BillDetailMingXiActivity.class, bundle);
            }
        });
        // A pull up loads the next page; a pull down reloads from page 1.
        rcBillDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadBillDetails(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadBillDetails(true);
            }
        });
        btBujiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repay();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The intent must carry the bill under "ListBean"; every later step dereferences it.
        bill = (BillListBean.ListBean) intent.getSerializableExtra("ListBean");
        tvBillNum.setText("账单号" + bill.getBillCode());
        tvBillStatus.setText(bill.getBillStatusName());
        // Statuses 10 and 30 are shown in orange, all others in dark grey.
        if (bill.getBillStatus() == 10 || bill.getBillStatus() == 30) {//30：待补缴
            tvBillStatus.setTextColor(mContext.getResources().getColor(com.hyphenate.easeui.R.color.TextOrangeF7));
        } else {
            tvBillStatus.setTextColor(mContext.getResources().getColor(com.hyphenate.easeui.R.color.color_black_333333));

        }
        if (bill.getBillStatus() == 30) {//待补缴
            //getLayoutParams 获取父类布局参数，再设置
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llBildetailContent.getLayoutParams();
            // Reserves 70dp at the bottom so the list content stays clear of the repayment bar
            // shown next.
            layoutParams.setMargins(0, 0, 0, AppUtils.dp2px(this,70));//设置底部间距
            llBildetailContent.setLayoutParams(layoutParams);
            llDaibujiao.setVisibility(View.VISIBLE);
        } else {
            //getLayoutParams 获取父类布局参数，再设置
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llBildetailContent.getLayoutParams();
            // Without the bar, the bottom margin goes back to zero and the bar is hidden.
            layoutParams.setMargins(0, 0, 0, 0);
            llBildetailContent.setLayoutParams(layoutParams);
            llDaibujiao.setVisibility(View.GONE);

        }

        items = new ArrayList<>();
        // BOTH enables pull down (reload) and pull up (next page).
        rcBillDetail.setMode(PullToRefreshBase.Mode.BOTH);
        rcBillDetail.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        rcBillDetail.getRefreshableView().addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(
                            @NonNull Rect outRect,
                            @NonNull View view,
                            @NonNull RecyclerView parent,
                            @NonNull RecyclerView.State state
                    ) {
                        // Adds a 1dp top offset to every row as a gap between items.
                        outRect.top = AppUtils.dp2px(BillDetailActivity.this, 1);
                    }
                });
        adapter = new BillDetailRefreshlistAdapter(this, items, 0, bill);
        rcBillDetail.getRefreshableView().setAdapter(adapter);
        // The first load runs with refresh=true, so it requests page 1.
        loadBillDetails(true);
    }
    /**
     * With refresh=true, the list is cleared and page reset to 1 before the request. Each request
     * asks for 20 rows of this bill at the current page. Example: the first load gets 20 rows, so
     * page becomes 2, and the next pull up asks for page 2. An empty page only shows a toast and
     * leaves page unchanged.
     */
    public void loadBillDetails(boolean refresh) {
        if (refresh) {
            items.clear();
            page = 1;
        }
        HttpParams params = new HttpParams();
        params.put("billIdList", bill.getBillId(), new boolean[0]);
        params.put("page", page, new boolean[0]);
        params.put("rows", 20, new boolean[0]);
        OkGo.<QueryVoLzyResponse<BillDetailListBean>>get(ApiConfig.baseUrl + "bms/api/v1/billQuery/listBillDetail")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BillDetailListBean>>(this, true, getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BillDetailListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        // Assumes the response has a data object with a non-null list.
                        fetchedItems = response.body().data.getList();
                        // Rows are appended, and page advanced, whenever the response carries rows,
                        // including the last page where hasNextPage is false.
                        if (!fetchedItems.isEmpty()) {
                            page++;
                            items.addAll(fetchedItems);
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast("没有更多数据");
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BillDetailListBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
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
                        // Ends the pull animation for every outcome, including empty pages and
                        // errors.
                        rcBillDetail.onRefreshComplete();
                    }
                });
    }

    @Override
    public void initView() {
        setTitle(R.string.str_bill_detail_title);
        setRightImageBtn(R.drawable.icon_search_grey);
    }

    /**
     * Posts a JSON body holding this bill's id in a one-element "billSummaryIdList" array. Success
     * only runs the base callback; the list is not reloaded afterwards.
     */
    private void repay() {
        Map<String, Object> postBody = new HashMap<>();
        List<Long> billIdList = new ArrayList<>();
        billIdList.add(bill.getBillId());
        postBody.put("billSummaryIdList", billIdList);
        // Builds the request body with Gson, for example {"billSummaryIdList":[123]}.
        String jason = new Gson().toJson(postBody);
        OkGo.<QueryVoLzyResponse<ContractListBean>>post(ApiConfig.baseUrl + "bms/api/v1/bill/billRePayment")
                .upJson(jason)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ContractListBean>>(this, true, getLoadService()) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ContractListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ContractListBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // On error, the list is redrawn from the rows it already holds and the
                        // message is shown as a toast.
                        adapter.notifyDataSetChanged();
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
                    }
                });
    }

}
