/*
 * Binds activity_user_warehouse under TitleActivity. The swipe list and add-warehouse fields are
 * never assigned here, and the inherited initData needs ctl_bar in this layout for the title.
 */
package com.melbemex.platform.activity;

import android.widget.TextView;

import com.melbemex.platform.R;
import com.melbemex.platform.base.TitleActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 我的仓库 (MineFragmentYt's ll_warehouse): the views its first-commit binding binds, under its
 * title. What it lists is not in the first commit, so the list stays empty.
 */
public class UserWarehouseActivity extends TitleActivity {

    SwipeMenuRecyclerView swipeRecyclerView;
    TextView tv_addWarehouse;

    @Override
    public int setView() {
        return R.layout.activity_user_warehouse;
    }
}
