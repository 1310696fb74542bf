/*
 * Runs one exception report from creation to closure across two signed-in users, checking each
 * validation toast in the order the form checks its fields. The reporter fills in the title, type,
 * project, responsible user and picture and submits; the stored exceptionRecords entry is then
 * found by its title. The responsible user signs in, opens the report from the to-do list and
 * submits a processing note. The reporter signs in again and finds it on the handled tab, with the
 * reported map carrying the record id from the first phase into the later checks.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.base.EluBaseActivity;
import com.dalvovio.platform.fragment.ExceptionHaveDoListFragment;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An exception is reported with a type, a project, a responsible user and a picture; the responsible user
 * finds it to do and processes it; the reporter sees it handled.
 */
@RunWith(RobolectricTestRunner.class)
public class ExceptionActivityTest extends RiskRun {

    @Test
    public void reportProcessAndSeeHandled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        Activity report = launch(CreateExceptionReportActivity.class, new Intent());
        // A submit with nothing filled names only the first missing field; each later submit moves
        // on to the next one, title first, then type.
        click(report, R.id.tvRight_title_bar);
        assertEquals("请填写异常标题", lastToast());
        type(report, R.id.et_exception_title, "冷藏车温度超标");
        click(report, R.id.tvRight_title_bar);
        assertEquals("请选择异常类型", lastToast());
        tapShown(report.findViewById(R.id.ll_exception_type));
        quiet();
        pick(report, 1);
        assertEquals("运输异常", text(report, R.id.tv_exception_type));
        tapShown(report.findViewById(R.id.ll_project));
        // The project list opens as its own activity; the chosen row is passed back to the report
        // screen through answer.
        Activity projects = next(report);
        quiet();
        row(projects.findViewById(R.id.rc_project), 1).performClick();
        answer(report, projects);
        tapShown(report.findViewById(R.id.ll_fuZeRen));
        // User 1003 is made responsible; the second login below is as that user, so the report
        // shows in its to-do list.
        picked(report, "person", user(1003, "李娜"));
        nextPicture();
        tapShown(row(report.findViewById(R.id.rvImages), 0).findViewById(R.id.iv_add));
        answer(report, next(report));
        click(report, R.id.tvRight_title_bar);
        quiet();
        assertEquals("上报成功", lastToast());
        // The loop keeps the last record with this title, so a repeated title would match the
        // newest one; null means the submit stored nothing.
        Map<String, Object> reported = null;
        for (Map<String, Object> r : BackendStandIn.records("exceptionRecords")) {
            reported = "冷藏车温度超标".equals(r.get("exceptionTitle")) ? r : reported;
        }
        assertNotNull(reported);
        assertEquals("华南干线项目", reported.get("exceptionProjectName"));
        // One attached file: the picture added through iv_add above.
        assertEquals(1, ((List<?>) reported.get("fileConfigList")).size());

        // getNextStartedActivity removes each queued intent, so none of the screens opened so far
        // can be mistaken later for a newly opened one.
        while (shadowOf(report).getNextStartedActivity() != null) {
            // the screens this one opened are done with
        }
        ((EluBaseActivity) report).appLogOutSysytem(false);
        Activity second = smsLogin(openLogin(), "13800000003");
        assertTrue(second + " " + lastToast(), second instanceof MainActivity);
        ExceptionActivity todo = launch(ExceptionActivity.class, new Intent());
        quiet();
        assertTrue(screen(todo), screen(todo).contains("冷藏车温度超标"));
        row(((PullToRefreshRecyclerView) todo.findViewById(R.id.rc_exceptionlist)).getRefreshableView(), 0).performClick();
        Activity detail = follow(todo);
        quiet();
        click(detail, R.id.tv_exception_do);
        // The dialog refuses an empty processing note; the note is then filled in and submitted
        // again.
        dialogView(R.id.btn_submit).performClick();
        assertEquals("请输入处理内容", lastToast());
        ((EditText) dialogView(R.id.edt_content)).setText("已更换冷机，温度恢复");
        dialogView(R.id.btn_submit).performClick();
        quiet();
        // Status 1 on the stored record, looked up by the id kept from the report phase.
        assertEquals("1", String.valueOf(record("exceptionRecords", reported.get("id")).get("exceptionStatus")));

        ((EluBaseActivity) detail).appLogOutSysytem(false);
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        ExceptionMyReportActivity mine = launch(ExceptionMyReportActivity.class, new Intent());
        quiet();
        String handled = "";
        // Only the handled-tab fragment's text is kept; if that fragment is absent, handled stays
        // empty and the assertion fails with that empty message.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            handled = f instanceof ExceptionHaveDoListFragment ? texts(f.getView()) : handled;
        }
        assertTrue(handled, handled.contains("冷藏车温度超标"));
    }
}
