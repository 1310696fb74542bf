/*
 * Hosts two pages in a pager, a work-order list fragment and a statistics fragment, switched by a
 * radio group that also restyles the title bar and title. A right-side drawer holds one of two
 * filter panels: the work-order panel (source, status, person relation, class and project lists)
 * and the statistics panel (date range, department and members). Each drawer opening puts a fresh
 * DLSearchBean in filterBean with default dates. The filter adapters, date picker and buttons
 * write into that bean, and the confirm or search buttons hand it to the fragment on screen.
 * Closing the drawer nulls filterBean, so the bean may only be touched while the drawer is open.
 * Classes, projects, departments and members are fetched with OkGo, and each list is shown with a
 * leading "全部" entry whose check means no restriction.
 */
package com.dalvovio.platform.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.adapter.FragmentAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.DLSearchBean;
import com.dalvovio.platform.bean.DepartmentAllListBean;
import com.dalvovio.platform.bean.DepartmentListBean;
import com.dalvovio.platform.bean.WorkOrderDLBean;
import com.dalvovio.platform.bean.WorkorderClass;
import com.dalvovio.platform.bean.WorkorderExt;
import com.dalvovio.platform.fragment.StatisticsFrgment;
import com.dalvovio.platform.fragment.WorkOrderFragment;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.NoScrollViewPager;
import com.dalvovio.platform.widget.RecyclerVIewLine;
import com.dalvovio.platform.widget.TabLayoutHelper;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import util.DateFormatUtils;
import util.StatusBarUtily;
import util.TimeUtil;

import view.DateTimePickerDialog;

/**
 * 工单：统计首页
 */
public class WorkOrderAndStatisticsActivity extends BaseActivity {
    @BindView(R.id.tb_bar)
    TabLayout tb_bar;
    @BindView(R.id.container_pager)
    NoScrollViewPager container_pager;

    /**
     * Created in setupPager and placed at pager index 0; the radio group, filter drawer and
     * applySearch all address it by that index.
     */
    private WorkOrderFragment workOrderFragment;    //普通工单
    /**
     * Placed at pager index 1; it receives the statistics filter bean from bt_seach2 and shows the
     * department menu from the right title button.
     */
    private StatisticsFrgment statisticsFragment; //工单统计
    @BindView(R.id.dl_work_order)
    DrawerLayout dl_work_order;
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter pagerAdapter;
    @BindView(R.id.imgbtn_app_titlebar_left)
    ImageView imgbtn_app_titlebar_left;
    @BindView(R.id.ll_imgbtn_app_titlebar_left)
    LinearLayout ll_imgbtn_app_titlebar_left;
    @BindView(R.id.llayout_app_titlebar)
    LinearLayout llayout_app_titlebar;
    @BindView(R.id.imgbtn_app_titlebar_right)
    ImageView imgbtn_app_titlebar_right;
    @BindView(R.id.imgbtn_app_titlebar_right2)
    ImageView imgbtn_app_titlebar_right2;
    @BindView(R.id.tv_app_titlebar_mid)
    TextView tv_app_titlebar_mid;
    @BindView(R.id.rg_work_order)
    RadioGroup rg_work_order;
    @BindView(R.id.v_status)
    View v_status;
    @BindView(R.id.iv_create)
    ImageView iv_create;
    @BindView(R.id.iv_dl_word_order_cancel)
    ImageView iv_dl_word_order_cancel;
    @BindView(R.id.ll_work_order_dl)
    LinearLayout ll_work_order_dl;
    @BindView(R.id.ll_statistics_dl)
    LinearLayout ll_statistics_dl;
    @BindView(R.id.rv_orderLaiyuan)
    RecyclerView rv_orderLaiyuan;
    /**
     * Each of these adapters is replaced by a new instance every time its setup method runs, so a
     * reference taken earlier stops matching the view.
     */
    private FilterAdapter sourceAdapter;
    private FilterAdapter statusAdapter;
    @BindView(R.id.rv_chuliRen)
    RecyclerView rv_chuliRen;
    private FilterAdapter handlerAdapter;
    /**
     * Backing lists for the single-choice filters; index 0 is always the checked "全部" entry when a
     * setup method rebuilds them.
     */
    private List<WorkOrderDLBean> sourceList = new ArrayList<>();
    private List<WorkOrderDLBean> handlerList = new ArrayList<>();
    private List<WorkOrderDLBean> statusList = new ArrayList<>();

    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_submitsSearch)
    TextView tv_submitsSearch;

    // 工单分类（默认分组）
    @BindView(R.id.rv_group)
    RecyclerView rv_group;
    /**
     * Index 0 is the synthetic "全部" entry inserted by loadClasses; real classes start at index 1,
     * which the confirm button relies on.
     */
    private List<WorkorderClass> classList = new ArrayList<>();
    private ClassFilterAdapter classAdapter;

    // 工单项目（项目筛选）
    @BindView(R.id.rv_project)
    RecyclerView rv_project;
    /**
     * Index 0 is the synthetic "全部" entry inserted by loadProjects; real projects start at index
     * 1, as the confirm button expects.
     */
    private List<WorkorderExt> projectList = new ArrayList<>();
    private ProjectFilterAdapter projectAdapter;

    /**
     * Titles for the two drawer tabs; position 0 shows the class list and position 1 shows the
     * project list.
     */
    private List<String> tabTitles;

    /**
     * Forces the work-order page before searching: it selects page 0, checks the work-order radio
     * button (whose listener restyles the title bar and sets page 0 again), moves the fragment to
     * its first tab and then passes the bean straight through. It uses the caller's bean, not
     * filterBean, so it works with the drawer closed.
     */
    public void applySearch(DLSearchBean dlSearchBean) {
        container_pager.setCurrentItem(0);
        rg_work_order.check(R.id.rb_work_order_old);
        workOrderFragment.setCurrentTab(0);
        workOrderFragment.applySearch(dlSearchBean);
    }

    /**
     * FilterAdapter compares its filterType against these codes to pick the bean field a click
     * writes. setupHandlerFilter passes handlerMode 2, 3 or 4, which must stay equal to
     * DESIGNATOR, TRANSFER and HANDLER here.
     */
    enum FilterType {
        SOURCE(1),      // 来源
        DESIGNATOR(2),  // 指派人关系
        TRANSFER(3),    // 接受人关系
        HANDLER(4),     // 处理人关系
        STATUS(5),      // 工单状态
        ;
        public final int type;

        FilterType(int type) {
            this.type = type;
        }
    }

    /**
     * Read from the intent in initData, default 0, and handed to the WorkOrderFragment
     * constructor, so it must be set before setupPager runs.
     */
    private int jumpType;
    /**
     * Non-null only while the drawer is open: toggleFilterDrawer assigns a new bean when opening
     * and onDrawerClosed sets it back to null. Every filter listener writes into it without a null
     * check.
     */
    private DLSearchBean filterBean = null;

    @BindView(R.id.tv_timeStart)
    TextView tv_timeStart;
    @BindView(R.id.tv_timeEnd)
    TextView tv_timeEnd;
    @BindView(R.id.iv_dl_cancel)
    ImageView iv_dl_cancel;

    @BindView(R.id.ll_orderState)
    LinearLayout ll_orderState;

    @BindView(R.id.rv_orderState)
    RecyclerView rv_orderState;

    @BindView(R.id.tv_personType)
    TextView tv_personType;

    @BindView(R.id.tv_xuanzebumen)
    TextView tv_xuanzebumen;

    @BindView(R.id.tv_xuanzechengyuan)
    TextView tv_xuanzechengyuan;

    @BindView(R.id.bt_seach1)
    Button bt_seach1;

    @BindView(R.id.bt_seach2)
    Button bt_seach2;

    // 部门
    private OptionsPickerView deptPicker;
    /**
     * Parallel to departmentNames: name i labels department i, so one picker index selects both.
     */
    private List<DepartmentListBean.DepartmentListDTO> departments = new ArrayList<>();
    private List<String> departmentNames = new ArrayList<>();
    /**
     * Set by the department picker and sent as the departmentId query parameter by loadMembers.
     */
    private int departmentId;

    // 成员
    private BtnBottomDialog memberDialog;
    /**
     * Index 0 is the synthetic "全部" member with user id 0 added by loadMembers; real members start
     * at index 1, which the member dialog and bt_seach2 both rely on.
     */
    private List<DepartmentAllListBean> memberList = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.activity_work_order_statistics;
    }

    private void setupPager() {
        // The fragment receives jumpType at construction, which is why initData reads the extra
        // before calling this.
        workOrderFragment = new WorkOrderFragment(jumpType); // 传递统一工单处理跳转的参数

        statisticsFragment = new StatisticsFrgment();

        fragments.add(workOrderFragment);   //工单
        fragments.add(statisticsFragment); //工单统计

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // A limit of 3 covers both pages, so neither fragment is torn down when the user switches
        // between them.
        container_pager.setOffscreenPageLimit(3);

        // Page changes in this class come only from setCurrentItem calls in the radio-group
        // listener and applySearch.
        container_pager.setPagerEnabled(false);
        container_pager.setAdapter(pagerAdapter);
    }

    @Override
    public void initData() {
        // A missing extra yields 0.
        jumpType = getIntent().getIntExtra("jumpType", 0);
        /**
         * 1 加载工单片段（直接加载第一个tab）
         */
        setupPager();

        /**
         * 2 标题栏样式设置
         */
        applyTitleBarTheme(0);
        // Initial title and theme match page 0, which the pager shows first.
        tv_app_titlebar_mid.setText(R.string.tv_titlebar_mid_workorder);


        // 返回键
        imgbtn_app_titlebar_left.setOnClickListener(v -> {
            finish();
        });

        // 设置高度

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,  // 宽度匹配父布局
                StatusBarUtily.getStatusBarHeight(this) // 高度为状态栏高度
        );
        // Sizes the placeholder view to the status bar height; applyTitleBarTheme colours it along
        // with the title bar so the colour reaches the top of the screen.
        v_status.setLayoutParams(params);

        /**
         * 3 工单/统计切换
         */
        rg_work_order.setOnCheckedChangeListener((radioGroup, i) -> {
            // The theme mode passed here equals the pager page index: work order is 0 and
            // statistics is 1.
            switch (i) {
                case R.id.rb_work_order_old:
                    applyTitleBarTheme(0);
                    container_pager.setCurrentItem(0);
                    tv_app_titlebar_mid.setText(R.string.tv_titlebar_mid_workorder);
                    break;
                case R.id.rb_work_order_new:
                    applyTitleBarTheme(1);
                    container_pager.setCurrentItem(1);
                    tv_app_titlebar_mid.setText(R.string.tv_titlebar_mid_statistics);
                    break;
            }
        });

        /**
         * 4 筛选
         */
        // 右侧筛选按钮点击事件
        imgbtn_app_titlebar_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the statistics page it shows only the statistics panel and refetches
                // departments on every tap; loadDepartments clears the old lists first.
                if (container_pager.getCurrentItem() == 1) {
                    // 只更改统计页面的滑出菜单
                    ll_statistics_dl.setVisibility(View.VISIBLE);
                    ll_work_order_dl.setVisibility(View.GONE);

                    toggleFilterDrawer();

                    loadDepartments();
                } else {
                    // 重置工单页面的滑出菜单
                    ll_statistics_dl.setVisibility(View.GONE);
                    ll_work_order_dl.setVisibility(View.VISIBLE);

                    // The fragment's tab picks the person filter: tabs 0 and 1 use type 1, tab 2
                    // uses type 2, and tab 3 uses type 3 and also shows the status row. Any other
                    // tab value keeps the previous person list.
                    int i = workOrderFragment.getCurrentTab();
                    if (i == 0 || i == 1) {
                        ll_orderState.setVisibility(View.GONE);

                        tv_personType.setText(R.string.dl_person_me);
                        setupHandlerFilter(1);
                    } else if (i == 2) {
                        ll_orderState.setVisibility(View.GONE);

                        tv_personType.setText(R.string.dl_designator);
                        setupHandlerFilter(2);
                    } else if (i == 3) {
                        ll_orderState.setVisibility(View.GONE);
                        ll_orderState.setVisibility(View.VISIBLE);
                        tv_personType.setText(R.string.dl_person);
                        setupHandlerFilter(3);

                    }
                    // Runs after the panel is configured; if the drawer is already open, this tap
                    // closes it instead.
                    toggleFilterDrawer();
                }


            }
        });
        // 右侧按钮点击事件
        imgbtn_app_titlebar_right.setOnClickListener(v -> {
            // The same button opens a different popup depending on which page is showing.
            if (container_pager.getCurrentItem() == 1) {
                statisticsFragment.showDepartmentMenu(imgbtn_app_titlebar_right);
            } else {
                workOrderFragment.showActionPopup(imgbtn_app_titlebar_right);
            }
        });

        // 创建工单按钮事件
        iv_create.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Tells the create screen that it was opened with source 1.
            bundle.putInt("source", 1);
            startActivity(CreateWorkOrderActivity.class, bundle);
        });


        /**
         * 4.1 普通工单筛选
         */
        // 重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilding the source and status lists restores their "全部" default with new
                // adapters. resetFilter then zeroes the bean fields those adapters and the person
                // filter write and restores the class and project checks.
                setupSourceFilter();
                setupStatusFilter();

                resetFilter();

                // Reset chooses the person filter with the same mapping as the one used when the
                // drawer opens: tab 2 gets type 2 and tab 3 gets type 3.
                int i = workOrderFragment.getCurrentTab();
                if (i == 0 || i == 1) {
                    setupHandlerFilter(1);

                } else if (i == 2) {
                    setupHandlerFilter(2);

                } else if (i == 3) {
                    setupHandlerFilter(3);
                }
            }
        });
        // 抽屉关闭时清空筛选
        dl_work_order.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Source, status and the statistics labels are reset here, but class and project
                // checks are not, so they carry over to the next opening unless the reset button
                // is used.
                filterBean = null;
                setupSourceFilter();
                setupStatusFilter();
                // Placeholder labels only; the next opening overwrites them with default dates
                // through toggleFilterDrawer.
                tv_timeStart.setText("开始时间");
                tv_timeEnd.setText("结束时间");

                // 统计页面的筛选
                tv_xuanzebumen.setText("全部部门");
                tv_xuanzechengyuan.setText("全部成员");
                // With memberList empty, a later statistics search uses only the logged-in user's
                // id unless members are loaded again.
                memberList.clear();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // 确定按钮
        tv_submitsSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 选择了全部
                if (classList.isEmpty() || classList.get(0).isCheck()) {
                    filterBean.setClassIdList(null);
                } else {
                    // 没有选择全部
                    List<Integer> classIdList = new ArrayList<>();
                    for (int i = 1; i < classList.size(); i++) {
                        WorkorderClass workorderClass = classList.get(i);
                        if (workorderClass.isCheck()) {
                            classIdList.add(workorderClass.getClassId());
                        }
                    }
                    filterBean.setClassIdList(classIdList);
                }

                // Same rule as for classes, using project ids; "全部" checked or an empty list gives
                // null.
                if (projectList.isEmpty() || projectList.get(0).isCheck()) {
                    filterBean.setProjectIdList(null);
                } else {
                    List<Integer> projectIdList = new ArrayList<>();
                    for (int i = 1; i < projectList.size(); i++) {
                        WorkorderExt workorderExt = projectList.get(i);
                        if (workorderExt.isCheck()) {
                            projectIdList.add(workorderExt.getWorkorderProjectId());
                        }
                    }
                    filterBean.setProjectIdList(projectIdList);
                }
                // Hands the bean to the fragment and then closes the drawer, which sets filterBean
                // back to null in onDrawerClosed.
                workOrderFragment.applySearch(filterBean);

                toggleFilterDrawer();
            }
        });

        // 退出筛选
        iv_dl_word_order_cancel.setOnClickListener(v -> {
            toggleFilterDrawer();
        });
        // 退出筛选
        iv_dl_cancel.setOnClickListener(v -> {
            toggleFilterDrawer();
        });

        // 选择时间
        tv_timeStart.setOnClickListener(v -> {
            showDatePicker(1);
        });
        tv_timeEnd.setOnClickListener(v -> {
            showDatePicker(2);
        });

        // 选择部门
        tv_xuanzebumen.setOnClickListener(v -> {
            showDepartmentPicker();
        });
        // 搜索按钮1
        bt_seach1.setOnClickListener(v -> {
            // Only closes the drawer without passing filterBean anywhere, so onDrawerClosed
            // discards it.
            toggleFilterDrawer();
        });
        // 搜索按钮2
        bt_seach2.setOnClickListener(v -> {
            List<Long> userIdList = new ArrayList<>();
            // The statistics search filters on the members checked in the member dialog, or on all
            // of the chosen department's members when "全部" is checked. With no department chosen
            // it filters on the logged-in user's id, which must parse as a long, or this throws
            // NumberFormatException.
            for (int i = 1; i < memberList.size(); i++) {
                // The loop starts at 1, so the synthetic id 0 is never sent. Example: [全部 checked,
                // A id 11, B id 12] gives [11, 12]; [全部 unchecked, A checked, B unchecked] gives
                // [11].
                if (memberList.get(0).isCheck() || memberList.get(i).isCheck()) {
                    userIdList.add(memberList.get(i).getUserId());
                }
            }
            if (userIdList.isEmpty()) {
                userIdList.add(Long.parseLong(getActiveUser().getUserInfo().getUserId()));
            }

            // The same bean also carries the start and end dates chosen in the drawer.
            filterBean.setUserIdList(userIdList);
            statisticsFragment.setSearchBean(filterBean);
            toggleFilterDrawer();
        });
        // 选择成员
        tv_xuanzechengyuan.setOnClickListener(v -> {

            // Only a blank department label blocks the dialog. After a drawer close the label
            // reads "全部部门", which passes, and the dialog then shows whatever memberList holds.
            if (StringUtils.isBlank(tv_xuanzebumen.getText().toString())) {
                showToast("请先择部门");
                return;
            }

            showMemberDialog();
        });


        /**
         * 5 来源，状态
         */
        setupSourceFilter();

        setupStatusFilter();

        /**
         * 6 项目分组
         */
        setupTabs();
        setupGroupList();

        setupProjectList();


    }

    /**
     * The picker opens at the current time. The chosen time is written to the label, and the label
     * text is copied into filterBean, so the bean holds exactly the string the user sees.
     */
    private void showDatePicker(int type) {
        String date = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        DateTimePickerDialog startDialog = new DateTimePickerDialog(
                this,
                dateTimeSelectedListener -> {
                    // Writes into filterBean, which is non-null here because the date labels live
                    // inside the open drawer.
                    if (type == 1) {
                        tv_timeStart.setText(DateFormatUtils.long2Str(dateTimeSelectedListener, false));
                        filterBean.setStartDate(tv_timeStart.getText().toString());
                    } else {
                        tv_timeEnd.setText(DateFormatUtils.long2Str(dateTimeSelectedListener, false));
                        filterBean.setEndDate(tv_timeEnd.getText().toString());
                    }
                },
                "1960-01-01 00:00",
                "2100-12-31 23:59");
        startDialog.setCancelable(false);
        startDialog.setScrollLoop(false);
        startDialog.setCanShowPreciseTime(true);
        startDialog.setCanShowAnim(true);
        startDialog.show(date);
    }

    /**
     * The adapter starts with no data; loadClasses later gives it classList.
     */
    private void setupGroupList() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_group.setLayoutManager(llm);
        classAdapter = new ClassFilterAdapter(this);
        rv_group.setAdapter(classAdapter);
    }

    /**
     * Restores the default state, with only the "全部" entry checked. An empty list just refreshes
     * the view.
     */
    private void resetClassChecks() {
        for (int i = 0; i < classList.size(); i++) {
            WorkorderClass workorderClass = classList.get(i);
            if (i == 0) {
                workorderClass.setCheck(true);
            } else {
                workorderClass.setCheck(false);
            }
        }
        classAdapter.notifyDataSetChanged();

    }

    /**
     * Two fixed tabs. Selecting position 0 shows the class list and hides the project list; any
     * other position does the reverse.
     */
    private void setupTabs() {
        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.dl_group));
        tabTitles.add(getResources().getString(R.string.dl_project));


        tb_bar.setTabMode(TabLayout.MODE_FIXED);
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(0)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(1)));


        TabLayoutHelper helper = new TabLayoutHelper(this, tb_bar, tabTitles);
        helper.adjustTabPadding(tb_bar);

        helper.updateTabs();

        tb_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                helper.selectTab(tab);

                if (tb_bar.getSelectedTabPosition() == 0) {
                    rv_group.setVisibility(View.VISIBLE);
                    rv_project.setVisibility(View.GONE);
                } else {
                    rv_group.setVisibility(View.GONE);
                    rv_project.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                helper.unselectTab(tab);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 设置来源
     */
    private void setupSourceFilter() {
        sourceList.clear();

        for (int i = 0; i < 5; i++) {


            WorkOrderDLBean workOrderDLBean = new WorkOrderDLBean();
            if (i == 0) {
                workOrderDLBean.setName("全部");
                workOrderDLBean.setCheck(true);
            }

            if (i == 1) {
                workOrderDLBean.setName("自由创建");
                // 创建来源：1：工单页面创建、2：预警、3：异常
                workOrderDLBean.setWorkorderSource(1);
            }

            // The display order differs from the code order: 异常 is code 3 and comes before 预警,
            // which is code 2, while 消息 is code 4.
            if (i == 2) {
                workOrderDLBean.setName("异常");
                workOrderDLBean.setWorkorderSource(3);
            }

            if (i == 3) {
                workOrderDLBean.setName("预警");
                workOrderDLBean.setWorkorderSource(2);
            }

            if (i == 4) {
                workOrderDLBean.setName("消息");
                workOrderDLBean.setWorkorderSource(4);
            }


            sourceList.add(workOrderDLBean);
        }

        // A three-column grid. A new adapter is created on each call, so any earlier selection is
        // lost.
        LinearLayoutManager llm = new GridLayoutManager(this, 3);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_orderLaiyuan.setLayoutManager(llm);
        sourceAdapter = new FilterAdapter(this, FilterType.SOURCE.type);
        sourceAdapter.setDataList(sourceList);
        rv_orderLaiyuan.setAdapter(sourceAdapter);
    }

    /**
     * 状态
     */
    private void setupStatusFilter() {
        statusList.clear();

        for (int i = 0; i < 3; i++) {
            WorkOrderDLBean workOrderDLBean = new WorkOrderDLBean();
            if (i == 0) {
                workOrderDLBean.setName("全部");

                workOrderDLBean.setCheck(true);
            }

            if (i == 1) {
                workOrderDLBean.setName("进行中");
                workOrderDLBean.setWorkorderStatus(10);
            }

            if (i == 2) {
                workOrderDLBean.setName("已关闭");

                workOrderDLBean.setWorkorderStatus(30);
            }


            statusList.add(workOrderDLBean);
        }

        LinearLayoutManager llm = new GridLayoutManager(this, 3);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_orderState.setLayoutManager(llm);
        statusAdapter = new FilterAdapter(this, FilterType.STATUS.type);
        statusAdapter.setDataList(statusList);
        rv_orderState.setAdapter(statusAdapter);
    }

    /**
     * 项目
     */
    private void setupProjectList() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_project.setLayoutManager(llm);
        projectAdapter = new ProjectFilterAdapter(this);
        rv_project.setAdapter(projectAdapter);
    }

    /**
     * Same reset rule as resetClassChecks, applied to projects.
     */
    private void resetProjectChecks() {
        for (int i = 0; i < projectList.size(); i++) {
            WorkorderExt workorderExt = projectList.get(i);
            if (i == 0) {
                workorderExt.setCheck(true);
            } else {
                workorderExt.setCheck(false);
            }
        }
        projectAdapter.notifyDataSetChanged();

    }


    /**
     * Zeroes every single-choice field the filter adapters write. Dates are kept. The class and
     * project id lists are left alone here, but the confirm button rebuilds them from the check
     * states it restores. It needs a non-null filterBean, which holds because the reset button
     * lives in the open drawer.
     */
    private void resetFilter() {

        // 状态
        filterBean.setWorkorderStatus(0);

        // 处理人
        filterBean.setOperatorType(0);

        // 接收人
        filterBean.setReceiverRelations(0);
        // 来源
        filterBean.setWorkorderSource(0);
        // 指派人
        filterBean.setDesignateUserRelations(0);

        // 项目
        resetProjectChecks();
        // 分类
        resetClassChecks();

    }


    /**
     * 标题栏按钮切换器
     *
     * @param mode mode： 0 default, 1 统计
     */
    private void applyTitleBarTheme(int mode) {
        switch (mode) {
            case 0:
                llayout_app_titlebar.setBackgroundResource(R.color.color_theme);
                v_status.setBackgroundResource(R.color.color_theme);
                imgbtn_app_titlebar_left.setImageResource(R.drawable.app_ic_left);
                imgbtn_app_titlebar_right.setImageResource(R.drawable.screen_add);
                imgbtn_app_titlebar_right2.setImageResource(R.drawable.workorder_filter);
                break;

            case 1:
                llayout_app_titlebar.setBackgroundResource(R.color.color_title_bg_white);
                v_status.setBackgroundResource(R.color.color_title_bg_white);

                imgbtn_app_titlebar_left.setImageResource(R.drawable.app_new_back_arr);
                imgbtn_app_titlebar_right.setImageResource(R.drawable.screen_base_white);
                imgbtn_app_titlebar_right2.setImageResource(R.drawable.statistic_screen);
                break;
        }
    }

    /**
     * Built fresh on every tap from departmentNames as currently loaded, so it is empty if the
     * department fetch has not returned. Confirm calls returnData, which fires onOptionsSelect
     * with the chosen index, and then dismisses the picker.
     */
    private void showDepartmentPicker() {
        OptionsPickerBuilder colorPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards an index outside the name list, for example when the list is empty.
                if (options1 >= departmentNames.size()) {
                    return;
                }
                String department = departmentNames.get(options1);
                tv_xuanzebumen.setText(department);

                // The same index into departments is valid because the two lists are filled
                // together. Loading members then opens the member dialog when the fetch succeeds.
                departmentId = departments.get(options1).getDepartmentId();
                loadMembers();
            }
        }).setLayoutRes(R.layout.mgr_pickview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View view) {
                TextView mTvConfirm = view.findViewById(R.id.tv_confirm);
                TextView mTvCancel = view.findViewById(R.id.tv_cancel);

                mTvConfirm.setOnClickListener(new View.OnClickListener() {

                    @Override

                    public void onClick(View v) {

                        deptPicker.returnData();

                        deptPicker.dismiss();

                    }

                });


                mTvCancel.setOnClickListener(new View.OnClickListener() {

                    @Override

                    public void onClick(View v) {

                        deptPicker.dismiss();

                    }

                });
            }
        });

        // Shown inline rather than as a dialog; outside taps do not dismiss it, so only the custom
        // confirm and cancel buttons close it.
        colorPickerView.isDialog(false);

        colorPickerView.setOutSideCancelable(false);

        deptPicker = colorPickerView.build();

        deptPicker.setPicker(departmentNames);//一级选择器
        deptPicker.show();
    }

    /**
     * Clears both lists before the request. On success the field is replaced by the response's
     * list and the names are appended in the same order. Errors and failures only show a toast.
     */
    private void loadDepartments() {
        departments.clear();
        departmentNames.clear();

        OkGo.<QueryVoLzyResponse<DepartmentListBean>>get(ApiConfig.BASE_URL + "user/api/v2/groupDepartment/searchDepartmentList")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<DepartmentListBean>>(this, false) {
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<DepartmentListBean>> response, String errMsg) {
                        DepartmentListBean res = response.body().getData();
                        // Assigns the response list to the field, while departmentNames stays the
                        // list cleared above; index i still matches across both.
                        departments = res.getDepartmentList();

                        if (departments.size() > 0) {
                            for (int i = 0; i < departments.size(); i++) {
                                String departmentName = departments.get(i).getDepartmentName();
                                departmentNames.add(departmentName);
                            }
                        }
                    }
                });
    }

    /**
     * Clears memberList and requests the members of departmentId. On success it prepends a checked
     * "全部" entry with user id 0 and opens the member dialog, so each department choice opens the
     * dialog by itself.
     */
    private void loadMembers() {
        memberList.clear();

        HttpParams params = new HttpParams();
        params.put("departmentId", departmentId);

        OkGo.<QueryVoLzyResponse<List<DepartmentAllListBean>>>get(ApiConfig.BASE_URL + "user/api/v2/groupDepartmentUser/searchDepartmentUserList")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DepartmentAllListBean>>>(this, false) {
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DepartmentAllListBean>>> response, String errMsg) {
                        List<DepartmentAllListBean> res = response.body().getData();

                        DepartmentAllListBean departmentAllListBean = new DepartmentAllListBean();
                        departmentAllListBean.setCheck(true);
                        departmentAllListBean.setRealName("全部");
                        departmentAllListBean.setUserId(0L);

                        memberList.add(departmentAllListBean);
                        memberList.addAll(res);

                        List<String> memberNames = new ArrayList<>();

                        for (int i = 0; i < memberList.size(); i++) {
                            memberNames.add(memberList.get(i).getRealName());
                        }

                        showMemberDialog();
                    }
                });
    }

    /**
     * Opening creates a new filterBean with default dates. On the work-order page it also fetches
     * classes and projects when either list is empty; each loader clears its own list first.
     * Closing only closes the drawer, and the state is cleared in onDrawerClosed.
     */
    private void toggleFilterDrawer() {
        if (!dl_work_order.isDrawerOpen(5)) {
            dl_work_order.openDrawer(5);
            filterBean = new DLSearchBean();
            // 设置起始结束时间
            tv_timeStart.setText(TimeUtil.getDateMonth());
            tv_timeEnd.setText(TimeUtil.getDateID());
            filterBean.setStartDate(tv_timeStart.getText().toString());
            filterBean.setEndDate(tv_timeEnd.getText().toString());


            // 分类或项目为空时，执行接口，获取分类和项目信息
            if (container_pager.getCurrentItem() == 0) {
                if (classList.size() == 0 || projectList.size() == 0) {
                    loadClasses();
                    loadProjects();
                }
            }
        } else {
            dl_work_order.closeDrawer(5);
        }

    }

    /**
     * Inflates a new view, adapter and dialog on each call, all bound to memberList itself, so row
     * clicks change the check flags that bt_seach2 later reads. The close button dismisses the
     * dialog and writes a summary into the member label.
     */
    private void showMemberDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dl_bottom_work_order_type, null);
        RecyclerView rv_roles = view.findViewById(R.id.rv_roles);

        TextView tv_titlebar_mid = view.findViewById(R.id.tv_titlebar_mid);
        tv_titlebar_mid.setText("全部成员");

        ImageView iv_ic_close = view.findViewById(R.id.iv_ic_close);

        rv_roles.addItemDecoration(new RecyclerVIewLine());

        CommonAdapter<DepartmentAllListBean> memberListAdapter = createMemberAdapter(memberList);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        rv_roles.setOverScrollMode(View.OVER_SCROLL_NEVER);  // 关闭拖动回弹效果
        rv_roles.setLayoutManager(llm);
        rv_roles.setAdapter(memberListAdapter);

        memberListAdapter.setData(memberList);

        memberDialog = new BtnBottomDialog(view, false);
        memberDialog.show(getSupportFragmentManager(), "role");

        iv_ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                memberDialog.dismiss();

                // 遍历确定那些成员被选择了
                if (memberList.get(0).isCheck()) {
                    tv_xuanzechengyuan.setText("全部成员");
                } else {
                    String memberNames = "";
                    for (int i = 1; i < memberList.size(); i++) {
                        DepartmentAllListBean all = memberList.get(i);
                        if (all.isCheck()) {
                            memberNames += all.getRealName() + "、";
                        }
                    }

                    // 没有选中任何成员时不截取末尾的分隔符
                    if (!memberNames.isEmpty()) {
                        memberNames = memberNames.substring(0, memberNames.length() - 1);
                    }
                    tv_xuanzechengyuan.setText(memberNames);
                }
            }
        });


    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Rows show the checked style when the member's flag is set. A click on position 0 clears
     * every flag and checks "全部"; a click on any other row unchecks "全部" and toggles itself. After
     * any click, "全部" and individual members are never checked together.
     */
    protected CommonAdapter<DepartmentAllListBean> createMemberAdapter(List<DepartmentAllListBean> List) {

        CommonAdapter<DepartmentAllListBean> fansAdapter = new CommonAdapter<DepartmentAllListBean>(WorkOrderAndStatisticsActivity.this, R.layout.item_work_person, List) {
            @Override
            public void convert(ViewHolder holder, DepartmentAllListBean all, List<DepartmentAllListBean> List, int position) {
                holder.setText(R.id.tv_username, all.getRealName());

                if (all.isCheck()) {
                    holder.getView(R.id.ll_member).setBackground(getResources().getDrawable(R.drawable.fans_member_item_ck));
                    holder.setTextColor(R.id.tv_username, getResources().getColor(R.color.color_theme));
                } else {
                    holder.getView(R.id.ll_member).setBackground(getResources().getDrawable(R.drawable.fans_member_item));
                    holder.setTextColor(R.id.tv_username, getResources().getColor(R.color.color_black_333333));
                }
            }

        };

        fansAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<DepartmentAllListBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, DepartmentAllListBean bean, int position, List<DepartmentAllListBean> List) {
                // 点击全部，就去除其他选择
                if (position == 0) {
                    // 移除其他选择
                    for (int i = 0; i < List.size(); i++) {
                        List.get(i).setCheck(false);
                    }
                    bean.setCheck(true);
                } else {
                    // 去除全部
                    List.get(0).setCheck(false);
                    if (bean.isCheck()) {
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                    }

                }
                fansAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, DepartmentAllListBean bean) {
                return false;
            }
        });

        return fansAdapter;
    }

    @Override
    protected void reloadInfo() {
    }

    /**
     * 筛选项适配（来源/状态/处理人）
     */
    class FilterAdapter extends ListBaseAdapter<WorkOrderDLBean> {

        /**
         * Holds one FilterType code, which decides the bean field a click writes.
         */
        int filterType;


        public FilterAdapter(Context context, int type) {
            super(context);
            filterType = type;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dl_filter;
        }

        /**
         * Single choice: a click clears every flag in the list, checks the tapped entry, refreshes
         * the view and copies that entry's value into filterBean.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_name = holder.getView(R.id.tv_title);
            tv_name.setText(mDataList.get(position).getName());

            WorkOrderDLBean workOrderDLBean = mDataList.get(position);
            if (workOrderDLBean.isCheck()) {
                tv_name.setBackgroundResource(R.drawable.sp_dl_item_ck);
                tv_name.setTextColor(getResources().getColor(R.color.color_theme));
            } else {
                tv_name.setBackgroundResource(R.drawable.sp_dl_item_nor);
                tv_name.setTextColor(getResources().getColor(R.color.color_gary_555555));
            }


            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 都设置为false
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(false);
                    }

                    // 设置当前为true
                    workOrderDLBean.setCheck(true);
                    // 刷新
                    notifyDataSetChanged();

                    // Both DESIGNATOR and TRANSFER read getDesignateUserRelations, the only
                    // relation value setupHandlerFilter sets on entries for types 1 and 2.
                    if (filterType == FilterType.SOURCE.type) {
                        filterBean.setWorkorderSource(workOrderDLBean.getWorkorderSource());
                    } else if (filterType == FilterType.DESIGNATOR.type) {
                        filterBean.setDesignateUserRelations(workOrderDLBean.getDesignateUserRelations());
                    } else if (filterType == FilterType.TRANSFER.type) {
                        filterBean.setReceiverRelations(workOrderDLBean.getDesignateUserRelations());
                    } else if (filterType == FilterType.HANDLER.type) {
                        filterBean.setOperatorType(workOrderDLBean.getOperatorType());
                    } else if (filterType == FilterType.STATUS.type) {
                        filterBean.setWorkorderStatus(workOrderDLBean.getWorkorderStatus());
                    }

                }
            });
        }
    }

    /**
     * 工单-处理人
     *
     * @param type 1、2 为指派人关系筛选，其他为处理人筛选
     */
    private void setupHandlerFilter(int type) {
        handlerList.clear();

        if (type == 1 || type == 2) {
            handlerMode = type == 1 ? 2 : 3;
            for (int i = 0; i < 4; i++) {
                WorkOrderDLBean workOrderDLBean = new WorkOrderDLBean();
                if (i == 0) {
                    workOrderDLBean.setName("全部");
                    workOrderDLBean.setCheck(true);
                }

                if (i == 1) {
                    // Display order is 客户 (2), 服务商 (3), then 同组织 (1), not numeric order.
                    workOrderDLBean.setName("客户");
                    // 指派人关系：1：同组织用户、2：客户、3：服务商
                    workOrderDLBean.setDesignateUserRelations(2);
                }

                if (i == 2) {
                    workOrderDLBean.setName("服务商");
                    workOrderDLBean.setDesignateUserRelations(3);
                }

                if (i == 3) {
                    workOrderDLBean.setName("同组织");
                    workOrderDLBean.setDesignateUserRelations(1);
                }
                handlerList.add(workOrderDLBean);
            }
        } else {
            handlerMode = 4;
            // 处理人
            for (int i = 0; i < 3; i++) {
                WorkOrderDLBean workOrderDLBean = new WorkOrderDLBean();
                if (i == 0) {
                    workOrderDLBean.setName("全部");
                    workOrderDLBean.setCheck(true);
                }

                if (i == 1) {
                    workOrderDLBean.setName("我处理的");
                    workOrderDLBean.setOperatorType(1);
                }

                if (i == 2) {
                    workOrderDLBean.setName("他人处理的");
                    workOrderDLBean.setOperatorType(2);
                }

                handlerList.add(workOrderDLBean);
            }
        }

        LinearLayoutManager llm = new GridLayoutManager(this, 3);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_chuliRen.setLayoutManager(llm);
        // handlerMode tells the new adapter which bean field its clicks write.
        handlerAdapter = new FilterAdapter(this, handlerMode);
        handlerAdapter.setDataList(handlerList);
        rv_chuliRen.setAdapter(handlerAdapter);
    }

    /**
     * Set only by setupHandlerFilter just before it builds the person adapter; it holds one of the
     * FilterType codes 2, 3 or 4.
     */
    private int handlerMode;

    /**
     * 分类
     */
    public void loadClasses() {
        classList.clear();

        // 加载数据
        HttpParams params = new HttpParams();

        OkGo.<QueryVoLzyResponse<List<WorkorderClass>>>get(ApiConfig.BASE_URL + "workorder/api/v1/workorder/class/list")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<WorkorderClass>>>(this, true) {
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<WorkorderClass>>> response, String errMsg) {
                        List<WorkorderClass> categoris = response.body().getData();

                        WorkorderClass workorderClass = new WorkorderClass();
                        workorderClass.setClassName("全部");
                        workorderClass.setCheck(true);
                        categoris.add(0, workorderClass);

                        classList.addAll(categoris);
                        classAdapter.setDataList(classList);
                        classAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 项目
     */
    public void loadProjects() {
        projectList.clear();

        HttpParams params = new HttpParams();

        OkGo.<QueryVoLzyResponse<List<WorkorderExt>>>get(ApiConfig.BASE_URL + "workorder/api/v1/workorder/query/listWorkorderProject")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<WorkorderExt>>>(this, true) {
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(errMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<WorkorderExt>>> response, String errMsg) {
                        List<WorkorderExt> categoris = response.body().getData();

                        WorkorderExt workorderExt = new WorkorderExt();
                        workorderExt.setWorkorderProjectName("全部");
                        workorderExt.setCheck(true);
                        projectList.add(0, workorderExt);

                        projectList.addAll(categoris);
                        projectAdapter.setDataList(projectList);
                        projectAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 项目筛选适配
     */
    class ProjectFilterAdapter extends ListBaseAdapter<WorkorderExt> {
        public ProjectFilterAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_order_filter_project;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_name = holder.getView(R.id.tv_name);
            ImageView iv_gou = holder.getView(R.id.iv_gou);
            tv_name.setText(mDataList.get(position).getWorkorderProjectName());

            WorkorderExt workorderExt = mDataList.get(position);
            if (workorderExt.isCheck()) {
                tv_name.setTextColor(getResources().getColor(R.color.color_theme_status));
                iv_gou.setVisibility(View.VISIBLE);
            } else {
                tv_name.setTextColor(getResources().getColor(R.color.color_gary_555555));
                iv_gou.setVisibility(View.GONE);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured when the row is bound; notifyDataSetChanged rebinds
                    // every row, so the captured value stays current.
                    if (position == 0) {
                        // 全部的位置重置所有的
                        for (int i = 0; i < mDataList.size(); i++) {
                            WorkorderExt workorderExt = mDataList.get(i);
                            workorderExt.setCheck(false);
                        }

                        workorderExt.setCheck(true);
                    } else {
                        // 去除 全部的选中状态
                        mDataList.get(0).setCheck(false);

                        // 切换当前项的选中状态
                        if (workorderExt.isCheck()) {
                            workorderExt.setCheck(false);
                        } else {
                            workorderExt.setCheck(true);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 分类/分组筛选
     */
    class ClassFilterAdapter extends ListBaseAdapter<WorkorderClass> {
        public ClassFilterAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_order_filter_project;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_name = holder.getView(R.id.tv_name);
            ImageView iv_gou = holder.getView(R.id.iv_gou);
            tv_name.setText(mDataList.get(position).getClassName());

            WorkorderClass bean = mDataList.get(position);
            if (bean.isCheck()) {
                tv_name.setTextColor(getResources().getColor(R.color.color_theme_status));
                iv_gou.setVisibility(View.VISIBLE);
            } else {
                tv_name.setTextColor(getResources().getColor(R.color.color_gary_555555));
                iv_gou.setVisibility(View.GONE);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 0) {
                        // 全部的位置重置所有的
                        for (int i = 0; i < mDataList.size(); i++) {
                            WorkorderClass workorderClass = mDataList.get(i);
                            workorderClass.setCheck(false);
                        }

                        bean.setCheck(true);
                    } else {
                        // 去除 全部的选中状态
                        mDataList.get(0).setCheck(false);

                        // 切换当前项的选中状态
                        if (bean.isCheck()) {
                            bean.setCheck(false);
                        } else {
                            bean.setCheck(true);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }


}
