package com.dalvovio.platform.activity;

import android.widget.RadioGroup;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;

/**
 * The tab host: the bottom radio group rg_im picks the tab shown in main_content. Each tab's
 * fragment is joined as its screen comes into the build.
 */
public class MainActivity extends BaseActivity {

    public RadioGroup rg_im;

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        rg_im = findViewById(R.id.rg_im);
        rg_im.check(R.id.rb_work_order);
    }
}
