/*
 * Lets the user look up contracts by a typed query and opens the chosen one in
 * ContractDetailActivity. initData builds an empty list and its adapter. initAction wires the
 * keyboard search key and the search button to searchContracts, the right-hand button to
 * resetSearch, and list taps to the detail screen. searchContracts clears the shared contracts
 * list, posts the query as JSON, and appends the response to that same list object before
 * notifying the adapter.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.ContactlistAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.ContractListBean;
import com.dalvovio.platform.utils.AppUtils;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合同搜索界面
 */
public class ContactSeachActivity extends AppBaseTitleActivity {


    @BindView(R.id.mListView)
    ListView mListView;
    /**
     * Backing list shared with the adapter. It is only assigned once, in initData, and is
     * afterwards cleared and refilled in place, so the adapter keeps reading the same object.
     */
    private ArrayList<ContractListBean.ListBean> contracts;
    private ContactlistAdapter adapter;
    @BindView(R.id.ll_emtyView)
    LinearLayout ll_emtyView;

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
        // Only the keyboard's search action starts a query; other editor actions pass through
        // untouched.
        setEditTextOnEditorAction(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContracts();
                }
                // Returning false leaves the event unconsumed, so the editor still applies its
                // default handling, even after a search has started.
                return false;
            }
        });

        // Each row carries its own contractId and contractFlag. Both are passed on because the
        // detail screen picks its endpoint by the flag and closes itself for values other than 1
        // or 2.
        mListView.setOnItemClickListener((parent, view, position, id) -> {

            ContractListBean.ListBean item = (ContractListBean.ListBean) parent.getAdapter().getItem(position);
            long contractId = item.getContractId();
            Integer contractFlag = item.getContractFlag();
            Bundle bundle = new Bundle();
            // The id goes as a string, matching getStringExtra on the receiving side.
            bundle.putString("contractId", contractId + "");
            bundle.putInt("contractFlag", contractFlag);
            startActivity(ContractDetailActivity.class, bundle);
        });

        setRightAction(view -> {
            resetSearch();
        });
        setSeachAction(view -> {
            searchContracts();
        });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {

        contracts = new ArrayList<ContractListBean.ListBean>();
        adapter = new ContactlistAdapter(this, R.layout.items_contract_fragment, contracts);
        mListView.setAdapter(adapter);

    }

    @Override
    public void initView() {
        setShowSeachlayoutEnable(true);
        setRightText(R.string.cancel);
    }

    @Override
    public int setView() {
        return R.layout.activity_my_contract;
    }

    @Override
    protected void reloadInfo() {

    }

    private void searchContracts() {
        // A blank or whitespace-only query stops here with a hint toast and leaves the current
        // results on screen.
        if (AppUtils.isNullOrEmpty(et_seach.getText().toString().trim())) {
            showToast(getResources().getString(R.string.et_search_hint));
            return;
        }

        // Old results are removed before the request, so the list is empty while waiting and stays
        // empty if the request fails.
        contracts.clear();
        adapter.notifyDataSetChanged();
        Map<String, String> params = new HashMap<String, String>();
        // Every search is sent with contractFlag 3, whatever the query.
        params.put("contractFlag", "3");
        // A query containing a Chinese character is sent as a title, anything else as a contract
        // code. For example, "AB123" goes out as contractCode.
        if (AppUtils.isContainChinese(et_seach.getText().toString().trim())) {
            params.put("contractTitle", et_seach.getText().toString().trim());
        } else {
            params.put("contractCode", et_seach.getText().toString().trim());
        }

        // The map becomes a flat JSON object sent as the body, such as
        // {"contractFlag":"3","contractCode":"AB123"}; HashMap does not fix the key order.
        String json = new Gson().toJson(params);

        String url = ApiConfig.BASE_URL + "contract2/api/v2/contractInfo/getContractConsolePage";
        OkGo.<QueryVoLzyResponse<ContractListBean>>post(url)
                .upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ContractListBean>>(this, true) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ContractListBean>> response, String resultJsonString) {
                        super.onSuccess(response, resultJsonString);
                        ContractListBean data = response.body().data;
                        // The response page is appended to the cleared contracts list, so a search
                        // with no hits leaves it empty.
                        List<ContractListBean.ListBean> list1 = data.getList();
                        contracts.addAll(list1);
                        // The empty view is attached only when a successful search returns
                        // nothing, so it does not appear before the first search.
                        if (contracts.size() == 0) {
                            mListView.setEmptyView(ll_emtyView);
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ContractListBean>> response, String resultJsonString) {
                        super.onSuccessNotData(response, resultJsonString);
                    }
                });

    }

    /**
     * Clears the query text and the shown results without sending a request; once attached, the
     * empty view will show for the now-empty list.
     */
    private void resetSearch() {
        et_seach.setText("");
        contracts.clear();
        adapter.notifyDataSetChanged();

    }

}
