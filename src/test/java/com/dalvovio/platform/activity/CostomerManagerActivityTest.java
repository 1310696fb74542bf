/*
 * Drives the customer screens after an SMS login: a list of customers, a tap on the first one,
 * then the detail screen where each contact row opens a popup menu of actions. Each step waits
 * with quiet so the HTTP answers are handled, then checks both what the screen shows and what the
 * backend records now hold. The second test starts an extra load and a pause and resume before the
 * first answer arrives, then counts the rows once every call has settled. The helpers row and
 * contacter find a contact on screen by name and in the records by user id.
 */
package com.dalvovio.platform.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** In a customer's detail a contact becomes director and another is removed; the customer then moves to the providers.
 *  A customer's contacts show once, also when two loads overlap. */
@RunWith(RobolectricTestRunner.class)
public class CostomerManagerActivityTest extends AppRun {

    /**
     * Measuring with 0 (unspecified) and laying the list out 4000 px tall makes enough rows become
     * child views, since only laid-out rows can be found by getChildAt.
     */
    private static View row(ExpandableListView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a name view give null and are skipped.
            TextView n = list.getChildAt(i).findViewById(R.id.tv_realname);
            if (n != null && name.contentEquals(n.getText())) {
                return list.getChildAt(i);
            }
        }
        // Failing here stops the test at the lookup instead of with a null pointer at the next
        // tap.
        throw new AssertionError(name + " not shown");
    }

    /**
     * Returns null when no record has this user id, which the removal check relies on.
     */
    private static Map<String, Object> contacter(String userId) {
        for (Map<String, Object> k : BackendStandIn.records("groupContacters")) {
            if (userId.equals(k.get("userId"))) {
                return k;
            }
        }
        return null;
    }

    @Test
    public void directorRemoveAndMove() {
        smsLogin(openLogin(), "13800000001");
        CostomerManagerActivity customers = launch(CostomerManagerActivity.class, null);
        quiet();
        RecyclerView rows = ((PullToRefreshRecyclerView) customers.findViewById(R.id.lv_list)).getRefreshableView();
        // Without this layout the RecyclerView has no children, and getChildAt(0) would return
        // null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View first = rows.getChildAt(0);
        assertEquals("顺达物流有限公司", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.tv_work_num)).getText().toString());
        first.performClick();
        CostomerManagerDetailActivity detail = (CostomerManagerDetailActivity) next(customers);
        quiet();
        // Opening the detail marks the service relation as read.
        assertEquals("1", BackendStandIn.records("serviceRelations").get(0).get("readStatus"));
        ExpandableListView list = detail.findViewById(R.id.expandable_listview);

        // The status view opens a popup. Its second item marks the contact, as shown by
        // relationsUserFlag 1 and the relation label becoming visible. The label is read from a
        // fresh row lookup after quiet.
        row(list, "李娜").findViewById(R.id.volunteer_status).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.red_dot_item_2).performClick();
        quiet();
        assertEquals(1, contacter("1003").get("relationsUserFlag"));
        assertEquals(View.VISIBLE, row(list, "李娜").findViewById(R.id.tv_relationUserType).getVisibility());

        // The popup's first item removes the contact, so its record no longer exists.
        row(list, "张伟").findViewById(R.id.volunteer_status).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.red_dot_item_1).performClick();
        quiet();
        assertNull(contacter("1001"));

        click(detail, R.id.imgBtnTitleRight1);
        // The title menu's first item asks for confirmation. The positive button moves the
        // customer, which changes the relation's type to "service".
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_1).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        quiet();
        assertEquals("service", BackendStandIn.records("serviceRelations").get(0).get("relationType"));
    }

    @Test
    public void aCustomersContactsShowOnceWhenTwoLoadsOverlap() {
        smsLogin(openLogin(), "13800000001");
        KehuListActivity customers = launch(KehuListActivity.class, null);
        quiet();
        // item lays the list out at phone size, so position 0 has a view to tap.
        item(((PullToRefreshRecyclerView) customers.findViewById(R.id.lv_list)).getRefreshableView(), 0).performClick();
        CostomerDetailActivity detail = (CostomerDetailActivity) next(customers);
        quiet();
        // a retry, and the screen comes back from another before that answer arrives
        detail.reloadInfo();
        // These calls run the lifecycle callbacks directly without idling the looper, so no answer
        // is handled between the reload and the resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        quiet();
        // The customer has two contacts, so any more rows would mean the overlapping answers were
        // both appended.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.lv_list)).getAdapter().getItemCount());
    }
}
