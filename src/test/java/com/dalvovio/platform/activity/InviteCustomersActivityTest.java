/*
 * Sends a customer invitation from one company to another, then signs in as the other company and
 * answers its two open invitations. rows lays a list out by hand so its children exist; press
 * clicks a button of the latest alert dialog; relation finds a stored service relation by both
 * group ids and its type. serviceInvites entries are read by index: index 1 is the invitation sent
 * here and index 0 the one present from the start.
 */
package com.dalvovio.platform.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A company is invited as customer; the other company refuses the open invitation and consents to this one. */
@RunWith(RobolectricTestRunner.class)
public class InviteCustomersActivityTest extends AppRun {

    private static RecyclerView rows(PullToRefreshRecyclerView list) {
        RecyclerView rows = list.getRefreshableView();
        rows.measure(0, 0);
        // Without a window a RecyclerView creates no children, so it is measured and laid out at a
        // phone size before getChildAt is used.
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        quiet();
    }

    private static Map<String, Object> relation(String group, String target, String type) {
        for (Map<String, Object> r : BackendStandIn.records("serviceRelations")) {
            // All three fields must match, and the pair is directional: the same two groups can
            // hold separate records, one per direction.
            if (group.equals(r.get("groupId")) && target.equals(r.get("targetGroupId")) && type.equals(r.get("relationType"))) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void inviteConsentAndRefuse() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        // type 1 opens the screen as the customer invitation, which the title check confirms.
        InviteCustomersActivity invite = launch(InviteCustomersActivity.class, new Intent().putExtra("type", 1));
        assertEquals("邀请客户", ((TextView) invite.findViewById(R.id.tvTitle_title_bar)).getText().toString());
        // Typing alone starts the search; no button is pressed.
        type(invite, R.id.et_search, "江南");
        quiet();
        RecyclerView found = rows(invite.findViewById(R.id.rc_invite));
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("执行法人：陈军", ((TextView) found.getChildAt(0).findViewById(R.id.tv_cusDes)).getText().toString());
        found.getChildAt(0).performClick();
        quiet();
        EditText note = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        // Twelve ten-character sentences make 120 characters; the note field keeps only the first
        // 100, and the stored inviteDesc must equal those 100.
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            longText.append("我们希望与贵司合作。");
        }
        note.setText(longText);
        assertEquals(100, note.getText().length());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        quiet();
        Map<String, Object> sent = BackendStandIn.records("serviceInvites").get(1);
        assertEquals("30", sent.get("groupId"));
        assertEquals(longText.substring(0, 100), sent.get("inviteDesc"));

        main.appLogOutSysytem(false);
        assertNotNull(smsLogin(openLogin(), "13700000001"));
        InviteListActivity list = launch(InviteListActivity.class, null);
        quiet();
        RecyclerView invites = rows(list.findViewById(R.id.rc_invite_list));
        assertEquals(2, invites.getAdapter().getItemCount());
        // open ones newest first: 华东智运's, then 顺达物流's from the start data, which is refused
        invites.getChildAt(1).performClick();
        // The negative button refuses. The list is laid out again before child 0 is consented to
        // with the positive button.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("已拒绝合作申请", lastToast());
        invites = rows(list.findViewById(R.id.rc_invite_list));
        invites.getChildAt(0).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        // Consent creates both directions: a customer relation from group 10 to 30 and a service
        // relation from 30 to 10. Afterwards the start-data invitation has status 0 and the new
        // one status 2.
        assertNotNull(relation("10", "30", "customer"));
        assertNotNull(relation("30", "10", "service"));
        assertEquals("0", BackendStandIn.records("serviceInvites").get(0).get("inviteStatus"));
        assertEquals("2", BackendStandIn.records("serviceInvites").get(1).get("inviteStatus"));
    }
}
