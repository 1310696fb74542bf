/*
 * Serves a replaceable list of prebuilt views as ViewPager pages, adding each view at index 0 of
 * the container on creation and removing it on destruction.
 */
package com.dalvovio.platform.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GridViewPageAdapter extends PagerAdapter {

    private List<View> views;

    public GridViewPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be set up before setViews supplies
        // views.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(views.get(position), 0);
        return views.get(position);
    }

    public void setViews(List<View> views) {
        this.views = views;
        // Makes the pager recount and reload its pages after the list changes.
        notifyDataSetChanged();
    }
}
