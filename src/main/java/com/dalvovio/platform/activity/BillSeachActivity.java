/*
 * Searches bills by bill code, using the search bar provided by the base title activity, and lists
 * what is found; tapping a result opens BillDetailActivity with that bill. initView turns on the
 * base class's search layout and sets the cancel text on the right. initData builds the list over
 * resultItems. initAction connects back, keyboard search, the search button, cancel and item taps.
 * search() reads the inherited et_seach field, clears resultItems and sends a GET request whose
 * success callback refills the same list.
 */
package com.dalvovio.platform.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.BillRefreshlistAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.BillListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

/*
* 账单搜索
* */
public class BillSeachActivity extends AppBaseTitleActivity {


    /**
     * Assigned by BillSeachActivity_ViewBinding from rc_bill.
     */
    @BindView(R.id.rc_bill)
    PullToRefreshRecyclerView rc_bill;

    private BillRefreshlistAdapter adapter;
    /**
     * This is the same list the adapter displays. It is changed in place and followed by
     * notifyDataSetChanged, and it is never replaced.
     */
    private List<BillListBean.ListBean> resultItems;

    @Override
    public int setView() {
        return R.layout.activity_bill_seach;
    }

    @Override
    public void initView() {

        setShowSeachlayoutEnable(true);
        // The right text shows the cancel string. Its action, set in initAction, clears the search
        // and does not close the screen.
        setRightText(R.string.seach_cancel);

    }

    @Override
    public void initData() {



        resultItems = new ArrayList<>();
        // Refresh gestures are switched off, so rows come only from search().
        rc_bill.setMode(PullToRefreshBase.Mode.DISABLED);
        //其它循环视图
        rc_bill.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        rc_bill.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The gap above each row is dp2px(10.0F), wider than the 1.0 gap used in the bill
                // detail search.
                outRect.top = AppUtils.dp2px(BillSeachActivity.this, 10.0F);
            }
        });
        adapter = new BillRefreshlistAdapter(this, resultItems, 1);
        rc_bill.getRefreshableView().setAdapter(adapter);




    }

    @Override
    public void initAction() {

        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //搜索
        setEditTextOnEditorAction(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // Only the IME search action starts a search. Returning false keeps the editor's
                // default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new BillRefreshlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, BillRefreshlistAdapter.BillListViewHodler hodler, Object item, int position) {
                // The whole bill is serialized under "ListBean" for BillDetailActivity.
                BillListBean.ListBean listBean = (BillListBean.ListBean) item;
                Bundle bundle = new Bundle();
                bundle.putSerializable("ListBean", listBean);
                startActivity(BillDetailActivity.class, bundle);


            }


        });


        setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch();
            }
        });

        // The search button runs the same search() as the keyboard action.
        setSeachAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });


    }

    /**
     * Clears the query text and the results on screen, and redraws the empty list through the
     * adapter.
     */
    private void clearSearch() {
        et_seach.setText("");
        resultItems.clear();
        adapter.notifyDataSetChanged();

    }

    private List<BillListBean.ListBean> fetchedItems;

    public void search() {
        // A blank or whitespace-only query shows a prompt and returns before anything is cleared
        // or sent.
        if (AppUtils.isNullOrEmpty(et_seach.getText().toString().trim())) {
            showToast("请输入账单号");
            return;

        }
        // Previous results are discarded up front, and the list is redrawn empty before the request.
        resultItems.clear();
        adapter.notifyDataSetChanged();
        HttpParams params = new HttpParams();
        // billCode is the trimmed query and needLogo is sent as 1. No page or rows are sent, so
        // the server decides how many bills come back.
        params.put("billCode", et_seach.getText().toString().trim(), new boolean[]{});
        params.put("needLogo", 1, new boolean[]{});
        OkGo.<QueryVoLzyResponse<BillListBean>>get(ApiConfig.baseUrl + "bms/api/v1/billQuery/listBillSummary").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BillListBean>>(this, true, getLoadService()) {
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
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<BillListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        // The results are appended into the list that was cleared at the start of
                        // search(). If the page is empty, the list stays empty and the "no
                        // results" toast is shown.
                        fetchedItems = response.body().data.getList();

                        resultItems.addAll(fetchedItems);
                        if (resultItems.size() == 0) {
                            showToast("搜索无结果");

                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BillListBean>> response, String msg) {
                        // Only the base callback runs here, so the list stays empty as search()
                        // left it.
                        super.onSuccessNotData(response, msg);

                    }
                });
    }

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


}
