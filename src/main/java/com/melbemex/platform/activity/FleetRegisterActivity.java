package com.melbemex.platform.activity;

import com.melbemex.platform.base.TitleActivity;

/**
 * 车队注册 (MineFragmentYt's ll_fleet, and ll_changeMsg for user type 4): the first commit holds nothing of this
 * screen, so it shows its title.
 */
public class FleetRegisterActivity extends TitleActivity {
}
