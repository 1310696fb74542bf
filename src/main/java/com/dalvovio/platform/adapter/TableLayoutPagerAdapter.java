/*
 * Backs a ViewPager with a list of fragments and a parallel list of tab titles, pairing page i
 * with fragment i and title i.
 */
package com.dalvovio.platform.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TableLayoutPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> list_fragment;
    private final List<String> list_Title;

    public TableLayoutPagerAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = list_Title;
    }

    @Override
    public int getCount() {
        // Page count comes from the titles, so the fragment list needs at least as many entries as
        // there are titles.
        return list_Title.size();
    }


    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Positions stay below getCount, so the modulo leaves them unchanged, e.g. 2 % 3 = 2.
        return list_Title.get(position % list_Title.size());
    }
}
