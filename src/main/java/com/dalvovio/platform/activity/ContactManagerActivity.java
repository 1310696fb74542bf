/*
 * Lists contracts page by page in a pull-to-refresh RecyclerView, with a search button and item
 * taps that open a detail screen. initData builds the list, its adapter and decoration, then
 * triggers the first load. initAction attaches listeners to that adapter, so it relies on initData
 * having run. loadContracts is the single loading path. Pull down and reloadInfo restart from page
 * 1, pull up continues from pageNo, and listItems, pageNo and hasMore carry the paging state
 * between responses.
 */
package com.dalvovio.platform.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.ContactRefreshlistAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.ContractListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 合同管理
 */

public class ContactManagerActivity extends AppBaseTitleActivity {


    @BindView(R.id.mRcylerView)
    PullToRefreshRecyclerView mRcylerView;
    /**
     * Backing list shared with the adapter. It is changed in place, and the adapter is notified
     * after each change.
     */
    private ArrayList<ContractListBean.ListBean> listItems;
    private ContactRefreshlistAdapter adapter;
    /**
     * Next page to request. It starts at 1 and advances only after a page has been appended.
     */
    private int pageNo = 1;
    /**
     * Set from the last accepted response's hasNextPage and reset to true on a fresh load.
     */
    private Boolean hasMore = true;

    private ContractListBean contractResult;

    @Override
    protected boolean isStartLoadSir() {
        return false;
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
            public void onClick(View v) {
                startActivity(ContactSeachActivity.class);
            }
        });

        // adapter is created in initData, so this call needs initData to have run first.
        adapter.setOnItemClickListener(new ContactRefreshlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ContactRefreshlistAdapter.ContractListViewHodler holder, Object item, int position) {

                ContractListBean.ListBean listBean = (ContractListBean.ListBean) item;
                long contractId = listBean.getContractId();
                Integer contractFlag = listBean.getContractFlag();
                Bundle bundle = new Bundle();
                bundle.putString("contractId", contractId + "");
                // putInt unboxes contractFlag, so an item with a null flag throws
                // NullPointerException. The id is sent as text, so 1024 becomes 1024 as a string.
                bundle.putInt("contractFlag", contractFlag);
                startActivity(ContractDetailActivity.class, bundle);

            }
        });

        mRcylerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull up refreshes with false, so it continues from pageNo. A pull down reloads
                // from the first page.
                loadContracts(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadContracts(true);

            }
        });
    }

    @Override
    public void initData() {
        listItems = new ArrayList<>();
        // BOTH enables pulling down and pulling up, which map to the two callbacks set in
        // initAction.
        mRcylerView.setMode(PullToRefreshBase.Mode.BOTH);
        mRcylerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        mRcylerView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item gets a 1 dp gap above it, converted to pixels for this screen.
                outRect.top = AppUtils.dp2px(ContactManagerActivity.this, 1.0F);
            }
        });

        adapter = new ContactRefreshlistAdapter(this, listItems, 1);
        mRcylerView.getRefreshableView().setAdapter(adapter);
        loadContracts(true);


    }

    @Override
    public void initView() {
        setTitle(R.string.title_contact_manager);
        setRightImageBtn(R.mipmap.ic_set_right_image_btn);


    }

    @Override
    public int setView() {
        return R.layout.activity_contact_manager;
    }

    @Override
    protected void reloadInfo() {
        loadContracts(true);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    private void loadContracts(boolean createFlag) {

        // A fresh load resets paging and clears the list before the request is sent. The clear is
        // shown at once.
        if (createFlag) {
            pageNo = 1;
            listItems.clear();
            adapter.notifyDataSetChanged();
            hasMore = true;
        }

        // The filter is contractFlag 3 with 20 rows per page on every call. Only the page number
        // varies, and the map is sent as a JSON body.
        Map map = new HashMap();
        map.put("contractFlag", "3");
        map.put("page", pageNo + "");
        map.put("rows", "20");

        Gson gson = new Gson();
        String json = gson.toJson(map);
        OkGo.<QueryVoLzyResponse<ContractListBean>>post(ApiConfig.BASE_URL + "contract2/api/v2/contractInfo/getContractConsolePage")
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ContractListBean>>(this, true, getLoadService()) {

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ContractListBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        // data must be non-null, since getHasNextPage and getList are called on it
                        // below.
                        contractResult = response.body().data;

                        // hasMore reflects the previous response. After a page reports no next
                        // page, a pull up still sends a request, but the result is dropped and
                        // only a toast appears. For example, once page 3 reports no next page,
                        // pageNo is 4, and a pull up fetches page 4 and discards it.
                        if (!hasMore) {
                            showToast("没有更多数据");
                            return;
                        }

                        // pageNo advances only after a page is accepted, so a failed request
                        // retries the same page on the next pull up.
                        hasMore = contractResult.getHasNextPage();
                        pageNo++;
                        listItems.addAll(contractResult.getList());

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ContractListBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // Refreshing the adapter here shows the list as it stands, which after a
                        // fresh load is the list emptied before sending.
                        adapter.notifyDataSetChanged();
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }

                    // Runs after every outcome, so the pull indicator stops whether the request
                    // succeeded, failed or errored.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mRcylerView.onRefreshComplete();
                    }


                });
    }

}
