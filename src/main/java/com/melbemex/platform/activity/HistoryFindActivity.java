package com.melbemex.platform.activity;

import com.melbemex.platform.base.TitleActivity;

/**
 * 历史查询 (MineFragmentYt's ll_historyFind for user type 9): the first commit holds nothing of this
 * screen, so it shows its title.
 */
public class HistoryFindActivity extends TitleActivity {
}
