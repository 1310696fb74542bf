/*
 * Swaps TitleActivity's layout for activity_admin_query_payment and declares list and search
 * fields that nothing in the class assigns or reads. The layout must hold ctl_bar, because the
 * inherited initData casts that lookup without a null check.
 */
package com.melbemex.platform.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;
import com.melbemex.platform.base.TitleActivity;

/**
 * 缴费查询 (MineFragmentYt's ll_build_reservation_fk): the views its first-commit binding binds, under its
 * title. What it lists is not in the first commit, so the list stays empty.
 */
public class AdminQueryPaymentActivity extends TitleActivity {

    LRecyclerView lv_list;
    EditText et_search;
    TextView tv_search;

    @Override
    public int setView() {
        return R.layout.activity_admin_query_payment;
    }
}
