/*
 * Refuses a pending friend request from the new-friends list. It checks that the row's status text
 * changes and that tapping the refused row opens no second request dialog. It also checks that
 * user id 2002 appears on neither side of any "friends" record.
 */
package com.dalvovio.platform.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.widget.FriendRequestDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A refused friend request stays listed as refused, can't be answered again, and makes no friends. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendsActivityTest extends AppRun {

    @Test
    public void refusedRequestMakesNoFriends() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        NewFriendsActivity screen = launch(NewFriendsActivity.class, null);
        quiet();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        View row = Rows.row(list, "赵敏");
        assertEquals("待验证", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // Tapping a pending row opens the request dialog, and its cancel view is the refusal.
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        quiet();
        // The row is fetched afresh after quiet() instead of reusing the earlier view reference.
        row = Rows.row(list, "赵敏");
        assertEquals("已拒绝", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.performClick();
        // getShownDialogs() keeps every dialog shown during the test, so a count of exactly one
        // FriendRequestDialog means the second tap on the refused row opened none.
        int requestDialogs = 0;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            requestDialogs += shown instanceof FriendRequestDialog ? 1 : 0;
        }
        assertEquals(1, requestDialogs);
        for (Map<String, Object> f : BackendStandIn.records("friends")) {
            assertFalse("2002".equals(f.get("userId")) || "2002".equals(f.get("friendId")));
        }
    }
}
