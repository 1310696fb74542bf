/*
 * Declares a screen that inflates activity_invite_type, with the load-state service off, no event
 * bus, and empty reload and data hooks.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;

public class InviteTypeActivity extends BaseActivity {
    @Override
    public int setView() {
        return R.layout.activity_invite_type;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {

    }
}
