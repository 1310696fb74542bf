/*
 * Shows the user's exception reports on two swipeable tabs, waiting-for-me and handled, each
 * backed by its own fragment, with a button that opens CreateExceptionReportActivity. initView
 * builds the fragment list and the title list in the same order, hands both to the pager adapter
 * and links the tab bar to the pager. A TabLayoutHelper then restyles the tabs, and the tab
 * listener passes select and unselect events on to it. Nothing is loaded here, so reloadInfo and
 * initData are empty.
 */
package com.dalvovio.platform.activity;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.TableLayoutPagerAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.fragment.ExceptionHaveDoListFragment;
import com.dalvovio.platform.fragment.ExceptionWaitToDoListFragment;
import com.dalvovio.platform.widget.TabLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class ExceptionMyReportActivity extends AppBaseTitleActivity {

    @BindView(R.id.tb_exception_report)
    TabLayout tb_exception_report;
    @BindView(R.id.vp_exception_report)
    ViewPager vp_exception_report;
    @BindView(R.id.iv_exception_report)
    ImageView iv_exception_report;//上报按钮

    private List<Fragment> fragments;
    private List<String> tabTitles;
    private TableLayoutPagerAdapter pagerAdapter;

    @Override
    public int setView() {
        return R.layout.activity_exception_report;
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        iv_exception_report.setOnClickListener(v -> startActivity(CreateExceptionReportActivity.class));//新建
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle(R.string.exception_report);
        setBackIcon(R.drawable.shape_white_back);
        setBottomLineVisible(false);

        // Order matters: fragment i appears under tabTitles i, so both lists must grow together.
        fragments = new ArrayList<>();
        fragments.add(new ExceptionWaitToDoListFragment());//待我处理
        fragments.add(new ExceptionHaveDoListFragment());//已处理

        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.exception_wait_to_do));//待我处理
        tabTitles.add(getResources().getString(R.string.exception_have_do));//已处理

        tb_exception_report.setTabMode(TabLayout.MODE_FIXED);
        tb_exception_report.addTab(tb_exception_report.newTab().setText(tabTitles.get(0)));
        tb_exception_report.addTab(tb_exception_report.newTab().setText(tabTitles.get(1)));

        pagerAdapter = new TableLayoutPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        vp_exception_report.setAdapter(pagerAdapter);
        tb_exception_report.setupWithViewPager(vp_exception_report);
        // Keeps pages up to two positions away alive, so with two tabs neither page is torn down
        // when the user switches.
        vp_exception_report.setOffscreenPageLimit(2);

        TabLayoutHelper tabHelper = new TabLayoutHelper(this, tb_exception_report, tabTitles);
        tabHelper.adjustTabPadding(tb_exception_report);
        tabHelper.updateTabs();

        // Once the helper has styled the tabs, each later selection change goes to it; reselecting
        // the current tab does nothing.
        tb_exception_report.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabHelper.selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabHelper.unselectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void reloadInfo() {
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }


}
