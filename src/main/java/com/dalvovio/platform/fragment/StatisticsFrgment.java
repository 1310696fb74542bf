/*
 * Shows work-order statistics for the current filter: a header built from the response, plus one
 * row per list entry, with one popup for department-level screens and one for sort order. initData
 * builds both menus, sets up the list and runs the first queryCount. setSearchBean and each sort
 * choice rerun queryCount, which clears the rows, posts the filter as JSON and refills the adapter
 * on success. Tapping a row hands a class and project filter to the host activity. The host must
 * supply the header views through setViewArray and then call initSortView, so the sort label can
 * be clicked and updated.
 */
package com.dalvovio.platform.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.FenZuGuanLiActivity;
import com.dalvovio.platform.activity.StatisticsDepartmentActivity;
import com.dalvovio.platform.activity.WorkOrderAndStatisticsActivity;
import com.dalvovio.platform.adapter.StatisticsListAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.CountWorkorderResponse;
import com.dalvovio.platform.bean.DLSearchBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.IconMenuPopup;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsFrgment extends BaseFragment{
    /**
     * Header views supplied by the host and looked up by view id; only tv_statistics_sort is read
     * here.
     */
    private SparseArray<View> viewArray;
    @BindView(R.id.rc_statisticslist)
    PullToRefreshRecyclerView rc_statisticslist;
    private StatisticsListAdapter adapter;
    /**
     * Handed to the adapter in initData, then cleared and refilled in place rather than replaced,
     * so the adapter keeps seeing the same list.
     */
    List<CountWorkorderResponse.ListBean> statisticsList;
    /**
     * Stays null when the user holds none of the three permissions; showDepartmentMenu relies on
     * that to show a toast instead.
     */
    private IconMenuPopup departmentMenu;
    private IconMenuPopup orderMenu;
    TextView sortText;
    /**
     * Current filter; while it is null, queryCount falls back to the signed-in user's own id.
     */
    DLSearchBean searchBean;
    /**
     * Sort sent to the server: 0 default, 1 task total, 2 completion rate. The value 0 is left out
     * of the request.
     */
    private int orderByType;

    @Override
    protected int setContentView() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected void initData() {
        statisticsList = new ArrayList<>();
        initMenus();

        // Pull-to-refresh is off, so reloads come only from filter and sort changes.
        rc_statisticslist.setMode(PullToRefreshBase.Mode.DISABLED);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rc_statisticslist.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        rc_statisticslist.getRefreshableView().setLayoutManager(manager);
        rc_statisticslist.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row, the first included, gets a 10dp gap above it.
                outRect.top = AppUtils.dp2px(getActivity(), 10.0F);
            }
        });
        adapter = new StatisticsListAdapter(getActivity(), statisticsList,this);
        rc_statisticslist.getRefreshableView().setAdapter(adapter);
        adapter.setOnItemClickListener(new StatisticsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, StatisticsListAdapter.StatisticsViewHodler holder, Object bean, int position) {
                CountWorkorderResponse.ListBean map = (CountWorkorderResponse.ListBean) bean;
                // A fresh filter holding only the tapped row's ids; the searchBean field is not
                // touched here.
                DLSearchBean searchBean = new DLSearchBean();
                List<Integer> classList =  new ArrayList<>();
                List<Integer> projectList =  new ArrayList<>();
                // A null id is skipped, which leaves that list empty rather than holding a null.
                if(map.getClassId()!=null){
                    classList.add(map.getClassId());
                }
                if(map.getProjectId()!=null){
                    projectList.add(map.getProjectId());
                }
                searchBean.setClassIdList(classList);
                searchBean.setProjectIdList(projectList);
                ((WorkOrderAndStatisticsActivity)getActivity()).applySearch(searchBean);
            }
        });
        // The first query uses whatever searchBean holds, so before any filter is set it counts
        // only the current user's orders.
        queryCount();
    }

    private void initMenus() {
        // Six slots in pairs; the second slot of each pair is the item's label, or 0 when the user
        // lacks that permission.
        List<Integer> departmentArr = new ArrayList<>();
        departmentArr.add(0);
        departmentArr.add(isHavePermission(ApiConfig.permissionFirst) ? R.string.statistics_department : 0);
        departmentArr.add(0);
        departmentArr.add(isHavePermission(ApiConfig.permissionSecond) ? R.string.statistics_member : 0);
        departmentArr.add(0);
        departmentArr.add(isHavePermission(ApiConfig.permissionThird) ? R.string.title_fen_zu_guan_li : 0);

        // This is always at least 3, because the first slot of every pair is 0.
        int recordSize = 0;//返回0的条目
        for (int i = 0; i < departmentArr.size(); i++) {
            if (departmentArr.get(i) == 0) {
                recordSize++;//返回0的，不显示此按钮
            }
        }
        // The value 6 - recordSize is the number of labelled items, from 0 to 3. Example: with
        // only the first and third permissions the slots are 0,dept,0,0,0,group, recordSize is 4,
        // and the case 2 background is appended. With no permissions, no background is added.
        switch (6 - recordSize) {//总数减去0的条目获取可用的按钮数量
            case 1: {
                departmentArr.add(R.drawable.app_pop_bg1);
                break;
            }
            case 2: {
                departmentArr.add(R.drawable.app_pop_bg2);
                break;
            }
            case 3: {
                departmentArr.add(R.drawable.app_pop_duan_bg3);
                break;
            }
            default:
                break;
        }

        // With no permitted items the popup is never built, and departmentMenu stays null.
        if (recordSize != 6) {//若按钮全不显示，就不用弹出框
            departmentMenu = new IconMenuPopup(getActivity(), departmentArr, 105);
            departmentMenu.setListener(new IconMenuPopup.IconMenuListener() {
                @Override
                public void onFirstItemClick() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("dataType", 1);
                    startActivity(StatisticsDepartmentActivity.class, bundle);
                }

                @Override
                public void onSecondItemClick() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("dataType", 2);
                    startActivity(StatisticsDepartmentActivity.class, bundle);
                }

                @Override
                public void onThirdItemClick() {
                    //分组管理
                    startActivity(FenZuGuanLiActivity.class);
                }
            });
        }

        // The sort menu has no permission checks, so all three items and the three-item background
        // are always present.
        List<Integer> sortArr = new ArrayList<>();
        sortArr.add(0);
        sortArr.add(R.string.statistics_sort_default);
        sortArr.add(0);
        sortArr.add(R.string.statistics_sort_task_total);
        sortArr.add(0);
        sortArr.add(R.string.statistics_sort_completion_rate);
        sortArr.add(R.drawable.app_pop_bg3);
        orderMenu = new IconMenuPopup(getActivity(), sortArr, 130);
        orderMenu.setListener(new IconMenuPopup.IconMenuListener() {
            @Override
            public void onFirstItemClick() {
                // Each choice sets the sort, updates the label and reloads. sortText must already
                // have been set by initSortView.
                orderByType = 0;
                sortText.setText(R.string.statistics_sort_default);
                queryCount();
            }

            @Override
            public void onSecondItemClick() {
                orderByType = 1;
                sortText.setText(R.string.statistics_sort_task_total);
                queryCount();
            }

            @Override
            public void onThirdItemClick() {
                orderByType = 2;
                sortText.setText(R.string.statistics_sort_completion_rate);
                queryCount();
            }
        });
    }

    /**
     * 显示部门选择菜单
     */
    public void showDepartmentMenu(View v) {
        if (departmentMenu != null) {
            departmentMenu.show(v);
        } else {
            showToast("暂无权限，请联系管理员开通");
        }
    }

    /**
     * 显示排序菜单
     */
    public void showOrderMenu(View v) {
        // Assumes initData has run, since orderMenu is created there.
        orderMenu.show(v);
    }

    public void emptyHook() {

    }

    /**
     * Replaces the filter and reloads at once. This needs initData to have run, because queryCount
     * uses the list and adapter created there.
     */
    public void setSearchBean(DLSearchBean searchBean) {
        this.searchBean = searchBean;
        queryCount();
    }

    public void setViewArray(SparseArray<View> viewArray) {
        this.viewArray = viewArray;
    }


    private void queryCount() {
        // Rows are cleared before the request is sent, so the list stays empty if the request
        // fails.
        statisticsList.clear();
        adapter.notifyDataSetChanged();
        Map<String,Object> map = new HashMap<>();
        // Blank dates and an empty user list are left out of the request rather than sent empty.
        if(searchBean!=null) {
            if(StringUtils.isNotBlank(searchBean.getStartDate())) {
                map.put("startDate", searchBean.getStartDate());
            }
            if(StringUtils.isNotBlank(searchBean.getEndDate())) {
                map.put("endDate", searchBean.getEndDate());
            }
            if(searchBean.getUserIdList() != null && searchBean.getUserIdList().size()>0) {
                map.put("userIdList", searchBean.getUserIdList());
            }
        }else{
            // Without a filter, the request is limited to the signed-in user's id, parsed from its
            // string form into a long.
            List<Long> userIdlist = new ArrayList<>();
            userIdlist.add(Long.parseLong(getActiveUser().getUserInfo().getUserId()));
            map.put("userIdList", userIdlist);
        }
        if(orderByType!=0){
            map.put("orderByType", orderByType);
        }

        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        PostRequest post =OkGo.post(ApiConfig.baseUrl + "workorder/api/v1/workorder/query/count").upJson(jsonString);
        // Hands the LoadSir service, enabled by isStartLoadSir, to the callback along with the
        // activity.
        post.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CountWorkorderResponse>>(getActivity(),false,getLoadService()) {
            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(error);
            }

            @Override
            public void onFail(int code, String error) {
                super.onFail(code,error);
                showToast(error);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CountWorkorderResponse>> response, String url) {
                super.onSuccess(response,url);
                CountWorkorderResponse bean = response.body().data;
                // The whole response goes to the adapter's header, while only its list becomes
                // rows.
                adapter.setHeadView(bean);
                statisticsList.addAll(bean.getList());
                adapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Must be called after setViewArray with an array that holds tv_statistics_sort, or this throws.
     */
    public void initSortView() {
        sortText = (TextView) viewArray.get(R.id.tv_statistics_sort);
        viewArray.get(R.id.tv_statistics_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrderMenu(viewArray.get(R.id.tv_statistics_sort));
            }
        });
    }
}
