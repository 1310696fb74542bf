package com.melbemex.platform.base;

/**
 * The melbemex fragments' base: the app's BaseFragment, with no load page to reload.
 */
public abstract class BaseFragment extends com.dalvovio.platform.base.BaseFragment {

    @Override
    protected void reloadInfo() {

    }
}
