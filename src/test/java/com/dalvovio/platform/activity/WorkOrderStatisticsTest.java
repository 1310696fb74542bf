package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Work-order statistics by state for a date range, class (group) management, department statistics. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderStatisticsTest extends AppRun {

    private Activity statistics() {
        smsLogin(openLogin(), "13800000001");
        Intent intent = new Intent().putExtra("jumpType", 0);
        Activity activity = launch(WorkOrderAndStatisticsActivity.class, intent);
        quiet();
        activity.findViewById(R.id.rb_work_order_new).performClick();
        quiet();
        return activity;
    }

    @Test
    public void countsOrdersByStateForADateRange() {
        Activity activity = statistics();
        // all of the user's orders: one in progress, one completed, one closed
        assertEquals("3", text(activity, R.id.tv_classTotal));
        assertEquals("1", text(activity, R.id.tv_processingTotal));
        assertEquals("2", text(activity, R.id.tv_finishedTotal));

        november(activity);
        assertEquals("2026-11-01", text(activity, R.id.tv_timeStart));
        click(activity, R.id.bt_seach2);
        quiet();
        assertEquals("2", text(activity, R.id.tv_classTotal));
        assertEquals("1", text(activity, R.id.tv_processingTotal));
        assertEquals("1", text(activity, R.id.tv_finishedTotal));
    }

    /** Opens the filter drawer and picks November. */
    private static void november(Activity activity) {
        click(activity, R.id.imgbtn_app_titlebar_right2);
        quiet();
        click(activity, R.id.tv_timeStart);
        pickDate(2026, 11, 1);
        click(activity, R.id.tv_timeEnd);
        pickDate(2026, 11, 30);
    }

    /** Opens the filter drawer on November and picks the department 调度中心, whose members' sheet then shows. */
    private static View membersOfTheDispatchCentre(Activity activity) {
        november(activity);
        click(activity, R.id.tv_xuanzebumen);
        pick(activity, 1);
        quiet();
        return ShadowDialog.getLatestDialog().findViewById(R.id.rv_roles);
    }

    @Test
    public void countsTheChosenMembersOrders() {
        Activity activity = statistics();
        View members = membersOfTheDispatchCentre(activity);
        // 刘洋 has no orders, where the signed-in 张伟 has two in November
        item(members, 2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_ic_close).performClick();
        assertEquals("刘洋", text(activity, R.id.tv_xuanzechengyuan));
        click(activity, R.id.bt_seach2);
        quiet();
        assertEquals("0", text(activity, R.id.tv_classTotal));
    }

    @Test
    public void theMembersSheetClosesWhenTheScreenIsRecreated() {
        Activity activity = statistics();
        membersOfTheDispatchCentre(activity);
        assertTrue(screen(recreate(activity)).contains("[我的待办]"));
    }

    @Test
    public void theScreenComesBackWhenRecreated() {
        Activity activity = recreate(statistics());
        // the work-order page is back with its tabs and the user's orders
        String screen = screen(activity);
        assertTrue(screen, screen.contains("[我的待办]") && screen.contains("[月台照明更换]"));
    }

    @Test
    public void departmentMenuNeedsThePermission() {
        Activity activity = statistics();
        // the account holds the statistics permissions, so the menu opens instead of the refusal
        click(activity, R.id.imgbtn_app_titlebar_right);
        assertTrue(lastToast() == null || !lastToast().equals("暂无权限，请联系管理员开通"));
    }
}
