/*
 * Hosts four work order lists in a ViewPager with a TabLayout and a sort menu, and routes search
 * and sort choices to them. initData creates the four child fragments, their tab titles, the pager
 * adapter and the popup. showActionPopup, applySearch, getCurrentTab and setCurrentTab all use
 * what initData builds, so they must not be called before it runs. A sort choice goes to all four
 * lists at once, while a search goes only to the list whose tab is on screen.
 */
package com.dalvovio.platform.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.TableLayoutPagerAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.DLSearchBean;
import com.dalvovio.platform.widget.IconMenuPopup;
import com.dalvovio.platform.widget.TabLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderFragment extends BaseFragment {

    @BindView(R.id.tb_bar)
    TabLayout tb_bar;

    @BindView(R.id.vp_work)
    ViewPager vp_work;

    private List<Fragment> fragments;

    /**
     * Public so other code can reach each list directly; initData replaces them with new instances
     * each time it runs.
     */
    public MineDaiBanFragment mineDaiBanFragment;
    public ChaoSongMineFragment chaoSongMineFragment;
    public MineFaQIFragment mineFaQiFragment;
    public YiChuLiFragment yiChuLiFragment;


    private List<String> tabTitles;
    private TableLayoutPagerAdapter pagerAdapter;
    private IconMenuPopup actionPopup;
    /**
     * Tab to show first; it is set only by the one-argument constructor.
     */
    private int startIndex;

    /**
     * The no-arg constructor lets the system re-create this fragment after process death; the
     * start tab then defaults to 0.
     */
    public WorkOrderFragment() {
    }

    public WorkOrderFragment(int index) {
        startIndex = index;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_work;
    }

    /**
     * actionPopup is created only in initData, so this must not be called before initData has run.
     */
    public void showActionPopup(View anchorView) {
        actionPopup.show(anchorView);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        mineDaiBanFragment = new MineDaiBanFragment();
        chaoSongMineFragment = new ChaoSongMineFragment();
        mineFaQiFragment = new MineFaQIFragment();
        yiChuLiFragment = new YiChuLiFragment();

        // The position of each fragment in this list is the page index that applySearch and
        // getCurrentTab use, from 0 to 3.
        fragments.add(mineDaiBanFragment);
        fragments.add(chaoSongMineFragment);
        fragments.add(mineFaQiFragment);
        fragments.add(yiChuLiFragment);

        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.pending_my_bar_item_title));
        tabTitles.add(getResources().getString(R.string.unread_bar_item_title));
        tabTitles.add(getResources().getString(R.string.sent_bar_item_title));
        tabTitles.add(getResources().getString(R.string.haveProcessed));

        tb_bar.setTabMode(TabLayout.MODE_FIXED);
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(0)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(1)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(2)));
        tb_bar.addTab(tb_bar.newTab().setText(tabTitles.get(3)));

        pagerAdapter = new TableLayoutPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        vp_work.setAdapter(pagerAdapter);
        tb_bar.setupWithViewPager(vp_work);

        // A limit of 4 keeps all four pages attached while any one of them is shown, so switching
        // tabs does not rebuild the lists.
        vp_work.setOffscreenPageLimit(4);

        // This runs after setAdapter because ViewPager ignores setCurrentItem while it has no
        // adapter.
        vp_work.setCurrentItem(startIndex);

        TabLayoutHelper tabLayoutHelper = new TabLayoutHelper(getActivity(), tb_bar, tabTitles);
        tabLayoutHelper.adjustTabPadding(tb_bar);
        tabLayoutHelper.updateTabs();
        // The helper restyles tabs when the selection changes; reselecting a tab does nothing.
        tb_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayoutHelper.selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabLayoutHelper.unselectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Passed unchanged to IconMenuPopup together with 140. Each sort label string resource is
        // preceded by a 0, and the list ends with a drawable.
        List<Integer> selectorArr = new ArrayList<>();
        selectorArr.add(0);
        selectorArr.add(R.string.work_order_sort_newest);
        selectorArr.add(0);
        selectorArr.add(R.string.work_order_sort_oldest);
        selectorArr.add(0);
        selectorArr.add(R.string.work_order_sort_end_time);
        selectorArr.add(R.drawable.ic_work_order);

        actionPopup = new IconMenuPopup(getActivity(),
                selectorArr,
                140);

        // 三个菜单项分别切换各列表的排序方式
        actionPopup.setListener(new IconMenuPopup.IconMenuListener() {
            @Override
            public void onFirstItemClick() {
                // The first, second and third items send order types 1, 2 and 3 to every list, so
                // after any menu choice all four lists share the same order type.
                mineDaiBanFragment.setOrderByType(1);
                chaoSongMineFragment.setOrderByType(1);
                mineFaQiFragment.setOrderByType(1);
                yiChuLiFragment.setOrderByType(1);
            }

            @Override
            public void onSecondItemClick() {
                mineDaiBanFragment.setOrderByType(2);
                chaoSongMineFragment.setOrderByType(2);
                mineFaQiFragment.setOrderByType(2);
                yiChuLiFragment.setOrderByType(2);
            }

            @Override
            public void onThirdItemClick() {
                mineDaiBanFragment.setOrderByType(3);
                chaoSongMineFragment.setOrderByType(3);
                mineFaQiFragment.setOrderByType(3);
                yiChuLiFragment.setOrderByType(3);
            }
        });
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    /**
     * Uses the tab shown now. Indexes 0, 1 and 2 pick the first three lists, and any other index,
     * including 3, goes to the last one.
     */
    public void applySearch(DLSearchBean searchBean) {
        int currentItem = vp_work.getCurrentItem();
        if(currentItem == 0){
            mineDaiBanFragment.setSearchBean(searchBean);
        }else if(currentItem == 1){
            chaoSongMineFragment.setSearchBean(searchBean);
        }else if(currentItem == 2){
            mineFaQiFragment.setSearchBean(searchBean);
        }else{
            yiChuLiFragment.setSearchBean(searchBean);
        }
    }

    public int getCurrentTab(){
        return vp_work.getCurrentItem();
    }

    /**
     * ViewPager clamps an out-of-range index to the first or last page.
     */
    public void setCurrentTab(int selectIndex) {
        vp_work.setCurrentItem(selectIndex);
    }

    @Override
    protected void reloadInfo() {

    }
}
