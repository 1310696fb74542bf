/*
 * Screen that inflates the statistics layout and sets its clock view to a fixed completion value
 * in initView. It defines no actions and loads no data, and both base-class options, event bus and
 * LoadSir, are off.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.widget.ClockView;

public class StatisticsActivity extends AppBaseTitleActivity {

    @Override
    public int setView() {
        return R.layout.activity_statistics;
    }

    @Override
    public void initView() {
        ClockView clock_freepass = findViewById(R.id.clock_view);
        // The value is a constant here and is not loaded from data.
        clock_freepass.setCompleteDegree(32.0F);
    }

    @Override
    public void initAction() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

}
