/*
 * Shows warning records in two tabs, pending and handled, each backed by a fragment in a
 * ViewPager. initData reads groupId and warningConfigId from the intent and gives both to each
 * fragment before it is added. It then builds the adapter from the fragment list and title list in
 * the same order, so index 0 is pending and index 1 is handled in both lists. TabLayoutHelper
 * restyles the tabs when the selection changes.
 */
package com.dalvovio.platform.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.TableLayoutPagerAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.fragment.WarnDaichuliFragment;
import com.dalvovio.platform.fragment.WarnYichuliFragment;
import com.dalvovio.platform.widget.TabLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class WarnRecordActivity extends AppBaseTitleActivity {

    @BindView(R.id.tb_bar)
    TabLayout tb_bar;
    @BindView(R.id.vp_detail)
    ViewPager vp_detail;

    private List<String> titles;
    /**
     * Public, so code outside this activity can reach the two fragment instances.
     */
    public WarnDaichuliFragment pendingFragment;//待处理
    public WarnYichuliFragment handledFragment;//已处理

    private List<Fragment> fragments;
    private TableLayoutPagerAdapter pagerAdapter;
    private int warningConfigId;
    private int groupId;

    @Override
    public void initView() {
        setBackground(R.color.common_background_color);
        setTitle(R.string.warn_record);
        setBottomLineVisible(false);
    }

    @Override
    public void initData() {
        // Both ids default to 0 when the launching intent does not carry them.
        warningConfigId = getIntent().getIntExtra("warningConfigId", 0);
        groupId = getIntent().getIntExtra("groupId", 0);
        fragments = new ArrayList<>();
        pendingFragment = new WarnDaichuliFragment();
        // The query values are set before the fragments reach the adapter, so they are in place
        // before either page is shown.
        pendingFragment.setQueryParams(groupId, warningConfigId);
        handledFragment = new WarnYichuliFragment();
        handledFragment.setGroupAndConfig(groupId, warningConfigId);

        fragments.add(pendingFragment);
        fragments.add(handledFragment);
        titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.pending));
        titles.add(getResources().getString(R.string.handled));


        tb_bar.setTabMode(TabLayout.MODE_FIXED);//设置tab模式，当前为系统默认模式

        tb_bar.addTab(tb_bar.newTab().setText(titles.get(0)));
        tb_bar.addTab(tb_bar.newTab().setText(titles.get(1)));

        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        pagerAdapter = new TableLayoutPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vp_detail.setAdapter(pagerAdapter);
        tb_bar.setupWithViewPager(vp_detail);
        // With only two pages, a limit of 1 keeps the page that is not showing alive while the
        // other is displayed.
        vp_detail.setOffscreenPageLimit(1);

        // Built after the tabs are linked to the pager, so the helper adjusts the tabs that are
        // actually shown.
        TabLayoutHelper tabHelper = new TabLayoutHelper(this, tb_bar, titles);
        tabHelper.adjustTabPadding(tb_bar);
        tabHelper.updateTabs();
        tb_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabHelper.selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabHelper.unselectTab(tab);
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }




    @Override
    public void initAction() {
        setLeftAction(view -> finish());

    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_warn_record;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

}
