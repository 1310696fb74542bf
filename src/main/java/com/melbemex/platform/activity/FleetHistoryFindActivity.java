package com.melbemex.platform.activity;

/**
 * 车队历史查询 (MineFragmentYt's ll_historyFind): its first-commit binding binds the same views as
 * AdminReservationListActivity's, so it is that screen under its own title. What it lists is not in
 * the first commit, so the list stays empty.
 */
public class FleetHistoryFindActivity extends AdminReservationListActivity {
}
