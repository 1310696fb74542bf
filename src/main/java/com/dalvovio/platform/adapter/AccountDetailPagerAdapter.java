/*
 * Feeds a ViewPager a caller-supplied list of fragments and a parallel list of tab titles, both
 * held by reference.
 */
package com.dalvovio.platform.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AccountDetailPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> list_fragment;                         //ViewPager的数据源

    private final List<String> list_Title;                              //页卡标题集合

    public AccountDetailPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        list_fragment = fragments;
        list_Title = titles;
    }

    /**
     * The page count comes from the titles list, so both lists need the same length or getItem can
     * index past the fragments.
     */
    @Override
    public int getCount() {
        return list_Title.size();
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    /**
     * The modulo wraps the index into the title list; any position below its size passes through
     * unchanged.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position % list_Title.size());
    }
}
