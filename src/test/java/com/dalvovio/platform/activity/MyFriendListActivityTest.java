/*
 * Opens the friend list after sign-in, taps a friend's row to reach the profile, and deletes the
 * friend from there through the title bar's right button and a confirming dialog. The final check
 * goes over every friends record, so the friendship must be gone in both directions, with 2001
 * appearing neither as userId nor as friendId.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The friend list opens a friend's profile, where the friend is deleted on both sides. */
@RunWith(RobolectricTestRunner.class)
public class MyFriendListActivityTest extends AppRun {

    @Test
    public void openFriendAndDelete() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        MyFriendListActivity friends = launch(MyFriendListActivity.class, null);
        quiet();
        Rows.row((RecyclerView) friends.findViewById(R.id.lv_list), "孙丽").performClick();
        Activity profile = next(friends);
        quiet();
        assertEquals("13900000001", text(profile, R.id.tv_phone));
        assertEquals("顺达物流有限公司", text(profile, R.id.tv_message));
        // The title bar's right button asks for confirmation, and the positive button below
        // carries out the delete.
        profile.findViewById(R.id.tvRight_title_bar).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiet();
        assertTrue(profile.isFinishing());
        for (Map<String, Object> f : BackendStandIn.records("friends")) {
            // Both directions of the friendship must be gone, so the loop checks both the userId
            // and the friendId fields of every record.
            assertFalse("2001".equals(f.get("userId")) || "2001".equals(f.get("friendId")));
        }
    }
}
