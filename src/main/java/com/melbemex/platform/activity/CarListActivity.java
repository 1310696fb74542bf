package com.melbemex.platform.activity;

import com.melbemex.platform.base.TitleActivity;

/**
 * 我的车辆 (MineFragmentYt's ll_carList_mine): the first commit holds nothing of this
 * screen, so it shows its title.
 */
public class CarListActivity extends TitleActivity {
}
