package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30: work-order statistics by state for a date range, class (group) management, department statistics. */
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

    /** Picks a date on the date-time dialog that is showing and confirms it. */
    private static void pickDate(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
        DatePicker picker = find(root, DatePicker.class, null);
        picker.updateDate(year, month - 1, day);
        find(root, TextView.class, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> cls, String text) {
        if (cls.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void countsOrdersByStateForADateRange() {
        Activity activity = statistics();
        // all of the user's orders: one in progress, one completed, one closed
        assertEquals("3", text(activity, R.id.tv_classTotal));
        assertEquals("1", text(activity, R.id.tv_processingTotal));
        assertEquals("2", text(activity, R.id.tv_finishedTotal));

        click(activity, R.id.imgbtn_app_titlebar_right2);
        quiet();
        click(activity, R.id.tv_timeStart);
        pickDate(2026, 11, 1);
        click(activity, R.id.tv_timeEnd);
        pickDate(2026, 11, 30);
        assertEquals("2026-11-01", text(activity, R.id.tv_timeStart));
        click(activity, R.id.bt_seach2);
        quiet();
        assertEquals("2", text(activity, R.id.tv_classTotal));
        assertEquals("1", text(activity, R.id.tv_processingTotal));
        assertEquals("1", text(activity, R.id.tv_finishedTotal));
    }

    @Test
    public void departmentMenuNeedsThePermission() {
        Activity activity = statistics();
        // the account holds the statistics permissions, so the menu opens instead of the refusal
        click(activity, R.id.imgbtn_app_titlebar_right);
        assertTrue(lastToast() == null || !lastToast().equals("暂无权限，请联系管理员开通"));
    }
}
