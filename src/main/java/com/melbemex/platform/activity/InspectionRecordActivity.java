/*
 * Swaps TitleActivity's layout for activity_inspection_record and declares list, search and clear
 * fields that nothing here assigns. The layout must still hold ctl_bar, since the inherited
 * initData casts it unchecked.
 */
package com.melbemex.platform.activity;

import android.widget.EditText;
import android.widget.ImageView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbemex.platform.R;
import com.melbemex.platform.base.TitleActivity;

/**
 * 检查记录 (MineFragmentYt's ll_inspectionRecord): the views its first-commit binding binds, under its
 * title. What it lists is not in the first commit, so the list stays empty.
 */
public class InspectionRecordActivity extends TitleActivity {

    LRecyclerView mRecyclerView;
    EditText et_search;
    ImageView iv_clear;

    @Override
    public int setView() {
        return R.layout.activity_inspection_record;
    }
}
