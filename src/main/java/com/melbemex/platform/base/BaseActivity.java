package com.melbemex.platform.base;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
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
     * A role home's bottom bar: tab_mine shows MineFragmentYt in frame_layout, as MainActivity shows
     * its tabs; the other tabs' fragments are not part of this program, so they leave the frame empty.
     */
    protected void joinTabs(RadioGroup bottomBar) {
        bottomBar.setOnCheckedChangeListener((group, checkedId) -> {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (checkedId == R.id.tab_mine) {
                if (mineFragment == null) {
                    mineFragment = new MineFragmentYt();
                }
                transaction.replace(R.id.frame_layout, mineFragment);
            } else if (shown != null) {
                transaction.remove(shown);
            }
            transaction.commit();
        });
    }
}
