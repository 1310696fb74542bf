/*
 * A fragment that only inflates fragment_drm; initData and reloadInfo do nothing, and both LoadSir
 * and EventBus are turned off.
 */
package com.dalvovio.platform.fragment;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseFragment;

public class DRMFragment extends BaseFragment {
    @Override
    protected int setContentView() {
        return R.layout.fragment_drm;
    }

    @Override
    protected void initData() {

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
}
