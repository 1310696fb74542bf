/*
 * Runs a keyword search over reservations, loading results page by page, and keeps a short search
 * history. A term confirmed by the keyboard's search key or the search button is saved to history
 * and fetched from page 1. Scrolling to the end fetches the next page of the same keyword, and
 * each reply either replaces or extends the adapter's list. History is stored as one comma-joined
 * string in ConfigUtils, newest first, and is mirrored in historyList and as tappable chips.
 * initData sets all of this up and must run before any search or history call.
 */
package com.melbemex.platform.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.melbemex.platform.R;
import com.melbemex.platform.adapter.ReservationQueryAdapter;
import com.melbemex.platform.base.BaseActivity;
import com.melbemex.platform.bean.ReservationBean;
import com.melbemex.platform.bean.ReservationListBean;
import com.melbemex.platform.uitl.AppHelper;
import com.melbemex.platform.widget.FlowLayout;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.BaseUrl;

import java.util.ArrayList;
import java.util.List;

import utils.ConfigUtils;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.lv_list)
    LRecyclerView lv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_searchNull)
    TextView tv_searchNull;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.fl_history)
    FlowLayout fl_history;
    @BindView(R.id.iv_delete_his)
    ImageView iv_delete_his;
    @BindView(R.id.tv_search)
    TextView tv_search;


    private LayoutInflater inflater;

    private LRecyclerViewAdapter wrapperAdapter = null;
    private ReservationQueryAdapter reservationAdapter;

    /**
     * In-memory history, newest first, with at most 8 entries; it stays null until loadHistory
     * runs.
     */
    private List<String> historyList;
    private String keyword = "";
    /**
     * Read from the "type" intent extra, with 1 when the extra is absent, and handed to the
     * adapter in initList.
     */
    private int type = 1;
    /**
     * Next page to request, counting from 1. It is reset to 1 for each new search and advanced
     * only after a reply with data, so load-more always asks for the page after the last one
     * received.
     */
    private int page = 1;

    //刷新列表
    private void refreshList() {
        try {
            wrapperAdapter.notifyDataSetChanged();
            lv_list.refreshComplete(20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示历史记录
    private void showHistory() {
        // Chips are rebuilt from scratch on every call, so the views always match historyList in
        // content and order.
        fl_history.removeAllViews();
        for (int i = 0; i < historyList.size(); i++) {

            TextView child = (TextView) inflater.inflate(R.layout.search_label_tv, fl_history, false);
            child.setText(historyList.get(i));
            String content = child.getText().toString();
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_search.setText(content);
                    AppHelper.hideKeyboard(SearchActivity.this);

                    keyword = content;
                    // A chip starts a fresh search from page 1 but does not call saveHistory,
                    // because the term is already in the list.
                    page = 1;
                    searchReservations(keyword);
                }
            });

            fl_history.addView(child);
        }
    }

    //初始化列表
    private void initList() {
        lv_list.setLayoutManager(new LinearLayoutManager(this));
        lv_list.setHasFixedSize(true);
        lv_list.b();

        reservationAdapter = new ReservationQueryAdapter(this);
        reservationAdapter.setType(type);
        wrapperAdapter = new LRecyclerViewAdapter(reservationAdapter);

        lv_list.setRefreshProgressStyle(22);
        lv_list.setAdapter(wrapperAdapter);
        // Only load-more is enabled, so new results arrive only from a search or from scrolling to
        // the end.
        lv_list.setLoadMoreEnabled(true);
        lv_list.setPullRefreshEnabled(false);
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    public int setView() {
        return R.layout.acitivty_search;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 1);

        initList();


        // The inflater must exist before loadHistory, because loadHistory may call showHistory,
        // which inflates the chips.
        inflater = LayoutInflater.from(this);
        loadHistory();

        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = et_search.getText().toString().trim();
                // A blank or whitespace-only entry trims to empty and only shows a toast; nothing
                // is saved or searched.
                if (!TextUtils.isEmpty(keyword)) {
                    saveHistory(keyword);
                    page = 1;
                    searchReservations(keyword);
                    AppHelper.hideKeyboard(this);
                } else {
                    showToast("请输入搜索词");
                }
                return true;
            }
            return false;
        });

        lv_list.setOnLoadMoreListener(() -> {
            // Reuses the stored keyword and the page already advanced by the last reply, so it
            // fetches the next page of the same search.
            searchReservations(keyword);
        });
    }

    //查询预约单
    public void searchReservations(String keyword) {
        HttpParams httpParams = new HttpParams();
        // When the user flag is 4, the group id is sent as fleetId; otherwise it is sent as
        // warehouseGroupId. The search text and paging are sent either way.
        if (ConfigUtils.getUserFlag() == 4) {
            httpParams.put("fleetId", ConfigUtils.getGroupId());
        } else {
            httpParams.put("warehouseGroupId", ConfigUtils.getGroupId());
        }
        httpParams.put("searchText", keyword);
        httpParams.put("page", page);
        httpParams.put("rows", 20);

        OkGo.<QueryVoLzyResponse<ReservationListBean>>get(BaseUrl.YT_Base + "platform/api/v1/platform/reservation/list")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ReservationListBean>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // On error or failure, the loading state is ended and the message is
                        // shown. page is left unchanged, so the next load-more asks for the same
                        // page again.
                        lv_list.refreshComplete(20);
                        SearchActivity.this.showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        lv_list.refreshComplete(20);
                        SearchActivity.this.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ReservationListBean>> response, String msg) {
                        ReservationListBean rlb = response.body().getData();
                        if(rlb != null){
                            List<ReservationBean> rsList = rlb.getReservationList();
                            // Page 1 replaces the list and turns load-more back on, in case an
                            // earlier search switched it off; later pages are appended.
                            if(page == 1){
                                reservationAdapter.setDataList(rsList);
                                lv_list.setNoMore(false);
                            }else{
                                reservationAdapter.addAll(rsList);
                            }

                            refreshList();
                            // Loading stops once the adapter holds total items. With a total of 45
                            // and 20 rows per page, the size goes 20, 40, 45, and the third reply
                            // marks no more.
                            if(rlb.getTotal() == reservationAdapter.getDataList().size()){
                                lv_list.setNoMore(true);
                            }

                            page++;
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ReservationListBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        lv_list.refreshComplete(20);
                    }
                });
    }

    //保存搜索记录
    public void saveHistory(String search) {
        String historyStr = ConfigUtils.getSearch();
        // This is a substring test on the whole stored string. A term that is already present, or
        // that is contained in a stored one (for example "ab" when "abc" is stored), is skipped.
        if (!TextUtils.isEmpty(search) && !historyStr.contains(search)) {
            historyList.add(0, search);
            // The shown list is kept at 8 by dropping the oldest entry. The stored string is not
            // trimmed, because it is rebuilt by prepending.
            if (historyList.size() > 8) {
                historyList.remove(historyList.size() - 1);
            }

            showHistory();
            // The first save leaves a trailing comma, as in "abc,". split in loadHistory drops the
            // trailing empty piece, which gives just ["abc"].
            ConfigUtils.saveSearch(search + "," + historyStr);
        }
    }

    //清空搜索记录
    public void clearHistory() {
        // Clears the stored string, the chips and the list together, so the next save starts from
        // an empty history.
        ConfigUtils.saveSearch("");
        fl_history.removeAllViews();
        historyList.clear();
    }

    //加载搜索记录
    public void loadHistory() {
        String history = ConfigUtils.getSearch();
        if (!TextUtils.isEmpty(history)) {
            List<String> histories = new ArrayList<>();
            String[] strs = history.split(",");
            for (int i = 0; i < strs.length; i++) {
                if (i < 8)
                    histories.add(strs[i]);
            }
            historyList = histories;
        } else {
            historyList = new ArrayList<>();
        }

        if (historyList.size() > 0) {
            showHistory();
        }
    }

    @OnClick({R.id.iv_delete_his, R.id.iv_clear, R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete_his:
                clearHistory();
                break;
            case R.id.iv_clear:
                // Clears the text and the keyword but leaves the current results and page as they
                // are.
                et_search.setText("");
                keyword = "";
                break;
            case R.id.tv_search:
                keyword = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    saveHistory(keyword);
                    page = 1;
                    searchReservations(keyword);
                    AppHelper.hideKeyboard(this);
                } else {
                    showToast("请输入搜索词");
                }
                break;
        }
    }
}
