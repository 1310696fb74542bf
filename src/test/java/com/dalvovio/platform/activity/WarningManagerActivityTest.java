/*
 * Drives the warning-rule manager end to end after an SMS sign-in, with one manager activity
 * shared by every step. First, the first rule row's dialog toggles the rule off and on, and each
 * change is read back from the stored warningConfigs record 1. Next, the same dialog opens the
 * record screen, whose pending and handled fragments are scraped for text. Last, the build button
 * leads to a form whose submission must store a config with warningItemId 2, which a freshly
 * launched manager then lists.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.fragment.WarnDaichuliFragment;
import com.dalvovio.platform.fragment.WarnYichuliFragment;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A rule is stopped and started again, its records split into pending and handled, and a new rule is created. */
@RunWith(RobolectricTestRunner.class)
public class WarningManagerActivityTest extends RiskRun {

    @Test
    public void stopStartRecordsAndCreate() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        WarningManagerActivity manager = launch(WarningManagerActivity.class, new Intent());
        quiet();
        // Both rule titles must be listed before any row is touched, and the whole screen text
        // serves as the failure message.
        assertTrue(screen(manager), screen(manager).contains("接单超时预警") && screen(manager).contains("回款超时预警"));
        RecyclerView rules = ((PullToRefreshRecyclerView) manager.findViewById(R.id.rv_grid)).getRefreshableView();

        row(rules, 0).performClick();
        dialogView(R.id.tv_stop).performClick();
        quiet();
        // Stopping the first rule stores status "1" on config 1, and String.valueOf lets the check
        // pass whether the status is kept as text or as a number.
        assertEquals("1", String.valueOf(record("warningConfigs", 1).get("configWarningStatus")));
        // Reopening the same row must show the toggle relabelled for enabling, which proves the
        // dialog reads the new status; the next click stores "0".
        row(rules, 0).performClick();
        assertEquals("开启预警", ((TextView) dialogView(R.id.tv_stop)).getText().toString());
        dialogView(R.id.tv_stop).performClick();
        quiet();
        assertEquals("0", String.valueOf(record("warningConfigs", 1).get("configWarningStatus")));

        row(rules, 0).performClick();
        dialogView(R.id.tv_warnRecord).performClick();
        // The record screen is the activity the manager started from the dialog, so it is followed
        // from the manager rather than launched.
        WarnRecordActivity records = (WarnRecordActivity) follow(manager);
        quiet();
        String pending = "";
        String handled = "";
        // Both tabs live in the record activity's own fragment manager; a tab that is absent
        // leaves its string empty, so the assertions below fail instead of throwing.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof WarnDaichuliFragment) {
                pending = texts(f.getView());
            } else if (f instanceof WarnYichuliFragment) {
                handled = texts(f.getView());
            }
        }
        assertTrue(pending, pending.contains("运单YD20261212接单超时4小时") && pending.contains("运单YD20261210接单超时2小时"));
        // The split is checked in both directions: bill warnings and the handled YD20261201 record
        // must stay out of the pending tab.
        assertFalse(pending.contains("账单") || pending.contains("运单YD20261201"));
        assertTrue(handled, handled.contains("运单YD20261201接单超时3小时"));
        assertFalse(handled.contains("运单YD20261212"));

        click(manager, R.id.iv_build);
        Activity create = follow(manager);
        quiet();
        click(create, R.id.ll_product);
        row((RecyclerView) dialogView(R.id.list_dialog), 0).performClick();
        quiet();
        click(create, R.id.ll_yujingzhibiao);
        // The product and indicator pickers share the list_dialog id, and each pick is by row
        // position: row 0 for the product, row 1 for the indicator.
        row((RecyclerView) dialogView(R.id.list_dialog), 1).performClick();
        type(create, R.id.et_configWarningRule, "6");
        click(create, R.id.ll_yujingjieshouren);
        picked(create, "checkPerson", user(1003, "李娜"));
        click(create, R.id.tv_submit);
        quiet();
        assertTrue(create.isFinishing());
        Map<String, Object> created = null;
        for (Map<String, Object> r : BackendStandIn.records("warningConfigs")) {
            // String.valueOf of a Double 2.0 gives "2.0", which becomes "2" after the replace, so
            // an integral id matches whether it is stored as an int or a double; the last match
            // wins.
            created = "2".equals(String.valueOf(r.get("warningItemId")).replace(".0", "")) ? r : created;
        }
        assertNotNull(created);
        // A new manager instance loads its list again, so the new rule's title appears only if the
        // stored config is read back.
        WarningManagerActivity again = launch(WarningManagerActivity.class, new Intent());
        quiet();
        assertTrue(screen(again).contains("作业超时预警"));
    }
}
