package com.melbemex.platform.base;

/**
 * The melbemex screens' base: the app's BaseActivity, with no load page to reload.
 */
public abstract class BaseActivity extends com.dalvovio.platform.base.BaseActivity {

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }
}
