/*
 * Returns layout resource id 0 from setContentView and does no work in initData.
 */
package com.melbemex.platform.fragment;

import com.melbemex.platform.base.BaseFragment;

public class MyReservationFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return 0;
    }

    @Override
    protected void initData() {

    }


}
