/*
 * Pages through a fixed list of fragments, saving and rebuilding their state as pages leave and
 * return. A null list gives zero pages.
 */
package com.dalvovio.platform.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }
    @Override
    public int getCount() {
        return mFragments!= null? mFragments.size():0;
    }
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page count as removed on notifyDataSetChanged, so all pages
        // are rebuilt from the list.
        return POSITION_NONE;
    }
}
