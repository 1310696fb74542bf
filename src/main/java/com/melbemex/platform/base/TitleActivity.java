/*
 * Subclasses that return their own layout must keep a CommonToolbar with id ctl_bar in it, since
 * initData casts that lookup without a null check.
 */
package com.melbemex.platform.base;

import com.melbemex.platform.R;

import widget.CommonToolbar;

/**
 * A yard screen that MineFragmentYt opens: its title (its label in the manifest) in the toolbar
 * ctl_bar over its layout, by default nothing else. What these screens list or send is not in the
 * first commit, so they show no data.
 */
public abstract class TitleActivity extends BaseActivity {

    @Override
    public int setView() {
        return R.layout.activity_yt_title;
    }

    /**
     * A subclass that overrides this must call super to keep the toolbar title.
     */
    @Override
    public void initData() {
        ((CommonToolbar) findViewById(R.id.ctl_bar)).setTitle(getTitle().toString());
    }
}
