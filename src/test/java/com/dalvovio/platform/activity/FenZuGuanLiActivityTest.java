/*
 * Covers two screens. In group management, a class added through a dialog must appear both last in
 * the stored workorderClasses and on screen. The department statistics screen's class total must
 * count only the matching orders.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Work-order classes (groups) and the department statistics opened from the statistics menu. */
@RunWith(RobolectricTestRunner.class)
public class FenZuGuanLiActivityTest extends AppRun {

    @Test
    public void addsAClassInGroupManagement() {
        smsLogin(openLogin(), "13800000001");
        Activity activity = launch(FenZuGuanLiActivity.class, new Intent());
        quiet();
        assertTrue(screen(activity).contains("客户投诉"));
        tapShown(activity.findViewById(R.id.iv_create_fenzu));
        // The dialog's views are found under android.R.id.content of the most recently shown
        // dialog; a submit before a title is typed only shows the title toast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.findViewById(android.R.id.content);
        content.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入分组标题", lastToast());
        ((TextView) content.findViewById(R.id.et_title)).setText("安全巡检");
        ((TextView) content.findViewById(R.id.et_fzmiaoshu)).setText("每周一次");
        content.findViewById(R.id.bt_submit).performClick();
        quiet();
        List<Map<String, Object>> classes = BackendStandIn.records("workorderClasses");
        // The new class is expected to be the last stored record.
        assertEquals("安全巡检", classes.get(classes.size() - 1).get("className"));
        assertTrue(screen(activity).contains("安全巡检"));
    }

    @Test
    public void departmentStatisticsCountThisMonth() {
        smsLogin(openLogin(), "13800000001");
        quiet();
        // quiet() runs after the login and again after the launch, so the statistics are read only
        // once both have settled.
        Activity department = launch(StatisticsDepartmentActivity.class, new Intent().putExtra("dataType", 1));
        quiet();
        assertEquals("部门统计", text(department, R.id.tv_app_titlebar_mid));
        // this month's orders only: the one created in December
        assertEquals("1", text(department, R.id.tv_classTotal));
    }
}
