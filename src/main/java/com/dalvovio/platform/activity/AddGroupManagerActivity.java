/*
 * Shows two swipeable pages, a group page and a manager page, under a fixed two-tab bar, with a
 * close icon that finishes the activity. All setup happens in initData. It builds the fragment
 * list and the title list in matching order and hands both to a pager adapter. It then links the
 * tab bar to the pager and lets a helper restyle tabs as selection changes.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.TableLayoutPagerAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.fragment.GroupOrderFragment;
import com.dalvovio.platform.fragment.ManagerOrderFragment;
import com.dalvovio.platform.widget.TabLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class AddGroupManagerActivity extends BaseActivity {

    @BindView(R.id.tb_bar)
    TabLayout tb_bar;


    @BindView(R.id.vp_detail)
    ViewPager vp_detail;

    @BindView(R.id.iv_closeActivity)
    ImageView iv_closeActivity;

    /**
     * Index i here pairs with index i of tabTitles, and the adapter and tab helper both receive
     * the two lists in that order.
     */
    private List<Fragment> fragments;
    private List<String> tabTitles;
    private TableLayoutPagerAdapter pagerAdapter;

    public GroupOrderFragment groupOrderFragment;
    public ManagerOrderFragment managerOrderFragment;
    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.add_group_manager_activity;
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        groupOrderFragment = new GroupOrderFragment();
        managerOrderFragment = new ManagerOrderFragment();
        fragments.add(groupOrderFragment);
        fragments.add(managerOrderFragment);

        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.mfragment_msg_callName1));
        tabTitles.add(getResources().getString(R.string.add_group_manager_AddManager));

        tb_bar.setTabMode(TabLayout.MODE_FIXED);

        // setupWithViewPager below removes these tabs and rebuilds the tabs from the adapter's
        // page titles.
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(0)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(1)));
        pagerAdapter = new TableLayoutPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp_detail.setAdapter(pagerAdapter);

        tb_bar.setupWithViewPager(vp_detail);
        // A limit of 2 keeps both pages alive off-screen, so switching tabs does not rebuild
        // either fragment's views.
        vp_detail.setOffscreenPageLimit(2);

        // Built after the tab bar is linked to the pager, so it works on the tabs that linking
        // created. Padding and tab updates run before the listener starts toggling selection.
        final TabLayoutHelper tabHelper = new TabLayoutHelper(this, tb_bar,tabTitles);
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

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        iv_closeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
