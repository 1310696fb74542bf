/*
 * Binds activity_today_find under TitleActivity. The list and total fields are never assigned
 * here, and the inherited initData needs ctl_bar in this layout for the title.
 */
package com.melbemex.platform.activity;

import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;
import com.melbemex.platform.base.TitleActivity;

/**
 * 今日查询 (MineFragmentYt's ll_todayFind): the views its first-commit binding binds, under its
 * title. What it lists is not in the first commit, so the list stays empty.
 */
public class TodayFindActivity extends TitleActivity {

    LRecyclerView lv_list;
    TextView tv_total;

    @Override
    public int setView() {
        return R.layout.activity_today_find;
    }
}
