/*
 * Shows two bill fragments in a ViewPager under a fixed TabLayout. The title-bar back icon closes
 * the screen, and a search icon opens BillSeachActivity. initData does all setup through initTabs,
 * and reloadInfo is empty.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.EluMyBillFraPagerAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.fragment.MyInnerBillFragment;
import com.dalvovio.platform.fragment.MyOutBillFragment;

import java.util.ArrayList;
import java.util.List;

//查看我的电子账单
public class EluMyBillActivity extends BaseActivity {

    @BindView(R.id.tab_bill)
    TabLayout tabBill;
    @BindView(R.id.vp_bill)
    ViewPager vpBill;
    @BindView(R.id.imgbtn_app_titlebar_left)
    ImageView imgbtnAppTitlebarLeft;//返回

    @BindView(R.id.iv_bill_seach)
    ImageView ivBillSeach;
    private EluMyBillFraPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> titles;
    private MyOutBillFragment outBillFragment;
    private MyInnerBillFragment innerBillFragment;

    @Override
    public int setView() {
        return R.layout.activity_elumybill;
    }

    @Override
    public void initData() {
        initTabs();
    }

    @Override
    protected void reloadInfo() {

    }

    /**
     * fragments and titles are parallel lists handed to the pager adapter, so index 0 pairs the
     * out-bill fragment with the first title string and index 1 pairs the inner one with the
     * second. Adding to one list without the other breaks that pairing.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        outBillFragment = new MyOutBillFragment();
        innerBillFragment = new MyInnerBillFragment();

        fragments.add(outBillFragment);
        fragments.add(innerBillFragment);

        titles.add(getResources().getString(R.string.eludiancq_myelubill_tv_tab));
        titles.add(getResources().getString(R.string.eludiannb_myelubill_tv_tab));

        // MODE_FIXED divides the bar's width evenly between the two tabs instead of letting them
        // scroll.
        tabBill.setTabMode(TabLayout.MODE_FIXED);
        tabBill.addTab(tabBill.newTab().setText(titles.get(0)));//添加tab选项卡
        tabBill.addTab(tabBill.newTab().setText(titles.get(1)));//添加tab选项卡

        tabBill.setBottom(0);


        // setupWithViewPager below clears the tabs added above and rebuilds them from the
        // adapter's page titles, so the adapter has to be on the pager before that call.
        pagerAdapter = new EluMyBillFraPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpBill.setAdapter(pagerAdapter);
        //标识为关联tablayou和viewpager
        tabBill.setupWithViewPager(vpBill);

        imgbtnAppTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //跳转到查询界面的逻辑
        ivBillSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BillSeachActivity.class);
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
}
