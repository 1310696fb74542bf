package com.melbemex.platform.activity;

import com.melbemex.platform.base.TitleActivity;

/**
 * 投诉建议 (MineFragmentYt's ll_feedback): the first commit holds nothing of this
 * screen, so it shows its title.
 */
public class ComplaintActivity extends TitleActivity {
}
