/*
 * Guard home: it binds activity_main_guard and wires the bottom bar through joinTabs, so only
 * tab_mine ever fills the frame.
 */
package com.melbemex.platform.activity;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melbemex.platform.base.BaseActivity;
import com.melbemex.platform.R;

/**
 * The guard's home (dispatch product, ROLE_GUARD): entry check and mine tabs.
 * tab_mine shows MineFragmentYt; the other tabs' fragments are not part of this program, so
 * frame_layout stays empty under them.
 */
public class MainGuardActivity extends BaseActivity {

    FrameLayout frameLayout;
    RadioButton tab_entry_check;
    RadioButton tabMine;
    RadioGroup rgBottomBar;

    @Override
    public int setView() {
        return R.layout.activity_main_guard;
    }

    @Override
    public void initData() {
        joinTabs(rgBottomBar);
        // Checked after joinTabs so that RadioGroup.check fires the listener for the first tab.
        // rgBottomBar must already be bound here, since nothing in this class assigns it.
        rgBottomBar.check(R.id.tab_entry_check);
    }
}
