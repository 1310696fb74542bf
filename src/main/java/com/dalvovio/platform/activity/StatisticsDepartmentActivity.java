/*
 * Shows work-order counts for a set of users over a date range, fetched from the workorder count
 * service into a StatisticsAdapter list with a summary header. initData sets up the drawer and the
 * list, starts loadDepartments and runs a first queryCount for the signed-in user. Picking a
 * department runs loadMembers, which fills members and, for dataType 1, puts every member's id
 * into userIdList; for dataType 2, pickMember narrows that to one id. Every queryCount reads the
 * same shared state: userIdList, the two dates and orderByType. The adapter calls back into
 * setViewCache and initOrderTypeView to hook up the header's sort text.
 */
package com.dalvovio.platform.activity;

import android.app.AlertDialog;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.StatisticsAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.CountWorkorderResponse;
import com.dalvovio.platform.bean.DepartmentAllListBean;
import com.dalvovio.platform.bean.DepartmentListBean;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.DateFormatUtils;
import util.StatusBarUtily;
import util.TimeUtil;
import view.DateTimePickerDialog;

/**
 * Work-order counts of a department (dataType 1) or of one member (dataType 2), opened from
 * the statistics menu. The right-hand drawer picks the date range, the department and, for
 * dataType 2, the member; until then the counts are the signed-in user's own.
 */
public class StatisticsDepartmentActivity extends BaseActivity {

    PullToRefreshRecyclerView rc_statisticslist;
    LinearLayout ll_xuanzebumen;
    ImageView imgbtn_app_titlebar_right2;
    ImageView imgbtn_app_titlebar_right;
    ImageView imgbtn_app_titlebar_left;
    TextView tv_app_titlebar_mid;
    LinearLayout ll_statistics_dl;
    DrawerLayout dl_work_d;
    TextView tv_timeStart;
    TextView tv_timeEnd;
    TextView tv_xuanzebumen;
    TextView tv_xuanzechengyuan;
    Button bt_seach1;
    Button bt_seach2;
    RelativeLayout rl_menu_expand2;
    RelativeLayout rl_menu_expand1;
    View v_status;

    /**
     * Comes from the "dataType" extra and is 1 when the extra is absent. It picks the title and
     * shows the member row only for 2. In loadMembers it decides whether the whole department is
     * counted, and for 2 the search button demands exactly one member.
     */
    private int dataType;
    private StatisticsAdapter adapter;
    private final List<CountWorkorderResponse.ListBean> statisticsList = new ArrayList<>();
    /**
     * Holds the header views handed over by the adapter. initOrderTypeView reads this, so
     * setViewCache must have run first or the lookup fails on null.
     */
    private SparseArray<View> viewCache;
    /** 0 default order, 1 by task total, 2 by completion rate (the header's sort text cycles them). */
    private int orderByType;
    /**
     * startDate and endDate are sent as-is in the count request. pickDate and the reset button
     * always write them together with their TextViews.
     */
    private String startDate;
    private String endDate;
    /**
     * Stays empty until loadDepartments succeeds with a non-null list, and pickDepartment refuses
     * to open until then.
     */
    private List<DepartmentListBean.DepartmentListDTO> departments = new ArrayList<>();
    /**
     * Replaced on each successful loadMembers. The reset button leaves it alone, so a member of
     * the last department can still be picked afterwards.
     */
    private List<DepartmentAllListBean> members = new ArrayList<>();
    /** The users counted; empty means the signed-in user. */
    private final List<Long> userIdList = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.activity_statistics_department;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {
        queryCount();
    }

    @Override
    public void initData() {
        dataType = getIntent().getIntExtra("dataType", 1);
        tv_app_titlebar_mid.setText(dataType == 1 ? R.string.statistics_department : R.string.statistics_member);
        rl_menu_expand2.setVisibility(dataType == 2 ? View.VISIBLE : View.GONE);
        imgbtn_app_titlebar_right2.setVisibility(View.GONE);
        imgbtn_app_titlebar_right.setImageResource(R.drawable.statistic_screen);
        v_status.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtily.getStatusBarHeight(this)));
        imgbtn_app_titlebar_left.setOnClickListener(v -> finish());
        imgbtn_app_titlebar_right.setOnClickListener(v -> dl_work_d.openDrawer(Gravity.RIGHT));

        // Pull gestures are off, so the list changes only when a queryCount reply arrives.
        rc_statisticslist.setMode(PullToRefreshBase.Mode.DISABLED);
        rc_statisticslist.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed both as context and as the target of the adapter's callbacks:
        // onRefresh, setViewCache and initOrderTypeView.
        adapter = new StatisticsAdapter(this, statisticsList, this);
        adapter.setShowJoin(false);
        rc_statisticslist.getRefreshableView().setAdapter(adapter);

        // These are the same defaults the reset button restores.
        startDate = TimeUtil.getDateMonth();
        endDate = TimeUtil.getDateID();
        tv_timeStart.setText(startDate);
        tv_timeEnd.setText(endDate);
        tv_timeStart.setOnClickListener(v -> pickDate(true));
        tv_timeEnd.setOnClickListener(v -> pickDate(false));
        ll_xuanzebumen.setOnClickListener(v -> pickDepartment());
        rl_menu_expand2.setOnClickListener(v -> pickMember());
        // 重置: back to the signed-in user's counts of this month
        bt_seach1.setOnClickListener(v -> {
            // An empty list makes queryCount fall back to the signed-in user, so this returns to
            // the opening view. The loaded members are kept.
            userIdList.clear();
            tv_xuanzebumen.setText("");
            tv_xuanzechengyuan.setText("");
            startDate = TimeUtil.getDateMonth();
            endDate = TimeUtil.getDateID();
            tv_timeStart.setText(startDate);
            tv_timeEnd.setText(endDate);
            dl_work_d.closeDrawer(Gravity.RIGHT);
            queryCount();
        });
        // 查询
        bt_seach2.setOnClickListener(v -> {
            // For dataType 2, pickMember is the only way to put a single id in userIdList, because
            // loadMembers clears it and adds nothing for 2. For dataType 1 any list passes, and an
            // empty one means the signed-in user.
            if (dataType == 2 && userIdList.size() != 1) {
                showToast("请选择成员");
                return;
            }
            dl_work_d.closeDrawer(Gravity.RIGHT);
            queryCount();
        });
        // This does not wait for its reply, so departments may still be empty when the drawer
        // first opens. The first count below uses the signed-in user because userIdList is still
        // empty.
        loadDepartments();
        queryCount();
    }

    /** Called by the adapter on each bind of its header. */
    public void onRefresh() {
    }

    /** Called by the adapter with the header's views, so the sort text can be reached. */
    public void setViewCache(SparseArray<View> views) {
        viewCache = views;
    }

    /** Makes the header's sort text cycle the order (default, task total, completion rate). */
    public void initOrderTypeView() {
        // The names array is indexed by orderByType, which the click handler keeps in 0..2. For
        // example, from 2 the next click gives (2 + 1) % 3 = 0, the default order.
        TextView sortText = (TextView) viewCache.get(R.id.tv_statistics_sort);
        int[] names = {R.string.statistics_sort_default, R.string.statistics_sort_task_total,
                R.string.statistics_sort_completion_rate};
        sortText.setText(names[orderByType]);
        sortText.setOnClickListener(v -> {
            // Only orderByType changes here. The text shows the new order when initOrderTypeView
            // runs again.
            orderByType = (orderByType + 1) % 3;
            queryCount();
        });
    }

    private void pickDate(boolean start) {
        // The callback converts the picked timestamp with DateFormatUtils.long2Str(timestamp,
        // false) and writes it to whichever end was tapped.
        DateTimePickerDialog dialog = new DateTimePickerDialog(this, timestamp -> {
            String date = DateFormatUtils.long2Str(timestamp, false);
            if (start) {
                startDate = date;
                tv_timeStart.setText(date);
            } else {
                endDate = date;
                tv_timeEnd.setText(date);
            }
        }, "1960-01-01 00:00", "2100-12-31 23:59");
        dialog.setCanShowPreciseTime(false);
        // The dialog opens on the field's current date at midnight, with the time part hidden by
        // setCanShowPreciseTime(false).
        dialog.show((start ? startDate : endDate) + " 00:00");
    }

    private void pickDepartment() {
        if (departments.isEmpty()) {
            showToast("暂无部门");
            return;
        }
        String[] names = new String[departments.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = departments.get(i).getDepartmentName();
        }
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            tv_xuanzebumen.setText(names[which]);
            // The member name is cleared because the member list is about to be replaced.
            // userIdList is only reset when loadMembers succeeds, so a failed load keeps the
            // previous ids.
            tv_xuanzechengyuan.setText("");
            loadMembers(departments.get(which).getDepartmentId());
        }).show();
    }

    private void pickMember() {
        // members stays empty until a department's member list has loaded, hence the prompt to
        // choose a department first.
        if (members.isEmpty()) {
            showToast("请先择部门");
            return;
        }
        String[] names = new String[members.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = members.get(i).getRealName();
        }
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            tv_xuanzechengyuan.setText(names[which]);
            userIdList.clear();
            // This leaves exactly one id, which is what the search button needs for dataType 2.
            userIdList.add(members.get(which).getUserId());
        }).show();
    }

    private void loadDepartments() {
        OkGo.<QueryVoLzyResponse<DepartmentListBean>>get(ApiConfig.BASE_URL + "user/api/v2/groupDepartment/searchDepartmentList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DepartmentListBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<DepartmentListBean>> response, String msg) {
                        // A null payload or a null list keeps the previous departments, which
                        // start out empty.
                        if (response.body().getData() != null && response.body().getData().getDepartmentList() != null) {
                            departments = response.body().getData().getDepartmentList();
                        }
                    }
                });
    }

    /** Loads the department's members; for dataType 1 all of them are counted. */
    private void loadMembers(int departmentId) {
        HttpParams params = new HttpParams();
        params.put("departmentId", departmentId);
        OkGo.<QueryVoLzyResponse<List<DepartmentAllListBean>>>get(ApiConfig.BASE_URL + "user/api/v2/groupDepartmentUser/searchDepartmentUserList")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DepartmentAllListBean>>>(this, false) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DepartmentAllListBean>>> response, String msg) {
                        members = response.body().getData();
                        // Any earlier selection is dropped, so for dataType 2 a member must be
                        // picked again after changing department. For dataType 1 the whole
                        // department is counted: a department of three members gives a userIdList
                        // of those three ids.
                        userIdList.clear();
                        if (dataType == 1) {
                            for (DepartmentAllListBean member : members) {
                                userIdList.add(member.getUserId());
                            }
                        }
                    }
                });
    }

    private void queryCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        // This is a copy, so the fallback id added below never enters userIdList. An empty
        // userIdList therefore still means "signed-in user" on the next query.
        List<Long> users = new ArrayList<>(userIdList);
        if (users.isEmpty()) {
            users.add(Long.parseLong(getActiveUser().getUserInfo().getUserId()));
        }
        map.put("userIdList", users);
        // The default order 0 is expressed by leaving orderByType out of the body.
        if (orderByType != 0) {
            map.put("orderByType", orderByType);
        }
        OkGo.<QueryVoLzyResponse<CountWorkorderResponse>>post(ApiConfig.baseUrl + "workorder/api/v1/workorder/query/count")
                .upJson(new Gson().toJson(map))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CountWorkorderResponse>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CountWorkorderResponse>> response, String msg) {
                        CountWorkorderResponse bean = response.body().getData();
                        // The list object the adapter holds is refilled in place rather than
                        // replaced. The whole response then goes to setHeadView.
                        statisticsList.clear();
                        statisticsList.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                        adapter.setHeadView(bean);
                    }
                });
    }
}
