/*
 * Lists the current user's friends, fetched from the server each time the screen resumes or a
 * reload is requested. The response either fills the adapter or, when it holds no entries, shows
 * the empty view, and failures show a toast. The title bar's right button opens the screen for
 * adding friends, and tapping a row opens FriendMessageActivity with that friend's user id.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.MyFriendListAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.FriendListBean;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

public class MyFriendListActivity extends AppBaseTitleActivity implements MyFriendListAdapter.OnItemClickListener{
    @BindView(R.id.lv_list)
    LRecyclerView lv_list;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.iv_empty_pic)
    ImageView iv_empty_pic;
    @BindView(R.id.tv_empty_content)
    TextView tv_empty_content;

    private MyFriendListAdapter adapter;
    /**
     * Wrapper around adapter that LRecyclerView takes; it is the adapter actually set on the list.
     */
    private LRecyclerViewAdapter recyclerViewAdapter = null;

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AddFriendActivity.class);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(R.string.my_friend);
        setRightText(R.string.add);
        // Colors the "add" label that setRightText placed in the title bar's right-hand text view.
        tvRight.setTextColor(getResources().getColor(R.color.colorAccent));
        initRecyclerView();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public int setView() {
        return R.layout.activity_my_friend_list;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    private void initRecyclerView() {
        // Only the picture is shown in the empty view; its text line stays hidden.
        tv_empty_content.setVisibility(View.GONE);
        iv_empty_pic.setBackgroundResource(R.drawable.ic_search_empty);

        lv_list.setLayoutManager(new LinearLayoutManager(this));
        lv_list.setHasFixedSize(true);
        lv_list.b();
        adapter = new MyFriendListAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        lv_list.setRefreshProgressStyle(22);
        lv_list.setAdapter(recyclerViewAdapter);
        // Load-more and pull-to-refresh are both off, so the list only changes when loadFriendList
        // runs from onResume or reloadInfo.
        lv_list.setLoadMoreEnabled(false);
        lv_list.setPullRefreshEnabled(false);
    }

    private void loadFriendList(){
        // Issues a GET with no parameters; the data field of the body is treated as the full
        // friend list, since each success replaces the adapter's contents rather than appending.
        OkGo.<QueryVoLzyResponse<List<FriendListBean>>>get(ApiConfig.BASE_URL + "user/api/v1/userApply/myFriends").execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<FriendListBean>>>(this, true,getLoadService()) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<FriendListBean>>> response, String errMessage) {
                super.onSuccess(response, errMessage);
                List<FriendListBean> listBeans = response.body().getData();
                // Null and empty data both show the empty view; in that case the adapter is
                // cleared.
                if(listBeans!=null&& listBeans.size()>0){
                    ll_nodata.setVisibility(View.GONE);
                    adapter.setDataList(listBeans);
                }else{
                    ll_nodata.setVisibility(View.VISIBLE);
                    adapter.setDataList(new ArrayList<FriendListBean>());
                }
                // Refreshes after either branch, so a reload that returns nothing also removes
                // rows left from an earlier load.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                // Only shows the message; the list and the empty view keep their current state.
                super.onError(message);
                showToast(message);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                // Shows the empty view but leaves the adapter's earlier rows in place.
                ll_nodata.setVisibility(View.VISIBLE);
                showToast(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so friends added in AddFriendActivity appear
        // without a manual refresh.
        loadFriendList();
    }

    @Override
    protected void reloadInfo() {
        loadFriendList();
    }

    @Override
    public void onItemClick(FriendListBean bean) {
        // Passes only the friend's id, under the "userId" key.
        Bundle bundle = new Bundle();
        bundle.putString("userId", bean.getUserId());
        startActivity(FriendMessageActivity.class, bundle);
    }
}
