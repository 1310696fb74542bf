/*
 * Leaves reloadInfo empty and routes startToLogin to the host activity. The cast fails unless the
 * host is an EluBaseActivity, and a detached fragment has no host to call.
 */
package com.melbemex.platform.base;

import com.dalvovio.platform.base.EluBaseActivity;

/**
 * The melbemex fragments' base: the app's BaseFragment, with no load page to reload.
 */
public abstract class BaseFragment extends com.dalvovio.platform.base.BaseFragment {

    @Override
    protected void reloadInfo() {

    }

    /** Logs out through the host's startToLogin: the session ends and the login screen opens. */
    public void startToLogin() {
        ((EluBaseActivity) getActivity()).startToLogin();
    }
}
