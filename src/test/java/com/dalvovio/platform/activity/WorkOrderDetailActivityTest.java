/*
 * Robolectric tests that follow one work order through processing, transfer and completion. After
 * each step they read the order lists, the backend records and the detail's process-monitor page.
 * The helpers walk views: list gathers every TextView text in the matching child tab of
 * WorkOrderFragment, laying out any RecyclerView first so its rows exist, and monitor finds
 * GuochengJIankongFragment among the detail's fragments. Each step relaunches the lists or the
 * detail afresh with quiet() afterward, and signInAgain logs out and back in under another mobile
 * so the order is seen by its new handler. The handler helper inserts workorderSubs rows that
 * shape the tree the monitor draws.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.base.EluBaseActivity;
import com.dalvovio.platform.fragment.MineDaiBanFragment;
import com.dalvovio.platform.fragment.MineFaQIFragment;
import com.dalvovio.platform.fragment.WorkOrderFragment;
import com.dalvovio.platform.fragment.YiChuLiFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.dalvovio.platform.activity.CreateWorkOrderActivityTest.last;
import static com.dalvovio.platform.activity.CreateWorkOrderActivityTest.pickPeople;
import static com.dalvovio.platform.activity.CreateWorkOrderActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The principal processes and transfers an order, the new handler completes it; the lists and the monitor follow.
 *  The monitor's guide lines follow the branches of the handler tree. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailActivityTest extends AppRun {

    /**
     * The title of order 1, which the list tabs are searched for.
     */
    private static final String ORDER = "3号叉车液压异响";

    /** The texts of one list tab of WorkOrderAndStatisticsActivity (pending, copied, started, handled). */
    private static String list(Activity lists, Class<? extends Fragment> tab) {
        // WorkOrderFragment must be the activity's first fragment; its child fragments are the
        // tabs searched below.
        Fragment orders = ((FragmentActivity) lists).getSupportFragmentManager().getFragments().get(0);
        assertTrue(orders instanceof WorkOrderFragment);
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                StringBuilder out = new StringBuilder();
                texts(f.getView(), out);
                return out.toString();
            }
        }
        // Empty when no tab of that class is attached, so a contains check on the result fails.
        return "";
    }

    /** The texts under view; a list is laid out first, as the next frame would. */
    private static void texts(View view, StringBuilder out) {
        // A RecyclerView creates its row views only during layout, so without this step the walk
        // would find no row texts.
        if (view instanceof RecyclerView) {
            layOut(view);
        }
        if (view instanceof TextView) {
            // Each text is wrapped in square brackets, which lets a check match one whole text by
            // including the brackets.
            out.append('[').append(((TextView) view).getText()).append(']');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void layOut(View list) {
        // A fixed exact size of 320 by 2000 px gives the list room to bind every row of these
        // small data sets.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
    }

    /** The detail's process-monitor page. */
    private static GuochengJIankongFragment monitor(Activity detail) {
        // Only the activity's own fragments are searched, not their children; the result is null
        // if the monitor page is not attached.
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof GuochengJIankongFragment) {
                return (GuochengJIankongFragment) f;
            }
        }
        return null;
    }

    private static Activity lists() {
        Activity lists = launch(WorkOrderAndStatisticsActivity.class, new Intent().putExtra("jumpType", 0));
        quiet();
        return lists;
    }

    private static Activity detail() {
        // Order 1 is passed as the long extra workorderId.
        Activity detail = launch(WorkOrderDetailActivity.class, new Intent().putExtra("workorderId", 1L));
        quiet();
        return detail;
    }

    /** Opens the process dialog, writes the text and submits; returns the dialog's content. */
    private static View processDialog(Activity detail) {
        click(detail, R.id.tv_work_order_do);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content root is returned, so its fields can still be found after later taps
        // change what the dialog shows.
        return dialog.findViewById(android.R.id.content);
    }

    private static void submit(View dialog, String text) {
        ((TextView) dialog.findViewById(R.id.etRemark)).setText(text);
        tapShown(dialog.findViewById(R.id.btnSubmit));
        quiet();
    }

    private static Activity signInAgain(Activity current, String mobile) {
        ((EluBaseActivity) current).appLogOutSysytem(true);
        return smsLogin((LoginActivity) follow(current), mobile);
    }

    @Test
    public void processTransferAndCompleteAnOrder() {
        // The principal signs in first; the order starts in their pending tab.
        Activity main = smsLogin(openLogin(), "13800000003");
        Activity lists = lists();
        assertTrue(list(lists, MineDaiBanFragment.class).contains(ORDER));

        // the principal notes progress: the text is required
        Activity detail = detail();
        View dialog = processDialog(detail);
        // An empty remark is refused with the processing-content toast, and the same dialog is
        // then submitted again with text.
        submit(dialog, "");
        assertEquals("请输入处理内容", lastToast());
        submit(dialog, "已联系维修班组");
        assertEquals("已联系维修班组", last("workorderRecords").get("recordContent"));
        // The note is saved as the latest workorderRecords entry, and the detail closes.
        assertTrue(detail.isFinishing());

        // then transfers it to 张伟
        detail = detail();
        dialog = processDialog(detail);
        // For a transfer, the right action is tapped, then the principal field; pickPeople returns
        // a single chosen user with id 1001.
        tapShown(dialog.findViewById(R.id.btnRightAction));
        tapShown(dialog.findViewById(R.id.llPrincipal));
        pickPeople(detail, new Intent().putExtra("checkPerson", (Serializable) new ArrayList<>(Collections.singletonList(user(1001, "张伟")))));
        submit(dialog, "请张伟跟进更换油封");
        // A transfer saves record type 4. For the principal, the order leaves the pending tab and
        // appears in the handled tab.
        assertEquals(4L, ((Number) last("workorderRecords").get("recordType")).longValue());
        lists = lists();
        assertFalse(list(lists, MineDaiBanFragment.class).contains(ORDER));
        // The tab text is the assertion message, so a failure shows what the handled tab held.
        assertTrue(list(lists, YiChuLiFragment.class), list(lists, YiChuLiFragment.class).contains(ORDER));

        // 张伟, the creator, now handles it and completes it
        signInAgain(main, "13800000001");
        lists = lists();
        assertTrue(list(lists, MineDaiBanFragment.class).contains(ORDER));
        assertTrue(list(lists, MineFaQIFragment.class).contains(ORDER));
        detail = detail();
        dialog = processDialog(detail);
        // The left action with a remark completes the order: workorderStatus on the first
        // workorders record becomes 20.
        tapShown(dialog.findViewById(R.id.btnLeftAction));
        submit(dialog, "油封已更换，试车正常");
        Map<String, Object> order = BackendStandIn.records("workorders").get(0);
        assertEquals(20L, ((Number) order.get("workorderStatus")).longValue());
        lists = lists();
        assertFalse(list(lists, MineDaiBanFragment.class).contains(ORDER));
        assertTrue(list(lists, YiChuLiFragment.class), list(lists, YiChuLiFragment.class).contains(ORDER));

        // the monitor shows the chain: creator, principal, the handler it was passed to
        detail = detail();
        StringBuilder monitor = new StringBuilder();
        // Each monitor step is written as level, handler name and sub status. The expected chain
        // is the creator at level 1 with 20, the principal at level 2 with 30, and the new handler
        // at level 3 with 20.
        for (com.dalvovio.platform.bean.WorkorderSubExt step : monitor(detail).workorderList) {
            monitor.append(step.getLeve()).append(step.getWorkorderSubUserName()).append(step.getWorkorderSubStatus()).append(' ');
        }
        assertEquals("1张伟20 2李娜30 3张伟20 ", monitor.toString());
    }

    /** Adds a handler of order 1 under the handler with id pid; those added get the ids 7, 8, ... in turn. */
    private static void handler(int pid, long userId, String name) {
        // Each row belongs to order 1 with sub status 10, and pid links it to its parent handler.
        Map<String, Object> sub = new HashMap<>();
        sub.put("workorderId", 1);
        sub.put("workorderSubPid", pid);
        sub.put("workorderSubUserId", userId);
        sub.put("workorderSubUserName", name);
        sub.put("workorderSubUserType", 3);
        sub.put("workorderSubStatus", 10);
        sub.put("workorderSubUserRelations", 1);
        sub.put("createTime", "2026-11-05 10:00:00");
        BackendStandIn.save("workorderSubs", sub);
    }

    @Test
    public void theMonitorsGuideLineEndsWithItsBranch() {
        smsLogin(openLogin(), "13800000001");
        // With ids 7 to 10 given in turn, 7 hangs under handler 2, 8 under 7, 9 under handler 1
        // and 10 under 9.
        handler(2, 1001, "张伟");
        handler(7, 1005, "刘洋");
        handler(1, 1005, "刘洋");
        handler(9, 1003, "李娜");
        Activity detail = detail();
        ((TabLayout) detail.findViewById(R.id.tb_bar_work_detail)).getTabAt(1).select();
        RecyclerView tree = monitor(detail).getView().findViewById(R.id.rc_jiankong);
        // levels 1 2 3 4 2 3: the level 4 row's level 3 line ends with 李娜's branch, its level 2 line goes on
        layOut(tree);
        // Position 3 holds handler 8, the level 4 row, where view_shu2 draws its level 3 line and
        // view_shu1 its level 2 line.
        View row = tree.getLayoutManager().findViewByPosition(3);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.view_shu2).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_shu1).getVisibility());
    }
}
