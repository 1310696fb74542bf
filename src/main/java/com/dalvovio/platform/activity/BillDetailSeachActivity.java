/*
 * Searches the detail entries of one bill by detail code and lists what is found. initData takes
 * the parent bill from the "ListBean" extra, sets up the list with refresh switched off, and
 * connects the keyboard search action, item taps and the right title button. search() checks the
 * query, empties the resultItems list that the adapter displays, and sends a GET request. The
 * success callback of that request appends the first page of results back into the same list.
 * Tapping a result opens BillDetailMingXiActivity, which gets the parent bill's io type as
 * "billtype"; that value picks the sign of the amounts there.
 */
package com.dalvovio.platform.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.BillDetailRefreshlistAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.BillDetailListBean;
import com.dalvovio.platform.bean.BillListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

/*
* 账单明细列表明显搜索
* */
public class BillDetailSeachActivity extends BaseActivity {


    /**
     * Assigned by BillDetailSeachActivity_ViewBinding. The back button, the search icon and the
     * right title text are also routed to onClick by that class.
     */
    @BindView(R.id.imgbtn_app_titlebar_left)
    ImageButton imgbtnAppTitlebarLeft;//返回按钮
    @BindView(R.id.iv_contact_seach)
    ImageView ivContactSeach;

    @BindView(R.id.et_contact_seach)
    EditText etContactSeach;

    @BindView(R.id.tv_app_titlebar_right)
    TextView tvAppTitlebarRight;

    @BindView(R.id.rc_bill_detail)
    PullToRefreshRecyclerView rcBillDetail;
    @BindView(R.id.ll_emty_view)
    LinearLayout ll_emtyView;

    /**
     * Built in initData over resultItems. search and clearSearch change that list in place and
     * then notify the adapter, so the list object must stay the same one.
     */
    private BillDetailRefreshlistAdapter adapter;
    private ArrayList<BillDetailListBean.ListBean> resultItems;
    /**
     * The parent bill from the launching intent. It is handed to the adapter and supplies the io
     * type when an item is opened.
     */
    private BillListBean.ListBean listBean;

    @Override
    public int setView() {
        return R.layout.activity_bill_detail_seach;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public void initData() {


        listBean = (BillListBean.ListBean) getIntent().getSerializableExtra("ListBean");

        resultItems = new ArrayList<>();
        // Pull-to-refresh is switched off, so rows come only from search().
        rcBillDetail.setMode(PullToRefreshBase.Mode.DISABLED);
        //其它循环视图
        rcBillDetail.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        rcBillDetail.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each row gets a top offset of AppUtils.dp2px(1.0F), which leaves a thin gap
                // between rows.
                outRect.top = AppUtils.dp2px(BillDetailSeachActivity.this, 1.0F);
            }
        });
        adapter = new BillDetailRefreshlistAdapter(this, resultItems, 1, listBean);
        rcBillDetail.getRefreshableView().setAdapter(adapter);

        //搜索
        etContactSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // Only the IME search action starts a search. Returning false leaves the editor's
                // default handling of the action in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new BillDetailRefreshlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, BillDetailRefreshlistAdapter.BillDetailViewHodler hodler, Object item, int position) {

                // This local shadows the field listBean, so the parent bill is reached through
                // BillDetailSeachActivity.this.listBean on the next line.
                BillDetailListBean.ListBean listBean = (BillDetailListBean.ListBean) item;
                Bundle bundle = new Bundle();
                // The parent bill's io type becomes "billtype" on the detail screen, where 1 shows
                // amounts with "-" and 2 with "+".
                bundle.putInt("billtype", BillDetailSeachActivity.this.listBean.getBillIoType());
                bundle.putSerializable("ListBean", listBean);
                startActivity(BillDetailMingXiActivity.class, bundle);


            }
        });


        // The right title text resets the search and does not close the screen.
        tvAppTitlebarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch();
            }
        });
    }

    /**
     * Clears the query text and the results on screen. Because resultItems is the adapter's own
     * list, the notify call is needed to redraw it empty.
     */
    private void clearSearch() {
        etContactSeach.setText("");
        resultItems.clear();
        adapter.notifyDataSetChanged();

    }

    /**
     * The page last returned by the server. The list the adapter shows is resultItems.
     */
    private List<BillDetailListBean.ListBean> fetchedItems;

    public void search() {
        // A blank or whitespace-only query stops here with a prompt, and the current results stay
        // as they are.
        if (AppUtils.isNullOrEmpty(etContactSeach.getText().toString().trim())) {
            showToast("请输入账单号");
            return;

        }
        // Old results are dropped before the request, and the view is refreshed at once.
        resultItems.clear();
        adapter.notifyDataSetChanged();
        HttpParams params = new HttpParams();
        // The request asks for the trimmed detail code, page 1, 20 rows. This class only ever
        // requests page 1, so at most one page of results is shown.
        params.put("billDetailCode", etContactSeach.getText().toString().trim(), new boolean[]{});
        params.put("page", 1, new boolean[]{});
        params.put("rows", 20, new boolean[]{});
        OkGo.<QueryVoLzyResponse<BillDetailListBean>>get(ApiConfig.baseUrl + "bms/api/v1/billQuery/listBillDetail").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BillDetailListBean>>(BillDetailSeachActivity.this, true, getLoadService()) {
                    @Override
                    public void onError(String msg) {
                        // Both failure paths run the base callback first and then show the message
                        // as a toast.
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
                    public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<BillDetailListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        // The results are appended rather than replacing the list, which depends
                        // on resultItems having been cleared when the request started. An empty
                        // page leaves the list empty and shows the "no results" toast.
                        fetchedItems = response.body().data.getList();

                        resultItems.addAll(fetchedItems);
                        if (resultItems.size() == 0) {
                            showToast("搜索无结果");

                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BillDetailListBean>> response, String msg) {
                        // Only the base callback runs here, so resultItems stays as search()
                        // cleared it.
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

    /**
     * The back button finishes the screen and the search icon runs search(). The right title text
     * has no action in this switch; its clearing is connected separately in initData.
     */
    @OnClick({R.id.imgbtn_app_titlebar_left, R.id.iv_contact_seach, R.id.tv_app_titlebar_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgbtn_app_titlebar_left:
                finish();
                break;
            case R.id.iv_contact_seach:
                search();
                break;
            case R.id.tv_app_titlebar_right:
                break;
        }
    }
}
