package com.melbemex.platform.activity;

import com.melbemex.platform.base.TitleActivity;

/**
 * 信息认证 (MineFragmentYt's ll_changeMsg): the first commit holds nothing of this
 * screen, so it shows its title.
 */
public class InfoAuthActivity extends TitleActivity {
}
