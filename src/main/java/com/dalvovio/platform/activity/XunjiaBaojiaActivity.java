/*
 * Runs a four-page tabbed screen of inquiry and quote lists, with a right-hand filter drawer and a
 * sort popup that both act on whichever page is showing. initData builds the four fragments, the
 * tab titles and the pager, fills the category and status chip grids locally and fetches the
 * company labels from the server. Chip taps, label selection, the date pickers and the reset
 * button all write into the one searchBean. The submit button hands that bean to the fragment at
 * the pager's current index, and the popup options pass sort type 1 or 2 the same way. The order
 * of the fragment list, the tab titles and the index checks in both dispatchers must stay aligned.
 */
package com.dalvovio.platform.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.TableLayoutPagerAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.DLXunjiaSearchBean;
import com.dalvovio.platform.bean.GroupCompanyList;
import com.dalvovio.platform.bean.XunjiaLeibieBean;
import com.dalvovio.platform.fragment.DaitianBaojiaFragment;
import com.dalvovio.platform.fragment.MineBaojiaFragment;
import com.dalvovio.platform.fragment.MineXunjiaFragment;
import com.dalvovio.platform.fragment.XunjiaJieshuFragment;
import com.dalvovio.platform.widget.LabelsView;
import com.dalvovio.platform.widget.TabLayoutHelper;
import com.dalvovio.platform.widget.TwoOptionPopup;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import util.DateFormatUtils;

import view.DateTimePickerDialog;

/**
 * Every view field is bound from activity_xunjia_baojia by BindView, so none of them can be used
 * before the base class has bound the layout.
 */
public class XunjiaBaojiaActivity extends BaseActivity {
    @BindView(R.id.llayout_app_titlebar)
    LinearLayout llayout_app_titlebar;
    @BindView(R.id.v_status)
    View v_status;
    @BindView(R.id.tv_app_titlebar_mid)
    TextView tv_app_titlebar_mid;
    @BindView(R.id.imgbtn_app_titlebar_left)
    ImageView imgbtn_app_titlebar_left;
    @BindView(R.id.imgbtn_app_titlebar_right)
    ImageView imgbtn_app_titlebar_right;
    @BindView(R.id.tb_bar)
    TabLayout tb_bar;
    @BindView(R.id.vp_xunjiabaojia)
    ViewPager vp_xunjiabaojia;
    @BindView(R.id.imgbtn_app_titlebar_right2)
    ImageView imgbtn_app_titlebar_right2;
    private TableLayoutPagerAdapter pagerAdapter;
    /**
     * Page order here (0 to 3) is the index that onPageSelected, the submit handler and
     * notifyCurrentFragment test against.
     */
    private List<Fragment> fragments;
    private List<String> tabTitles;
    private TwoOptionPopup titlePopup;

    /**
     * The four fragments are kept as fields as well as in fragments so the dispatchers can call
     * typed methods on them; they are the same instances, in the same order, as the list entries.
     */
    public MineXunjiaFragment mineXunjiaFragment;
    public MineBaojiaFragment mineBaojiaFragment;
    public DaitianBaojiaFragment daitianBaojiaFragment;
    public XunjiaJieshuFragment xunjiaJieshuFragment;

    @BindView(R.id.dl_xunjia)
    DrawerLayout dl_xunjia;
    @BindView(R.id.rv_zhuangtai)
    RecyclerView rv_zhuangtai;
    @BindView(R.id.rv_orderLeibie)
    RecyclerView rv_orderLeibie;
    @BindView(R.id.labelsView)
    LabelsView labelsView;
    @BindView(R.id.bt_submit)
    Button bt_submit;
    @BindView(R.id.bt_chongzhi)
    Button bt_chongzhi;
    @BindView(R.id.rl_startTime)
    RelativeLayout rl_startTime;
    @BindView(R.id.tv_beginTime)
    TextView tv_beginTime;
    @BindView(R.id.rl_endTime)
    RelativeLayout rv_endTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.iv_dl_word_order_cancel)
    ImageView iv_dl_word_order_cancel;
    /**
     * Backing lists for the drawer's chip grids and company labels; the adapters and listeners
     * mutate the check flags on these same objects.
     */
    private List<XunjiaLeibieBean> categoryList = new ArrayList<>();
    private List<XunjiaLeibieBean> statusList = new ArrayList<>();
    /**
     * Index 0 is always the synthetic "all" entry with groupId 0 once loading succeeds, so label
     * positions map straight onto this list.
     */
    private List<GroupCompanyList> companyList = new ArrayList<>();
    private XunjiaCategoryAdapter categoryAdapter;
    private XunjiaStatusAdapter statusAdapter;
    /**
     * Holds the single set of filter values that every drawer control edits and that submit passes
     * to the current page.
     */
    DLXunjiaSearchBean searchBean = new DLXunjiaSearchBean();
    @BindView(R.id.ll_zhuangtai)
    LinearLayout ll_zhuangtai;
    @BindView(R.id.iv_create_xunjia)
    ImageView iv_create_xunjia;

    @Override
    public int setView() {
        return R.layout.activity_xunjia_baojia;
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

    /**
     * Five chips: index 0 is the pre-checked "all" entry with no type set, and indexes 1 to 4
     * carry toolInquiryType 1 to 4; clear() makes a second call rebuild the list instead of
     * appending to it.
     */
    private void initCategoryList() {
        categoryList.clear();
        for (int i = 0; i < 5; i++) {
            XunjiaLeibieBean bean = new XunjiaLeibieBean();
            if (i == 0) {
                bean.setName("全部");
                bean.setCheck(true);
            }

            if (i == 1) {
                bean.setName("运输");
                bean.setToolInquiryType(1);
            }
            if (i == 2) {
                bean.setName("仓储");
                bean.setToolInquiryType(2);
            }
            if (i == 3) {
                bean.setName("货代");
                bean.setToolInquiryType(3);
            }
            if (i == 4) {
                bean.setName("其他");
                bean.setToolInquiryType(4);
            }

            categoryList.add(bean);
        }
        // GridLayoutManager extends LinearLayoutManager, so it can be held in that type; with 3
        // columns the five category chips lay out as a row of 3 and a row of 2.
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_orderLeibie.setLayoutManager(gridLayoutManager);
        categoryAdapter = new XunjiaCategoryAdapter(this);
        categoryAdapter.setDataList(categoryList);
        rv_orderLeibie.setAdapter(categoryAdapter);
    }

    /**
     * Three status chips: index 0 is the pre-checked "all" entry, and indexes 1 and 2 carry type
     * values 3 and 4.
     */
    private void initStatusList() {
        statusList.clear();
        for (int i = 0; i < 3; i++) {
            XunjiaLeibieBean bean = new XunjiaLeibieBean();
            if (i == 0) {
                bean.setName("全部");
                bean.setCheck(true);
            }

            if (i == 1) {
                bean.setName("已完成");
                bean.setToolInquiryType(3);
            }
            if (i == 2) {
                bean.setName("已终止");
                bean.setToolInquiryType(4);
            }

            statusList.add(bean);
        }
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_zhuangtai.setLayoutManager(gridLayoutManager);
        statusAdapter = new XunjiaStatusAdapter(this);
        statusAdapter.setDataList(statusList);
        rv_zhuangtai.setAdapter(statusAdapter);
    }

    /**
     * Fetches the group company list asynchronously, so the labels stay empty until onSuccess
     * runs, and the reset button guards for that case.
     */
    private void loadGroupCompanies() {
        OkGo.<QueryVoLzyResponse<List<GroupCompanyList>>>get(ApiConfig.BASE_URL + "user/api/v1/edoeGroup/groupCustomer")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<GroupCompanyList>>>(this, false) {


                    // Error and failure paths both run the base callback handling first, then show
                    // the message as a toast.
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        XunjiaBaojiaActivity.this.showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        XunjiaBaojiaActivity.this.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<GroupCompanyList>>> response, String msg) {
                        List<GroupCompanyList> lists = response.body().getData();
                        // A local "all" entry with groupId 0 is placed ahead of the server
                        // entries, matching the groupId 0 that reset writes into searchBean.
                        GroupCompanyList list = new GroupCompanyList();
                        list.setGroupId(0);
                        list.setGroupCompany("全部");
                        companyList.add(list);
                        companyList.addAll(lists);
                        // Each label shows the entry's groupCompany text, and the label index
                        // equals the index in companyList.
                        labelsView.setLabels(companyList, new LabelsView.LabelTextProvider<GroupCompanyList>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, GroupCompanyList data) {
                                return data.getGroupCompany();
                            }
                        });
                        // Selecting index 0 again after the labels are replaced keeps the "all"
                        // entry highlighted once the real data arrives.
                        labelsView.setSelects(new int[]{0});
                    }
                });
    }


    /**
     * Builds the popup shown from the right title-bar icon; the mixed list of zeros, string ids
     * and a drawable id goes to TwoOptionPopup as is, so its order must match what that class
     * reads. This has to run before titlePopup.setListener in initData, which would otherwise see
     * a null popup.
     */
    private void initPopupMenu() {
        List<Integer> icons = new ArrayList<>();
        icons.add(0);
        icons.add(R.string.order_category);
        icons.add(0);
        icons.add(R.string.order_status);
        icons.add(com.finddreams.language.R.mipmap.edoe_founction_valuations);
        titlePopup = new TwoOptionPopup(this, icons, 170);
    }

    @Override
    public void initData() {
        // Starting page index from the caller, defaulting to 0; it is applied only at the end,
        // after the page listener is registered.
        int current = getIntent().getIntExtra("current", 0);

        llayout_app_titlebar.setBackgroundResource(R.color.cor_main_color);
        v_status.setBackgroundResource(R.color.cor_main_color);
        imgbtn_app_titlebar_left.setImageResource(R.mipmap.b_back);
        imgbtn_app_titlebar_right.setImageResource(R.mipmap.point);
        imgbtn_app_titlebar_right2.setImageResource(R.mipmap.filter);
        tv_app_titlebar_mid.setText(R.string.title_order_xunjia_bao_jia);

        fragments = new ArrayList<>();
        mineXunjiaFragment = new MineXunjiaFragment();
        mineBaojiaFragment = new MineBaojiaFragment();
        daitianBaojiaFragment = new DaitianBaojiaFragment();
        xunjiaJieshuFragment = new XunjiaJieshuFragment();
        fragments.add(mineXunjiaFragment);
        fragments.add(mineBaojiaFragment);
        fragments.add(daitianBaojiaFragment);
        fragments.add(xunjiaJieshuFragment);

        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.mine_xunjia));
        tabTitles.add(getResources().getString(R.string.mine_baojia));
        tabTitles.add(getResources().getString(R.string.daidian_baojia));
        tabTitles.add(getResources().getString(R.string.xunjia_jieshu));

        tb_bar.setTabMode(TabLayout.MODE_FIXED);
        // 添加Tab
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(0)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(1)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(2)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(3)));

        // The adapter gets the same title list, so setupWithViewPager labels the tabs from
        // tabTitles.
        pagerAdapter = new TableLayoutPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp_xunjiabaojia.setAdapter(pagerAdapter);
        tb_bar.setupWithViewPager(vp_xunjiabaojia);

        // A limit of 4 covers all four pages, so no page fragment is destroyed while the user
        // swipes between them.
        vp_xunjiabaojia.setOffscreenPageLimit(4);

        // The chip grids are filled synchronously here, while the company labels arrive later from
        // the network.
        initCategoryList();
        initStatusList();
        loadGroupCompanies();

        // 创建TabLayoutHelper实例
        TabLayoutHelper tabHelper = new TabLayoutHelper(this, tb_bar, tabTitles);
        // 自动调整Tab边距
        tabHelper.adjustTabPadding(tb_bar);
        // 初始化基础样式
        tabHelper.updateTabs();

        //弹窗
        initPopupMenu();

        // 仅在最后一页显示状态筛选
        vp_xunjiabaojia.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The status filter row applies only to the fourth page (index 3); every other
                // page hides it with GONE so it takes no space in the drawer.
                if(position==3){
                    ll_zhuangtai.setVisibility(View.VISIBLE);
                }else{
                    ll_zhuangtai.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 注册 Tab 切换监听器
        tb_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The helper restyles the chosen tab and the previously chosen one, keeping the
                // look set up by updateTabs in step with the selection.
                tabHelper.selectTab(tab); // 选中时操作
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabHelper.unselectTab(tab); // 取消选中时操作
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 标题栏左侧点击事件
        imgbtn_app_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XunjiaBaojiaActivity.this.finish();
            }
        });

        // 右侧按钮点击事件
        imgbtn_app_titlebar_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter icon opens the drawer when it is closed and closes it when it is
                // open.
                toggleDrawer();
            }
        });

        imgbtn_app_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers the window before initPopupMenu has run; here it has
                // already run.
                if (titlePopup != null) {
                    titlePopup.showAt(imgbtn_app_titlebar_right);
                }
            }
        });

        // 设置弹窗选项点击监听
        titlePopup.setListener(new TwoOptionPopup.OnTwoOptionClickListener() {
            @Override
            public void onFirstOption() {
                // Option one sends sort type 1 and option two sends type 2 to whichever page is
                // showing when the option is tapped.
                notifyCurrentFragment(1);
            }

            @Override
            public void onSecondOption() {
                notifyCurrentFragment(2);
            }
        });
        dl_xunjia.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // SINGLE select means at most one company label is selected at a time, and the listener
        // reports each change.
        labelsView.setSelectType(LabelsView.SelectType.SINGLE);
        labelsView.setOnLabelSelectChangeListener(new LabelsView.LabelSelectListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelected, int position) {
                // All check flags are cleared first, then only the changed position takes
                // isSelected; for example, picking label 2 sets groupId to
                // companyList.get(2).getGroupId().
                for (int i = 0; i < companyList.size(); i++) {
                    companyList.get(i).setCheck(false);
                }
                companyList.get(position).setCheck(isSelected);
                if (searchBean != null) {
                    searchBean.setGroupId(companyList.get(position).getGroupId());
                }
            }
        });
        // Runs before the companies have loaded, when companyList is still empty; onSuccess
        // repeats the same selection once the labels exist.
        labelsView.setSelects(new int[]{0});

        // 重置按钮点击事件
        bt_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset puts the category chips back to index 0 only and writes type 0 into
                // searchBean.
                for (int i = 0; i < categoryList.size(); i++) {
                    categoryList.get(i).setCheck(false);
                }
                categoryList.get(0).setCheck(true);
                categoryAdapter.setDataList(categoryList);
                categoryAdapter.notifyDataSetChanged();
                searchBean.setToolInquiryType(0);
                for (int i = 0; i < statusList.size(); i++) {
                    statusList.get(i).setCheck(false);
                }
                statusList.get(0).setCheck(true);
                statusAdapter.notifyDataSetChanged();
                // The status value comes from the first status entry, whose type initStatusList
                // never sets, so reset writes whatever that "all" entry holds.
                searchBean.setStatusList(statusList.get(0).getToolInquiryType());
                for (int i = 0; i < companyList.size(); i++) {
                    companyList.get(i).setCheck(false);
                }
                // 公司列表可能尚未加载
                if (!companyList.isEmpty()) {
                    companyList.get(0).setCheck(true);
                }
                labelsView.setSelects(new int[]{0});

                // Group id 0 is the id given to the synthetic "all" entry, so the filter matches
                // the highlighted label.
                searchBean.setGroupId(0);
                tv_beginTime.setText("");
                tv_endTime.setText("");
                // Both dates are cleared on screen and in the bean, so a later submit sends empty
                // strings instead of the old range.
                searchBean.setBeginTime("");
                searchBean.setEndTime("");
            }
        });

        // 提交筛选结果
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the visible page receives the bean; the other pages keep whatever they were
                // last given.
                int index = vp_xunjiabaojia.getCurrentItem();
                // 根据当前页通知对应Fragment筛选
                if (index == 0) {
                    mineXunjiaFragment.setSearchBean(searchBean);
                } else if (index == 1) {
                    mineBaojiaFragment.setSearchBean(searchBean);
                } else if (index == 2) {
                    daitianBaojiaFragment.setSearchBean(searchBean);
                } else if (index == 3) {
                    xunjiaJieshuFragment.setSearchBean(searchBean);
                }
                // 关闭抽屉
                toggleDrawer();
            }
        });

        iv_dl_word_order_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDrawer();
            }
        });
        rl_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 writes the start date and type 2 the end date; showDatePicker treats any
                // value other than 1 as the end date.
                showDatePicker(1);//1头部开始时间，2尾部结束时间
            }
        });
        rv_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(2);//1头部开始时间，2尾部结束时间
            }
        });
        iv_create_xunjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(CreateXunJiaActivity.class);
            }
        });
        // Runs after the page listener is registered, so a starting page of 3 shows the status
        // row; when current is 0 the page does not change and the row keeps its layout visibility.
        vp_xunjiabaojia.setCurrentItem(current);
    }

    // 通知当前Fragment方法
    private void notifyCurrentFragment(int type) {
        // Indexes here follow the fragment list order set in initData; an index outside 0 to 3
        // does nothing.
        int currentPage = vp_xunjiabaojia.getCurrentItem();
        if (currentPage == 0) {
            mineXunjiaFragment.setOrderByType(type);
        } else if (currentPage == 1) {
            mineBaojiaFragment.setOrderByType(type);
        } else if (currentPage == 2) {
            daitianBaojiaFragment.setOrderByType(type);
        } else if (currentPage == 3) {
            xunjiaJieshuFragment.setOrderByType(type);
        }
    }

    // 切换抽屉状态
    private void toggleDrawer() {
        // The drawer is anchored on the right, so every open and close check uses Gravity.RIGHT.
        if (!dl_xunjia.isDrawerOpen(Gravity.RIGHT)) {
            dl_xunjia.openDrawer(Gravity.RIGHT);
        } else {
            dl_xunjia.closeDrawer(Gravity.RIGHT);
        }
    }

    private void showDatePicker(int type) {//1开始时间，2结束时间
        // The current time string is used both as the picker's default value and as its initial
        // position.
        String currentTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        // The picked date is formatted into the text view and then read back, so the bean stores
        // exactly the string shown; the picker is limited to the 1960 to 2100 range passed here.
        DateTimePickerDialog timePickerDialog = new DateTimePickerDialog(this, date -> {
            if (type == 1) {
                tv_beginTime.setText(DateFormatUtils.long2Str(date, false));
                searchBean.setBeginTime(tv_beginTime.getText().toString());
            } else {
                tv_endTime.setText(DateFormatUtils.long2Str(date, false));
                searchBean.setEndTime(tv_endTime.getText().toString());
            }
        }, "1960-01-01 00:00", "2100-12-31 23:59");

        // Seconds and time are hidden and only the date is shown, so the user picks a whole day
        // and the stored value is the formatted date alone.
        timePickerDialog.setShowSeconds(false);
        timePickerDialog.setShowTime(false);
        timePickerDialog.setShowDate(true);
        timePickerDialog.setLoop(true);
        timePickerDialog.setDefaultValue(currentTime);
        timePickerDialog.show(currentTime);
    }

    /**
     * Status chips as a single-choice list: tapping one unchecks all the others and writes its
     * type into searchBean's status field.
     */
    class XunjiaStatusAdapter extends ListBaseAdapter<XunjiaLeibieBean> {

        public XunjiaStatusAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_user_type_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_type = holder.getView(R.id.tv_type);
            tv_type.setText(mDataList.get(position).getName());
            final XunjiaLeibieBean item = mDataList.get(position);
            // A checked item gets the yellow background and main-color text, and an unchecked one
            // the group background and black text; both branches set both values because holders
            // are recycled.
            if (item.isCheck()) {
                tv_type.setBackgroundResource(R.drawable.yellow_10dp);
                tv_type.setTextColor(getResources().getColor(R.color.cor_main_color));
            } else {
                tv_type.setBackgroundResource(R.drawable.group_bg_shape);
                tv_type.setTextColor(getResources().getColor(R.color.cor_black1));
            }
            tv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler captures item from this bind, so the value written into
                    // searchBean comes from the tapped entry even after later rebinds.
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(false);
                    }
                    item.setCheck(true);

                    searchBean.setStatusList(item.getToolInquiryType());

                    // A full redraw is needed because the chip that was checked before may sit at
                    // any position.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Category chips work the same way as the status adapter but write toolInquiryType; the "all"
     * chip writes whatever type its bean holds, since initCategoryList never sets one for it.
     */
    class XunjiaCategoryAdapter extends ListBaseAdapter<XunjiaLeibieBean> {

        public XunjiaCategoryAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_user_type_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_type = holder.getView(R.id.tv_type);
            tv_type.setText(mDataList.get(position).getName());
            final XunjiaLeibieBean item = mDataList.get(position);
            if (item.isCheck()) {
                tv_type.setBackgroundResource(R.drawable.yellow_10dp);
                tv_type.setTextColor(getResources().getColor(R.color.cor_main_color));
            } else {
                tv_type.setBackgroundResource(R.drawable.group_bg_shape);
                tv_type.setTextColor(getResources().getColor(R.color.cor_black1));
            }
            tv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setCheck(false);
                    }
                    item.setCheck(true);

                    // Tapping a category only updates the bean; the page does not change until
                    // submit passes the bean to the current fragment.
                    searchBean.setToolInquiryType(item.getToolInquiryType());

                    notifyDataSetChanged();
                }
            });
        }
    }
}
