/*
 * Takes one exception config for item 1 through creation, stopping and deletion, checking the
 * stored exceptionConfigs record after each step. The create screen's validation order is asserted
 * by submitting after each field: the app first, then the module, and the responsible user
 * completes the form. Later steps reopen the manager screen and act on the same grid row through
 * its action dialog.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** An exception config is created for an item (the item is required), stopped, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionManagerActivityTest extends RiskRun {

    @Test
    public void createStopAndDelete() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        ExceptionManagerActivity manager = launch(ExceptionManagerActivity.class, new Intent());
        quiet();
        assertTrue(screen(manager), screen(manager).contains("结算异常"));

        click(manager, R.id.iv_build);
        Activity create = follow(manager);
        quiet();
        click(create, R.id.tv_submit);
        assertEquals("请填选择应用", lastToast());
        click(create, R.id.ll_product);
        // Row 0 of the dialog list is chosen for the app here, and for the module below.
        row((RecyclerView) dialogView(R.id.list_dialog), 0).performClick();
        quiet();
        click(create, R.id.tv_submit);
        assertEquals("请选择异常模块", lastToast());
        click(create, R.id.ll_yujingzhibiao);
        row((RecyclerView) dialogView(R.id.list_dialog), 0).performClick();
        click(create, R.id.ll_fuZeRen);
        picked(create, "person", user(1003, "李娜"));
        click(create, R.id.tv_submit);
        quiet();
        // Only a complete submit finishes the create screen.
        assertTrue(create.isFinishing());
        Map<String, Object> created = config("1");
        assertNotNull(created);
        // The status may be stored as a number that prints as 0.0, so the trailing .0 is cut
        // before comparing it with 0.
        assertEquals("0", String.valueOf(created.get("configExceptionStatus")).replace(".0", ""));

        ExceptionManagerActivity again = launch(ExceptionManagerActivity.class, new Intent());
        quiet();
        assertTrue(screen(again).contains("运单异常"));
        RecyclerView configs = ((PullToRefreshRecyclerView) again.findViewById(R.id.rv_grid)).getRefreshableView();
        // Row 1 of the grid is the new config. The first click opens its action dialog, where the
        // hidden action stops it (status 1); the second opens the delete action, which needs a
        // confirmation.
        row(configs, 1).performClick();
        dialogView(R.id.tv_hidden).performClick();
        quiet();
        assertEquals("1", String.valueOf(config("1").get("configExceptionStatus")));
        row(configs, 1).performClick();
        dialogView(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiet();
        // Deleting only sets deleteFlag to 1: the record stays, so config still finds it, while
        // the screen no longer lists it.
        assertEquals("1", String.valueOf(config("1").get("deleteFlag")));
        assertFalse(screen(again).contains("运单异常"));
    }

    /** The config of this exception item. */
    private static Map<String, Object> config(String itemId) {
        for (Map<String, Object> r : BackendStandIn.records("exceptionConfigs")) {
            // Item ids are compared as text with any .0 removed, so a stored 1.0 matches "1". The
            // first match is returned, or null if there is none.
            if (itemId.equals(String.valueOf(r.get("exceptionItemId")).replace(".0", ""))) {
                return r;
            }
        }
        return null;
    }
}
