/*
 * Lists push-message records for one service node type, fetched 20 at a time by GET for the active
 * user, with an optional keyword filter. setServiceNodeType has to be called before initData,
 * because initData starts the first load and both the request and tap handling read that field.
 * The messages list is shared by the adapter and the request callback. page, hasNextPage and
 * keyword carry state between pulls, searches and reloads. On a tap, types 1 and 2 parse the
 * record's JSON params to open a work-order or warning detail, and type 3 passes the record's
 * skip-page code to handleSkipPage.
 */
package com.dalvovio.platform.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.DrmActivity;
import com.dalvovio.platform.activity.ExceptionActivity;
import com.dalvovio.platform.activity.InviteListActivity;
import com.dalvovio.platform.activity.NewFriendsActivity;
import com.dalvovio.platform.activity.WarningActivity;
import com.dalvovio.platform.activity.WarningDetailActivity;
import com.dalvovio.platform.activity.WorkOrderAndStatisticsActivity;
import com.dalvovio.platform.activity.WorkOrderDetailActivity;
import com.dalvovio.platform.adapter.GongdanYujingYewuAdapter;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.GsonJieXiBean;
import com.dalvovio.platform.bean.MessageBean;
import com.dalvovio.platform.bean.MessageListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工单预警业务-工单预警和业务通知
 */
public class GongdanYujingYewuFragment extends BaseFragment {
    @BindView(R.id.rc_detail)
    PullToRefreshRecyclerView rc_detail;
    private GongdanYujingYewuAdapter adapter;
    /**
     * Created here so the adapter built in initData and the list filled by loadMessages are the
     * same object.
     */
    private List<MessageBean> messages = new ArrayList<>();
    private int page = 1;
    private boolean hasNextPage;
    /**
     * Last search term, reused by pulls and reloadInfo so paging stays inside the current search;
     * empty means no filter.
     */
    private String keyword = "";
    /**
     * Stays 0 until setServiceNodeType is called; sent with every request and used to pick where a
     * tap leads.
     */
    private int serviceNodeType;

    @Override
    public void Event(BaseEventMessage event) {
        super.Event(event);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void reloadInfo() {
        loadMessages(true, keyword);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_gongdanyujingyewu;
    }

    @Override
    protected void initData() {
        // BOTH turns on pull-down to refresh and pull-up to load more.
        rc_detail.setMode(PullToRefreshBase.Mode.BOTH);
        rc_detail.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GongdanYujingYewuAdapter(getActivity(), messages);
        rc_detail.getRefreshableView().setAdapter(adapter);
        // In this listener a pull up loads the next page and a pull down refreshes from page 1, as
        // the comments on each say.
        rc_detail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            // 加载下一页
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadMessages(false, keyword);
            }

            // 刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadMessages(true, keyword);
            }
        });
        adapter.setOnItemClickListener(new GongdanYujingYewuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GongdanYujingYewuAdapter.XunjiaBaojiaViewHolder holder, Object item, int position) {

                Bundle bundle = new Bundle();
                MessageBean messageBean = (MessageBean) item;
                // For types 1 and 2, a blank recordParams makes the tap do nothing; otherwise Gson
                // parses it into GsonJieXiBean and the id is taken from it.
                if (serviceNodeType == 1) {
                    String params = messageBean.getRecordParams();
                    if (StringUtils.isNotBlank(params)) {
                        Gson gson = new Gson();
                        GsonJieXiBean gsonJieXiBean = gson.fromJson(params, GsonJieXiBean.class);
                        bundle.putLong("workorderId", gsonJieXiBean.getWorkorderId().intValue());
                        startActivity(WorkOrderDetailActivity.class, bundle);
                    }


                } else if (serviceNodeType == 2) {
                    String params = messageBean.getRecordParams();
                    if (StringUtils.isNotBlank(params)) {
                        Gson gson = new Gson();
                        GsonJieXiBean gsonJieXiBean = gson.fromJson(params, GsonJieXiBean.class);
                        bundle.putInt("recordId", gsonJieXiBean.getRecordId());
                        startActivity(WarningDetailActivity.class, bundle);
                    }

                } else if (serviceNodeType == 3) {
                    // A null or empty skip code is ignored inside handleSkipPage.
                    String skipType = messageBean.getAppSkipPageName();
                    handleSkipPage(skipType);
                }
            }
        });
        // First load, made after the adapter and listeners are set, since loadMessages clears and
        // notifies the adapter.
        loadMessages(true, keyword);
    }

    /**
     * Opens DrmActivity for the product code only when the user's authority map holds a non-null
     * entry for that code; an empty inner map still counts. If the map or the entry is missing, a
     * notice dialog with a single button is shown instead.
     */
    private void openProductModule(String productCode) {
        boolean hasDkProductPermission = false;
        HashMap<String, HashMap<String, List<String>>> userAuthority = getActiveUserLoginInfo().getUserAuthority();
        HashMap<String, List<String>> userProductAuthority = null;
        if (userAuthority != null) {
            userProductAuthority = userAuthority.get(productCode);
        }
        if (userProductAuthority != null) {
            hasDkProductPermission = true;
        }

        if (hasDkProductPermission) {
            Bundle bundle = new Bundle();
            bundle.putString("ProductCode", productCode);
            startActivity(DrmActivity.class, bundle);
        } else {
            showConfirmHideCancleBtn("温馨提示", "你还没有开通相关产品权限，请与管理员联系", "确定", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }

    /**
     * Maps a skip-page code to a destination. Most codes start an activity. GD0001 and GD0002 open
     * the same activity with jumpType 0 and 1. The two SX codes post an EventBus message instead
     * of navigating. The product codes go through openProductModule's permission check. Unknown
     * codes fall through the switch and do nothing.
     */
    private void handleSkipPage(String skipType) {
        if (!AppUtils.isNullOrEmpty(skipType)) {
            switch (skipType) {
                case "RX0001":
                    startActivity(NewFriendsActivity.class);
                    break;
                case "SX0001":
                    // Posted on EventBus's default bus instead of starting an activity; whichever
                    // subscriber receives it does the navigation.
                    BaseEventMessage baseEventMessage = new BaseEventMessage("JUMPMESSAGECHAT");
                    EventBus.getDefault().post(baseEventMessage);
                    break;
                case "GD0001":
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpType", 0);
                    startActivity(WorkOrderAndStatisticsActivity.class, bundle);
                    break;
                case "GD0002":
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("jumpType", 1);
                    startActivity(WorkOrderAndStatisticsActivity.class, bundle1);
                    break;
                case "YJ0001":
                    startActivity(WarningActivity.class);
                    break;
                case "YC0001": //异常管理
                    startActivity(ExceptionActivity.class);
                    break;
                case "DJ0001":
                    openProductModule(ApiConfig.PRODUCT_CODE_DJ);
                    break;
                case "DP0001":
                    openProductModule(ApiConfig.PRODUCT_CODE_DJ);
                    break;
                case "JZ0002":
                    openProductModule(ApiConfig.PRODUCT_CODE_JZ);
                    break;
                case "GK0001":
                    startActivity(InviteListActivity.class);
                    break;
                case "SX0002":
                    BaseEventMessage baseEventMessage2 = new BaseEventMessage("JUMPMESSAGESYSTEM");
                    EventBus.getDefault().post(baseEventMessage2);
                    break;
            }
        }
    }

    public void search(String keyword) {
        // Keeps the term for later pulls and reloads, then starts again from page 1.
        this.keyword = keyword;
        loadMessages(true, keyword);
    }

    public void clearSearch() {
        // An empty keyword makes loadMessages leave recordMsgContent out of the request.
        this.keyword = "";
        loadMessages(true, this.keyword);
    }

    public void setServiceNodeType(int serviceNodeType) {
        this.serviceNodeType = serviceNodeType;
    }

    /**
     * Loads one page. On refresh it first empties messages, notifies the adapter, and resets page
     * to 1 and hasNextPage to true.
     */
    private void loadMessages(boolean isRefresh, String keyword) {
        if (isRefresh) {
            page = 1;
            hasNextPage = true;
            messages.clear();
            adapter.notifyDataSetChanged();
        }
        HttpParams params = new HttpParams();
        // Needs an active user with user info; the user id goes with every request.
        params.put("userId", getActiveUser().getUserInfo().getUserId());
        params.put("serviceNodeType", serviceNodeType);
        // The keyword argument, not the field, decides the filter; every caller here passes the
        // field or the value just stored in it.
        if (StringUtils.isNotBlank(keyword)) {
            params.put("recordMsgContent", keyword);
        }
        // Page size is 20, and page is the next page to fetch.
        params.put("page", page);
        params.put("rows", 20);

        GetRequest getRequest = OkGo.get(ApiConfig.BASE_URL + "tim/api/v1/msgPropellingRecord/selectList");
        getRequest.params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<MessageListBean>>(getActivity(), true, getLoadService()) {
            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                showToast(errorInfo);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                super.onFail(errCode, errMsg);
                showToast(errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the pull indicator once the request is over, whatever its outcome.
                rc_detail.onRefreshComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<MessageListBean>> response, String msg) {
                super.onSuccess(response, msg);
                MessageListBean messageListBean = response.body().getData();
                // The flag is read before it is updated, so it holds the previous response's
                // value. Example: after a refresh, page 1 reports hasNextPage false. Its rows are
                // appended, page becomes 2 and the flag becomes false, so the next pull-up sends
                // page 2 and only shows the no-more-data toast.
                if (!hasNextPage) {
                    showToast("没有更多数据");
                } else {
                    hasNextPage = messageListBean.isHasNextPage();
                    List<MessageBean> messageBeans = messageListBean.getList();
                    // Appends to the shared list in place and notifies, so the adapter sees the
                    // new rows without being given a new list.
                    messages.addAll(messageBeans);
                    adapter.notifyDataSetChanged();
                    page++;
                }

            }
        });
    }

}
