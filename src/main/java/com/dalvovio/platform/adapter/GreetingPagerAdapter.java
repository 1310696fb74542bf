/*
 * Pages a ViewPager through a fixed list of prebuilt views, attaching each view to the container
 * when its page is created and detaching it when the page is destroyed; the view itself serves as
 * the page key.
 */
package com.dalvovio.platform.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class GreetingPagerAdapter extends PagerAdapter {
    private ArrayList<View> mPagerViews;

    public GreetingPagerAdapter(ArrayList<View> mPagerViews) {
        this.mPagerViews = mPagerViews;
    }

    @Override
    public int getCount() {
        return mPagerViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the same view it added.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mPagerViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mPagerViews.get(position), 0);
        return mPagerViews.get(position);
    }

}
