/*
 * Robolectric tests for department management by a signed-in manager, checked both on screen and
 * in the departments records of BackendStandIn. NewDepartmentActivity works in two modes chosen by
 * the string extra editOrNew: "0" creates a department, and "1" renames the one whose integer
 * departmentId is passed. Members are reached from ManagerActivity through the organization list
 * into DepartmentDetailActivity, whose title menu removes the department after a confirm dialog.
 * The last test pauses and resumes each list screen twice, then checks that the row count is
 * unchanged once loading settles.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A manager adds a department (its name is required and unique), renames it, opens one's members and deletes it.
 *  The department lists show each row once, also when two loads overlap. */
@RunWith(RobolectricTestRunner.class)
public class NewDepartmentActivityTest extends AppRun {

    @Test
    public void addThenRenameDepartment() {
        // Sign-in must reach MainActivity before any screen under test is launched.
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        NewDepartmentActivity add = launch(NewDepartmentActivity.class, new Intent().putExtra("editOrNew", "0"));
        // No quiet() follows this submit: the empty-name toast is asserted straight away.
        click(add, R.id.btn_submit);
        assertEquals("请输入部门名称", lastToast());
        type(add, R.id.et_departmantName, "运营部");
        // A name that already exists is refused with the name-exists toast.
        click(add, R.id.btn_submit);
        quiet();
        assertEquals("部门名称已存在", lastToast());
        type(add, R.id.et_departmantName, "财务部");
        click(add, R.id.btn_submit);
        quiet();
        // A new unique name is saved and the screen finishes; the created record supplies the id
        // for the rename.
        assertTrue(add.isFinishing());
        Map<String, Object> created = department("财务部");

        // The stored id is turned into a string and parsed, so the extra is an int whatever
        // numeric type the record holds.
        NewDepartmentActivity edit = launch(NewDepartmentActivity.class, new Intent().putExtra("editOrNew", "1")
                .putExtra("departmentId", Integer.parseInt(created.get("id").toString())));
        type(edit, R.id.et_departmantName, "财务中心");
        click(edit, R.id.btn_submit);
        quiet();
        assertTrue(edit.isFinishing());
        // The rename updates the record in place: the old name is gone, and the new name keeps the
        // same id.
        assertNull(department("财务部"));
        assertEquals(created.get("id"), department("财务中心").get("id"));
    }

    @Test
    public void openMembersThenDeleteDepartment() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        ManagerActivity hub = launch(ManagerActivity.class, null);
        click(hub, R.id.tv_guanli_zuzhijiagou);
        OrgnazationManagerActivity org = (OrgnazationManagerActivity) next(hub);
        quiet();
        // Rows.row matches a row by its text; the department row carries its member count in
        // parentheses.
        Rows.row((RecyclerView) org.findViewById(R.id.lv_list), "调度中心 (2)").performClick();
        DepartmentDetailActivity detail = (DepartmentDetailActivity) next(org);
        quiet();
        RecyclerView members = detail.findViewById(R.id.lv_list);
        assertEquals(2, Rows.rows(members).size());
        assertTrue(Rows.row(members, "李娜") != null && Rows.row(members, "刘洋") != null);

        click(detail, R.id.imgBtnTitleRight1);
        // The title's right button opens a popup whose second item asks for removal; the positive
        // button of the dialog confirms it.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_up_item_2).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("您确定要将部门 调度中心 移除吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiet();
        // After removal the detail finishes and the record is gone. The reopened organization list
        // drops the department but still shows one of its former members.
        assertTrue(detail.isFinishing());
        assertNull(department("调度中心"));
        click(hub, R.id.tv_guanli_zuzhijiagou);
        RecyclerView list = next(hub).findViewById(R.id.lv_list);
        quiet();
        assertNull(Rows.row(list, "调度中心 (2)"));
        assertTrue(Rows.row(list, "李娜") != null);
    }

    @Test
    public void theDepartmentListsShowEachRowOnceWhenTwoLoadsOverlap() {
        smsLogin(openLogin(), "13800000001");
        // The same check runs on both list screens in turn.
        for (Class<? extends Activity> cls : Arrays.asList(OrganizationListActivity.class, OrgnazationManagerActivity.class)) {
            Activity list = launch(cls, null);
            quiet();
            RecyclerView rows = list.findViewById(R.id.lv_list);
            // The count after the first settled load is the baseline each screen must keep.
            int shown = rows.getAdapter().getItemCount();
            // the screen comes back from others twice before the first answer arrives
            for (int i = 0; i < 2; i++) {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
                InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
            }
            quiet();
            // The class name labels the assertion, so a failure tells which of the two screens
            // repeated rows.
            assertEquals(cls.getSimpleName(), shown, rows.getAdapter().getItemCount());
        }
    }

    /**
     * Scans departments for an exact departmentName match and returns the first one, or null when
     * none exists; the tests use null to prove a removal.
     */
    private static Map<String, Object> department(String name) {
        for (Map<String, Object> d : BackendStandIn.records("departments")) {
            if (name.equals(d.get("departmentName"))) {
                return d;
            }
        }
        return null;
    }
}
