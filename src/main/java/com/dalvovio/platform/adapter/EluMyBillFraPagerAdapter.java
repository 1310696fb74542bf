/*
 * Supplies a fixed list of fragments and their tab titles to a ViewPager, and keeps each fragment
 * instance in memory once it is created.
 */
package com.dalvovio.platform.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class EluMyBillFraPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list_fragment;
    //标题
    private final List<String> list_Title;

    public EluMyBillFraPagerAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = list_Title;
    }
    //内部操作fragment的工具
    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }
    @Override
    public int getCount() {
        // The page count comes from the titles, so the fragment list must hold at least as many
        // entries for getItem to succeed.
        return list_Title.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position % list_Title.size());
    }
}
