/*
 * Shows account detail records as four swipeable pages, each a separate fragment, with a tab strip
 * linked to the pager. setupTabs builds the fragment and title lists in matching order and hands
 * both to the pager adapter. It then links the tabs, swaps in custom tab views and jumps to the
 * page the launching intent asks for. One style method draws the selected tab bold at size 14 and
 * the others normal at 13, both at start and from the tab listener.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.AccountDetailPagerAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.fragment.ChongZhiDetailFragment;
import com.dalvovio.platform.fragment.LiuShuiDetailFragment;
import com.dalvovio.platform.fragment.TiXianDetailFragment;
import com.dalvovio.platform.fragment.ZhiFuDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAccountDetailActivity extends AppBaseTitleActivity {
    @BindView(R.id.tb_bar)
    TabLayout tb_bar;
    @BindView(R.id.vp_detail)
    ViewPager vp_detail;
    private AccountDetailPagerAdapter pagerAdapter;
    private List<String> titles;
    private List<Fragment> fragments;
    private ChongZhiDetailFragment chongZhiDetailFragment;
    private TiXianDetailFragment tiXianDetailFragment;
    private ZhiFuDetailFragment zhiFuDetailFragment;
    private LiuShuiDetailFragment liuShuiDetailFragment;
    /**
     * Index of the page to open first, read from the "detailType" intent extra; it defaults to 0,
     * the first page, and follows the order the fragments are added below.
     */
    private int detailType;

    /**
     * Inflates the custom tab layout with no parent, so its root layout parameters are not applied
     * until the tab attaches it, and labels it with the title at the same position.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_layout_tabitem, null);
        ((TextView) view.findViewById(R.id.tv_tabname)).setText(titles.get(position));
        return view;
    }

    private void setupTabs() {
        Intent intent = getIntent();
        detailType = intent.getIntExtra("detailType", 0);
        fragments = new ArrayList<>();
        chongZhiDetailFragment = new ChongZhiDetailFragment();
        tiXianDetailFragment = new TiXianDetailFragment();
        zhiFuDetailFragment = new ZhiFuDetailFragment();
        liuShuiDetailFragment = new LiuShuiDetailFragment();

        fragments.add(chongZhiDetailFragment);
        fragments.add(tiXianDetailFragment);
        fragments.add(zhiFuDetailFragment);
        fragments.add(liuShuiDetailFragment);

        titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.recharge));
        titles.add(getResources().getString(R.string.title_withdraw));
        titles.add(getResources().getString(R.string.title_payment));
        titles.add(getResources().getString(R.string.title_running_water));
        tb_bar.setTabMode(TabLayout.MODE_FIXED);
        tb_bar.addTab(tb_bar.newTab().setText(titles.get(0)));
        tb_bar.addTab(tb_bar.newTab().setText(titles.get(1)));
        tb_bar.addTab(tb_bar.newTab().setText(titles.get(2)));
        tb_bar.addTab(tb_bar.newTab().setText(titles.get(3)));

        // Position i of the fragment list and of the title list describe the same page, so both
        // lists must keep the same length and order.
        pagerAdapter = new AccountDetailPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vp_detail.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, replacing the four added above,
        // so the custom views have to be set after this call.
        tb_bar.setupWithViewPager(vp_detail);

        // With four pages, a limit of 4 keeps every fragment alive once created, instead of
        // destroying pages as the user swipes away.
        vp_detail.setOffscreenPageLimit(4);
        for (int i = 0; i < tb_bar.getTabCount(); ++i) {
            TabLayout.Tab tabAt = tb_bar.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(createTabView(i));
            }
        }
        // Styles the tab the pager has already selected, because the listener below only reacts to
        // later changes; this relies on the custom views set just above.
        updateTabStyle(tb_bar.getTabAt(tb_bar.getSelectedTabPosition()), true);
        tb_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after the listener is attached, so the tab selected here turns bold and the
        // previously selected one is reset; detailType 2, for example, opens the third page.
        vp_detail.setCurrentItem(detailType);
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }

    @Override
    public void initData() {
        setupTabs();

    }

    @Override
    public void initView() {
        setTitle(R.string.my_account_detail);
    }

    @Override
    public int setView() {
        return R.layout.activity_my_account_detail;
    }

    /**
     * Expects a tab that already carries the view from createTabView, since getCustomView would
     * otherwise return null; it copies the tab's own text into the label because the custom view
     * replaces the default text display.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        if (selected) {
            TextView tab_text = tab.getCustomView().findViewById(R.id.tv_tabname);
            tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab_text.setTextSize(14);
            tab_text.setText(tab.getText());
        } else {
            TextView tab_text = tab.getCustomView().findViewById(R.id.tv_tabname);
            tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab_text.setTextSize(13);
            tab_text.setText(tab.getText());
        }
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
}
