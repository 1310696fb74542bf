package com.melbemex.platform.activity;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melbemex.platform.base.BaseActivity;
import com.melbemex.platform.R;

/**
 * The storekeeper's home (dispatch product, ROLE_STOREKEEPER): carry, status query and mine
 * tabs.
 * The tabs' fragments are not part of this program, so frame_layout stays empty.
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
        rgBottomBar.check(R.id.tab_carry);
    }
}
