/*
 * Swaps TitleActivity's layout for activity_admin_reservation_list and declares list and search
 * fields that nothing here assigns or reads. FleetHistoryFindActivity reuses the class whole. The
 * layout must hold ctl_bar, since the inherited initData casts it unchecked.
 */
package com.melbemex.platform.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;
import com.melbemex.platform.base.TitleActivity;

/**
 * 预约单查询 (MineFragmentYt's ll_reservationListFind): the views its first-commit binding binds, under its
 * title. What it lists is not in the first commit, so the list stays empty.
 */
public class AdminReservationListActivity extends TitleActivity {

    LRecyclerView lv_list;
    LinearLayout ll_search;
    EditText et_search;
    TextView tv_search;

    @Override
    public int setView() {
        return R.layout.activity_admin_reservation_list;
    }
}
