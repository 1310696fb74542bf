/*
 * Reservation admin home: it binds activity_main_urgent, whose bottom bar has five tabs, and wires
 * that bar through joinTabs, so only tab_mine ever fills the frame.
 */
package com.melbemex.platform.activity;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melbemex.platform.base.BaseActivity;
import com.melbemex.platform.R;

/**
 * The reservation admin's home (dispatch product, ROLE_URGENT_*): kanban, reservation messages,
 * new reservation, efficiency and mine tabs.
 * tab_mine shows MineFragmentYt; the other tabs' fragments are not part of this program, so
 * frame_layout stays empty under them.
 */
public class MainUrgentActivity extends BaseActivity {

    FrameLayout frameLayout;
    RadioButton tab_kanban;
    RadioButton tab_reservation_msg;
    RadioButton tab_build;
    RadioButton tab_efficiency;
    RadioButton tabMine;
    RadioGroup rgBottomBar;

    @Override
    public int setView() {
        return R.layout.activity_main_urgent;
    }

    @Override
    public void initData() {
        joinTabs(rgBottomBar);
        // Checked after joinTabs so that RadioGroup.check fires the listener for tab_kanban, which
        // leaves the frame empty. rgBottomBar must already be bound, because nothing in this class
        // assigns it.
        rgBottomBar.check(R.id.tab_kanban);
    }
}
