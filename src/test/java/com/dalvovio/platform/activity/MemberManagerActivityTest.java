/*
 * Drives the hub's member and role screens after signing in as the first test user. It covers the
 * member form's validation toasts and its picker dialogs, adding and relieving a member, the role
 * list's status filter and search, and the role and permission editors. Each test then reads the
 * backend's users, roles and userRoles records to check what the screens sent. pickRow and
 * confirmDialog act on the latest dialog. rows lays a list out so its rows exist as views, and
 * screen and listed turn rows into bracketed text for contains checks.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hub's members and roles: add, edit and relieve a member, rename a role, set a member's permission. */
@RunWith(RobolectricTestRunner.class)
public class MemberManagerActivityTest extends AppRun {

    @Test
    public void addMemberShowsInitialPassword() {
        signIn();
        ManagerActivity hub = launch(ManagerActivity.class, null);
        click(hub, R.id.tv_guanli_chengyuanguanli);
        MemberManagerActivity members = (MemberManagerActivity) next(hub);
        quiet();
        assertTrue(listed(members, R.id.rc_manager).contains("[刘洋]"));
        click(members, R.id.imgBtnTitleRight1);
        MemberEditActivity edit = (MemberEditActivity) next(members);
        quiet();
        click(edit, R.id.tv_submit);
        assertEquals("请输入真实姓名", lastToast());
        type(edit, R.id.et_realName, "吴凡");
        type(edit, R.id.et_phone, "13600000009");
        click(edit, R.id.tv_submit);
        assertEquals("请选择部门", lastToast());
        click(edit, R.id.et_checkDepartment);
        // et_checkDepartment opens a picker dialog, and pickRow taps the department row in it.
        pickRow("调度中心");
        type(edit, R.id.et_email, "wufan@");
        click(edit, R.id.tv_submit);
        assertEquals("请输入正确的邮箱", lastToast());
        type(edit, R.id.et_email, "wufan@example.com");
        click(edit, R.id.tv_submit);
        quiet();

        // The new user is found by mobile number. The done dialog's message must carry the
        // password stored in that record.
        Map<String, Object> added = user("13600000009");
        assertEquals("10", added.get("groupId"));
        AlertDialog done = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("密码 " + added.get("password"), shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // advance(0) runs the posted work from the negative button without moving the clock, so
        // the screen can finish.
        advance(0);
        assertTrue(edit.isFinishing());
        assertEquals("12", role(added.get("id")).get(0));
    }

    @Test
    public void addingAMemberOfAnotherCompanyIsRefused() {
        signIn();
        MemberEditActivity edit = launch(MemberEditActivity.class, new Intent().putExtra("editType", 0));
        quiet();
        type(edit, R.id.et_realName, "王强");
        type(edit, R.id.et_phone, "13800000004");
        click(edit, R.id.et_checkDepartment);
        pickRow("运营部");
        click(edit, R.id.tv_submit);
        quiet();
        assertEquals("该手机号已加入其他企业", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(edit.isFinishing());
        assertEquals("20", user("13800000004").get("groupId"));
    }

    @Test
    public void editRolesThenRelieveMember() {
        signIn();
        // Edit mode loads user 1005 into the form. Each picker is a dialog confirmed by its own
        // tv_submit, and saving leaves roles 12 and 13 in record order.
        MemberEditActivity edit = launch(MemberEditActivity.class, new Intent().putExtra("editType", 1).putExtra("userId", 1005));
        quiet();
        assertEquals("刘洋", text(edit, R.id.et_realName));
        assertEquals("调度中心", text(edit, R.id.et_checkDepartment));
        click(edit, R.id.ll_product);
        pickRow("调度");
        confirmDialog();
        click(edit, R.id.ll_role);
        pickRow("调度员(调度)");
        confirmDialog();
        click(edit, R.id.tv_submit);
        quiet();
        assertTrue(edit.isFinishing());
        assertEquals(List.of("12", "13"), role("1005"));

        // A second edit screen is launched for the relieve step. The title button asks first, and
        // the positive button confirms. advance(0) runs the posted call and quiet lets its answer
        // arrive, after which the user has no groupId and no roles.
        MemberEditActivity again = launch(MemberEditActivity.class, new Intent().putExtra("editType", 1).putExtra("userId", 1005));
        quiet();
        again.findViewById(R.id.imgBtnTitleRight1).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        quiet();
        assertTrue(again.isFinishing());
        assertNull(user("13800000005").get("groupId"));
        assertTrue(role("1005").isEmpty());
    }

    @Test
    public void plainSaveKeepsAllThreeRolesOfAMember() {
        signIn();
        // Gives user 1005 two more role records before the form loads. A save without touching the
        // pickers must then keep all three roles.
        for (String roleId : new String[]{"13", "11"}) {
            Map<String, Object> held = new HashMap<>();
            held.put("userId", "1005");
            held.put("roleId", roleId);
            BackendStandIn.save("userRoles", held);
        }
        MemberEditActivity edit = launch(MemberEditActivity.class, new Intent().putExtra("editType", 1).putExtra("userId", 1005));
        quiet();
        click(edit, R.id.tv_submit);
        quiet();
        assertTrue(edit.isFinishing());
        // Sorting makes the check independent of the order the records were saved in.
        assertEquals(List.of("11", "12", "13"), role("1005").stream().sorted().toList());
    }

    @Test
    public void renameRoleAndSetMemberPermission() {
        signIn();
        ManagerActivity hub = launch(ManagerActivity.class, null);
        click(hub, R.id.tv_guanli_juesequanxian);
        RoleAuthActivity roles = (RoleAuthActivity) next(hub);
        quiet();
        assertTrue(listed(roles, R.id.rc_roleAuth).contains("门卫(调度)"));
        // The status picker narrows the list to one status, so one role drops out while another
        // stays. The "all" entry brings every role back before the search.
        click(roles, R.id.tv_status);
        pickRow("停用");
        assertFalse(listed(roles, R.id.rc_roleAuth).contains("员工(智四方)"));
        assertTrue(listed(roles, R.id.rc_roleAuth).contains("门卫(调度)"));
        click(roles, R.id.tv_status);
        pickRow("全部状态");
        type(roles, R.id.et_search, "调度");
        // Tapping a row, then quiet, opens a dialog of actions. Its edit entry starts
        // RoleMessageActivity.
        rows(roles.findViewById(R.id.rc_roleAuth)).get(0).performClick();
        quiet();
        pickRow("编辑角色");
        RoleMessageActivity message = (RoleMessageActivity) next(roles);
        // A name of a single space is refused like an empty one.
        type(message, R.id.et_role, " ");
        click(message, R.id.tv_save);
        assertEquals("请输入角色名称", lastToast());
        type(message, R.id.et_role, "高级调度员");
        View status = message.findViewById(R.id.sv_button);
        // The status switch reacts to a raw down and up touch, so the test dispatches the events
        // itself. The saved role has status 0, compared as 0L because the record holds a long, and
        // its description is kept.
        status.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        status.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        click(message, R.id.tv_save);
        quiet();
        assertTrue(message.isFinishing());
        assertEquals("高级调度员", record("roles", "13").get("roleName"));
        assertEquals(0L, record("roles", "13").get("roleStatus"));
        assertEquals("安排车辆", record("roles", "13").get("roleDesc"));

        type(roles, R.id.et_search, "");
        // With the search cleared, row 1's action dialog offers permission setting for the member.
        rows(roles.findViewById(R.id.rc_roleAuth)).get(1).performClick();
        quiet();
        pickRow("权限设置：刘洋");
        PermissionSetActivity permission = (PermissionSetActivity) next(roles);
        quiet();
        assertEquals("刘洋", text(permission, R.id.tv_name));
        for (View row : rows(permission.findViewById(R.id.lv_list))) {
            // Selects every row whose text has the admin word but not the super word. Saving
            // stores permission role "2" on the user.
            if (screen(row).contains("管理员") && !screen(row).contains("超级")) {
                row.performClick();
            }
        }
        click(permission, R.id.bt_permission_enter);
        quiet();
        assertTrue(permission.isFinishing());
        assertEquals("2", record("users", "1005").get("permissionRoleId"));
    }

    private static void signIn() {
        // Checking for MainActivity makes a failed login fail here, not in a later step.
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
    }

    /** Taps the row with this text in the list of the bottom dialog on show. */
    private static void pickRow(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (View row : rows(find(dialog.getWindow().getDecorView(), RecyclerView.class))) {
            // screen wraps each text in brackets, so the match is on a row's whole text. A short
            // label therefore does not match a longer one that contains it.
            if (screen(row).contains("[" + text + "]")) {
                row.performClick();
                // advance(0) runs the work the row's click posts, such as closing the dialog,
                // before the next step.
                advance(0);
                return;
            }
        }
        throw new AssertionError(text + " is not in the dialog");
    }

    private static void confirmDialog() {
        // The confirm button is the latest dialog's own tv_submit, not the form's submit button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        advance(0);
    }

    private static List<View> rows(View list) {
        // Takes a RecyclerView, or the first visible one with an adapter under the given view. It
        // lays the list out 4000 px tall so rows attach, and returns only the attached children.
        RecyclerView rv = list instanceof RecyclerView ? (RecyclerView) list : find(list, RecyclerView.class);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    /**
     * Joins the bracketed texts of every laid-out row, for contains checks.
     */
    private static String listed(Activity activity, int id) {
        StringBuilder out = new StringBuilder();
        for (View row : rows(activity.findViewById(id))) {
            out.append(screen(row));
        }
        return out.toString();
    }

    private static <T extends View> T find(View view, Class<T> cls) {
        // Unlike AppRun.find, a match must be visible and, if it is a RecyclerView, must have an
        // adapter. A hidden group's children are still searched.
        if (cls.isInstance(view) && view.getVisibility() == View.VISIBLE
                && !(view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == null)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike AppRun.screen, this includes hidden views and writes empty texts as "[]".
     */
    private static String screen(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(screen(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static Map<String, Object> user(String mobile) {
        for (Map<String, Object> u : BackendStandIn.records("users")) {
            if (mobile.equals(u.get("userMobile"))) {
                return u;
            }
        }
        return null;
    }

    /**
     * Ids are compared as strings, so numeric and text ids both match. Returns null when none
     * matches.
     */
    private static Map<String, Object> record(String collection, String id) {
        for (Map<String, Object> r : BackendStandIn.records(collection)) {
            if (id.equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        return null;
    }

    /**
     * Both sides go through String.valueOf, so an id given as 1005 or as "1005" finds the same
     * records. The role ids come back in record order.
     */
    private static List<String> role(Object userId) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> r : BackendStandIn.records("userRoles")) {
            if (String.valueOf(userId).equals(String.valueOf(r.get("userId")))) {
                out.add(String.valueOf(r.get("roleId")));
            }
        }
        return out;
    }
}
