/*
 * Binds activity_my_bill under TitleActivity. ctl_bar and lv_list are declared but never assigned
 * here, and the inherited initData needs ctl_bar in this layout for the title.
 */
package com.melbemex.platform.activity;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;
import com.melbemex.platform.base.TitleActivity;

import widget.CommonToolbar;

/**
 * 我的账单 (MineFragmentYt's ll_bill): the views its first-commit binding binds, under its
 * title. What it lists is not in the first commit, so the list stays empty.
 */
public class MyBillActivity extends TitleActivity {

    CommonToolbar ctl_bar;
    LRecyclerView lv_list;

    @Override
    public int setView() {
        return R.layout.activity_my_bill;
    }
}
