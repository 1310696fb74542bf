/*
 * Storekeeper home: it binds activity_main_storekeeper and wires the bottom bar through joinTabs,
 * so only tab_mine ever fills the frame.
 */
package com.melbemex.platform.activity;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melbemex.platform.base.BaseActivity;
import com.melbemex.platform.R;

/**
 * The storekeeper's home (dispatch product, ROLE_STOREKEEPER): carry, status query and mine
 * tabs.
 * tab_mine shows MineFragmentYt; the other tabs' fragments are not part of this program, so
 * frame_layout stays empty under them.
 */
public class MainStorekeeperActivity extends BaseActivity {

    FrameLayout frameLayout;
    RadioButton tab_carry;
    RadioButton tab_status_query;
    RadioButton tabMine;
    RadioGroup rgBottomBar;

    @Override
    public int setView() {
        return R.layout.activity_main_storekeeper;
    }

    @Override
    public void initData() {
        joinTabs(rgBottomBar);
        // Checked after joinTabs so that RadioGroup.check fires the listener for tab_carry, which
        // adds nothing. rgBottomBar must already be bound, since nothing in this class assigns it.
        rgBottomBar.check(R.id.tab_carry);
    }
}
