/*
 * Shows warning records with warningStatus 1 in a pull-to-refresh list, fetched one page at a time
 * from the riskcontrol warning list endpoint, with a right-side drawer that holds app, project
 * group and warning-type filters. initData wires the title bar, list adapter and listeners, starts
 * the first load, and then fills the drawer from fixed in-memory entries. loadWarnings shares
 * page, hasMore and warningList with its response callback. A refresh resets all three, and each
 * accepted response appends one page and advances page. The two inner adapters each keep a single
 * checked item by clearing every check flag before setting the tapped one.
 */
package com.dalvovio.platform.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.WarningAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.LabelsDto;
import com.dalvovio.platform.bean.WarningRecordExt;
import com.dalvovio.platform.bean.WarningRecordExtListBean;
import com.dalvovio.platform.bean.WorkOrderDLBean;
import com.dalvovio.platform.widget.LabelsView;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.tencent.mm.opensdk.utils.Log;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatusBarUtily;

/**
 * 预警历史
 */
public class WarningHistroyActivity extends BaseActivity {
    @BindView(R.id.dl_warning)
    DrawerLayout dl_warning;
    @BindView(R.id.ll_imgbtn_app_titlebar_left)
    LinearLayout ll_imgbtn_app_titlebar_left;
    @BindView(R.id.imgbtn_app_titlebar_right2)
    ImageView imgbtn_app_titlebar_right2;
    @BindView(R.id.imgbtn_app_titlebar_right)
    ImageView imgbtn_app_titlebar_right;
    @BindView(R.id.tv_app_titlebar_mid)
    TextView tv_app_titlebar_mid;
    @BindView(R.id.rc_warn)
    PullToRefreshRecyclerView rc_warn;
    @BindView(R.id.rv_yingyong)
    RecyclerView rv_yingyong;
    @BindView(R.id.labelsView)
    LabelsView labelsView;
    @BindView(R.id.rv_groupProject)
    RecyclerView rv_groupProject;
    @BindView(R.id.v_status)
    View v_status;

    private WarningAdapter warningAdapter;
    /**
     * Shared by reference with warningAdapter, so loadWarnings edits it in place with clear and
     * addAll and then notifies the adapter instead of handing over a new list.
     */
    private List<WarningRecordExt> warningList = new ArrayList<>();
    /**
     * Number of the next page to request. A refresh resets it to 1 and each accepted response adds
     * one, so after a refresh and two loads it is 3.
     */
    private int page = 1;
    /**
     * A refresh sets this to true, and each accepted response replaces it with the server's
     * hasNextPage flag. Once it is false, later responses are dropped until the next refresh.
     */
    private boolean hasMore;
    private AppAdapter appAdapter;
    private GroupAdapter groupAdapter;
    private List<WorkOrderDLBean> appList = new ArrayList<>();
    private  List<LabelsDto>  labelList = new ArrayList<>();
    /**
     * appList and groupList are cleared and rebuilt by their init methods, while labelList is only
     * appended to in initData.
     */
    private  List<WorkOrderDLBean>  groupList = new ArrayList<>();

    /**
     *  初始化项目列表
     */
    private void initGroupList(){
        // Clearing first keeps the list at exactly five entries if this method runs again.
        groupList.clear();
        // Index 0 is the "全部" entry and starts checked, so exactly one project group is selected
        // from the start.
        for (int j = 0; j < 5; j++) {
            WorkOrderDLBean bean = new WorkOrderDLBean();
            if (j == 0) {
                bean.setName("全部");
                bean.setCheck(true);
            }
            if (j == 1) {
                bean.setName("默认分组");
            }
            if (j == 2) {
                bean.setName("项目名称");
            }
            if (j == 3) {
                bean.setName("项目名称2");
            }
            if (j == 4) {
                bean.setName("项目名称3");
            }
            groupList.add(bean);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_groupProject.setLayoutManager(mLayoutManager);
        groupAdapter = new GroupAdapter(this);
        groupAdapter.setDataList(groupList);
        rv_groupProject.setAdapter(groupAdapter);
        groupAdapter.notifyDataSetChanged();

    }

    /**
     *  app列表
     */
    private void initAppList() {
        // Same clear-then-rebuild pattern as initGroupList: entry 0 is "全部" and starts checked,
        // and entry 1 starts unchecked.
        appList.clear();
        for (int j = 0; j < 2; j++) {
            WorkOrderDLBean bean = new WorkOrderDLBean();
            if (j == 0) {
                bean.setName("全部");
                bean.setCheck(true);
            }
            if (j == 1) {
                bean.setName("示例应用");
            }
            appList.add(bean);
        }
        // Three columns in a vertical grid, so both entries fit on the first row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_yingyong.setLayoutManager(mLayoutManager);
        appAdapter = new AppAdapter(this);
        appAdapter.setDataList(appList);
        rv_yingyong.setAdapter(appAdapter);
    }
    @Override
    public int setView() {
        return R.layout.activity_warning_histroy;
    }

    /**
     * 打开或者关闭侧滑菜单
     */
    private void toggleDrawer() {
        // Acts only on the drawer attached to the right edge, opening it when closed and closing
        // it when open.
        if (!dl_warning.isDrawerOpen(Gravity.RIGHT)) {
            dl_warning.openDrawer(Gravity.RIGHT);
        } else {
            dl_warning.closeDrawer(Gravity.RIGHT);
        }
    }
    /**
     * 初始化方法
     */
    @Override
    public void initData() {
        initView();
        // BOTH enables pull-down, which refreshes from page 1, and pull-up, which requests the
        // next page.
        rc_warn.setMode(PullToRefreshBase.Mode.BOTH);
        rc_warn.getRefreshableView().setLayoutManager(
                new LinearLayoutManager(this));
        // The adapter must exist before the loadWarnings(true) call near the end of this method,
        // because a refresh calls warningAdapter.notifyDataSetChanged().
        warningAdapter = new WarningAdapter(this, warningList, 2);
        rc_warn.getRefreshableView().setAdapter(warningAdapter);
        rc_warn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadWarnings(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadWarnings(true);
            }

        });

        warningAdapter.setOnItemClickListener(new WarningAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, WarningAdapter.WarningViewHodler viewHodler, Object t, int position) {
                // The clicked record's recordId is put into the Bundle under the key "recordId"
                // and passed along when WarningDetailActivity is started.
                WarningRecordExt warningRecordExt =(WarningRecordExt) t;
                Bundle bundle = new Bundle();
                bundle.putInt("recordId", warningRecordExt.getRecordId());
                startActivity(WarningDetailActivity.class, bundle);
            }
        });

        ll_imgbtn_app_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This icon opens the filter drawer, but initView sets it to GONE, so it cannot be tapped
        // unless it is made visible again.
        imgbtn_app_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDrawer();
            }
        });
        // The first load runs as a refresh, so it starts at page 1 with an empty list.
        loadWarnings(true);

        initAppList();
        initGroupList();
        // Each label pairs a display title with an id string from "1" to "4", and the provider
        // below shows only the title.
        labelList.add(new LabelsDto("全部","1"));
        labelList.add(new LabelsDto("接单超时预警","2"));
        labelList.add(new LabelsDto("作业超时预警","3"));
        labelList.add(new LabelsDto("回款超时预警","4"));
        labelsView.setLabels(labelList, new LabelsView.LabelTextProvider<LabelsDto>() {
            @Override
            public CharSequence getLabelText(TextView textView, int i, LabelsDto workOrderDLBean) {
                return workOrderDLBean.getLabelTitle();
            }
        });
        // Selecting a label only logs its position and does not change the request or the list.
        labelsView.setOnLabelSelectChangeListener(new LabelsView.LabelSelectListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                Log.i("1111111111111",""+position);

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

    public void initView() {
        imgbtn_app_titlebar_right.setImageResource(R.mipmap.filtrate_red);
        imgbtn_app_titlebar_right.setVisibility(View.GONE);
        tv_app_titlebar_mid.setText(R.string.app_warn_histroy);
        imgbtn_app_titlebar_right2.setVisibility(View.GONE);

        // Full-width spacer sized to the status bar height, so the content under it sits below the
        // system status bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtily.getStatusBarHeight(this));
        v_status.setLayoutParams(linearParams);
    }

    /**
     * 加载历史告警记录
     * isRefresh=true，刷新；false，加载
     *
     * @param isRefresh
     */

    public void loadWarnings(final boolean isRefresh) {
        // The list is emptied and redrawn right away, so old rows disappear before the new
        // response arrives.
        if (isRefresh) {
            page = 1; // 刷新的时候从第一页开始
            warningList.clear();
            warningAdapter.notifyDataSetChanged();
            hasMore = true;
        }
        // Request body holds page, 20 rows per page and warningStatus 1. For example, the first
        // pull-up after a refresh sends page 2.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("rows", 20);
        map.put("warningStatus", 1);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        PostRequest<QueryVoLzyResponse<WarningRecordExtListBean>> request = OkGo.<QueryVoLzyResponse<WarningRecordExtListBean>>post(ApiConfig.BASE_URL + "riskcontrol/api/v1/warning/query/list").upJson(json);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<WarningRecordExtListBean>>(this, true) {
            @Override
            public void onError(String errMsg) {
                // Only shows the message here. page and the list stay unchanged, so pulling again
                // retries the same page.
                super.onError(errMsg);
                showToast(errMsg);
            }

            @Override
            public void onFail(int errorCode, String errMsg) {
                // Also stops the refresh indicator, and like onError it leaves page untouched for
                // a retry.
                super.onFail(errorCode, errMsg);
                showToast(errMsg);
                rc_warn.onRefreshComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<WarningRecordExtListBean>> response, String msg) {
                WarningRecordExtListBean data = response.body().getData();
                // If the previous response already reported no next page, this one is discarded
                // with a toast and page stays where it was.
                if (!hasMore) {
                    showToast("没有更多数据");
                    return;
                } else {
                    // hasNextPage is read before the rows are added, so the response that reports
                    // the last page is still appended. The following pull-up then takes the branch
                    // above.
                    hasMore = response.body().data.isHasNextPage();
                    page++;
                    warningList.addAll(data.getList());
                    warningAdapter.notifyDataSetChanged();
                }
                rc_warn.onRefreshComplete();
            }

            @Override
            public void onFinish() {
                // Stops the refresh indicator whenever the callback finishes, which also covers
                // the early return in onSuccess.
                super.onFinish();
                rc_warn.onRefreshComplete();
            }

        });
    }

    /**
     * Grid cells for the app filter. The checked cell gets the selected background and white text,
     * and the others get the plain background and main text color.
     */
    class AppAdapter extends ListBaseAdapter<WorkOrderDLBean> {

        public AppAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.sort_status_list_item_drawer;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_filtrate_sort_status = (TextView) holder.getView(R.id.tv_filtrate_sort_status);
            tv_filtrate_sort_status.setText(mDataList.get(position).getName());
            // item is captured as final so the click listener acts on the bound entry rather than
            // on a position index.
            final WorkOrderDLBean item = mDataList.get(position);
            if (item.isCheck()) {
                tv_filtrate_sort_status.setBackgroundResource(R.drawable.filtrate_selected_bg);
                tv_filtrate_sort_status.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_filtrate_sort_status.setBackgroundResource(R.drawable.filtrate_bg);
                tv_filtrate_sort_status.setTextColor(getResources().getColor(R.color.main_text));
            }
            // Clears every flag and checks only this item. notifyDataSetChanged then rebinds all
            // cells, so the highlight moves off the previous choice.
            tv_filtrate_sort_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(false);
                    }
                    item.setCheck(true);

                    notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Rows for the project group filter. The checked row shows cyan text and the tick icon, and
     * the other rows hide the icon.
     */
    class GroupAdapter extends ListBaseAdapter<WorkOrderDLBean> {

        public GroupAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_group_project_histroy;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_group_project = (TextView) holder.getView(R.id.tv_group_project);
            ImageView iv_group_select = (ImageView) holder.getView(R.id.iv_group_select);
            tv_group_project.setText(mDataList.get(position).getName());
            final WorkOrderDLBean item = mDataList.get(position);
            if (item.isCheck()) {
                tv_group_project.setTextColor(getResources().getColor(R.color.cyan));
                iv_group_select.setVisibility(View.VISIBLE);
            } else {
                tv_group_project.setTextColor(getResources().getColor(R.color.main_text));
                iv_group_select.setVisibility(View.GONE);
            }
            // The whole row is the click target, and it uses the same clear-all-then-check rule as
            // AppAdapter.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(false);
                    }
                    item.setCheck(true);

                    notifyDataSetChanged();
                }
            });
        }
    }
}
