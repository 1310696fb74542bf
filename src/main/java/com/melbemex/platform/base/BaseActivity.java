/*
 * Turns off the load page for every melbemex screen and gives role homes joinTabs. There, a lazily
 * built MineFragmentYt is added, shown and hidden by fragment transactions on each tab change.
 */
package com.melbemex.platform.base;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.melbemex.platform.R;
import com.melbemex.platform.fragment.MineFragmentYt;

/**
 * The melbemex screens' base: the app's BaseActivity, with no load page to reload.
 */
public abstract class BaseActivity extends com.dalvovio.platform.base.BaseActivity {

    /** A role home's 我的 tab, kept while the home runs. */
    private MineFragmentYt mineFragment;

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    /**
     * A role home's bottom bar: tab_mine shows MineFragmentYt in frame_layout, added once and hidden
     * under the other tabs, as MainActivity hosts its tabs (MineFragmentYt reloads when shown again);
     * the other tabs' fragments are not part of this program, so they leave the frame empty.
     */
    protected void joinTabs(RadioGroup bottomBar) {
        bottomBar.setOnCheckedChangeListener((group, checkedId) -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Any other tab only hides the mine fragment when one exists and adds nothing, so the
            // frame shows nothing.
            if (checkedId != R.id.tab_mine) {
                if (mineFragment != null) {
                    transaction.hide(mineFragment);
                }
            } else if (mineFragment == null) {
                // The first mine selection builds and adds the fragment. Later ones show the same
                // instance, so it is never added twice.
                mineFragment = new MineFragmentYt();
                transaction.add(R.id.frame_layout, mineFragment);
            } else {
                transaction.show(mineFragment);
            }
            // commit applies the change asynchronously and throws if called after the activity has
            // saved its state.
            transaction.commit();
        });
    }
}
