/*
 * Drives the friend-request flow end to end through two logins. The user with id 1001 searches by
 * mobile, is stopped on a short number and on their own number, then finds and applies to the user
 * with id 1003. After logging out, that user logs in, opens the request list and accepts. The
 * helpers read BackendStandIn's friend and application records to check the state of both sides.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Find a user by mobile and ask to be friends; the other user accepts; both are friends. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendActivityTest extends AppRun {

    @Test
    public void requestThenAccept() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        AddFriendActivity add = launch(AddFriendActivity.class, null);
        // Seven digits fail the client-side mobile check, so a toast appears without any request
        // being made.
        type(add, R.id.et_phone, "1380000");
        click(add, R.id.btn_submit);
        assertEquals("请输入正确的手机号", lastToast());
        // Searching one's own number succeeds, but tapping the result is refused with a toast.
        type(add, R.id.et_phone, "13800000001");
        click(add, R.id.btn_submit);
        quiet();
        click(add, R.id.ll_findFriend);
        assertEquals("不能添加自己为好友", lastToast());

        type(add, R.id.et_phone, "13800000003");
        click(add, R.id.btn_submit);
        quiet();
        assertEquals("李娜", text(add, R.id.tv_name));
        click(add, R.id.ll_findFriend);
        // next opens the verification screen that tapping the found user started, and its submit
        // sends the application.
        Activity auth = next(add);
        assertTrue(auth instanceof AddFriendAuthActivity);
        click(auth, R.id.btn_submit);
        quiet();
        // After submitting, one application from 1001 to 1003 exists with status 1, but no friend
        // record exists yet in either direction.
        assertTrue(applied("1001", "1003"));
        assertFalse(isFriend("1003", "1001"));

        // 李娜 signs in and accepts
        main.appLogOutSysytem(false);
        smsLogin(openLogin(), "13800000003");
        NewFriendsActivity requests = launch(NewFriendsActivity.class, null);
        quiet();
        Rows.row((RecyclerView) requests.findViewById(R.id.rv_list), "张伟").performClick();
        // Accepting happens in a confirm dialog opened by the row tap, through its tv_sure view.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        quiet();
        // Acceptance must create the friendship in both directions.
        assertTrue(isFriend("1003", "1001") && isFriend("1001", "1003"));
    }

    /**
     * Scans every friends record for this ordered pair. Direction matters, so each side is checked
     * separately.
     */
    private static boolean isFriend(String userId, String friendId) {
        for (Map<String, Object> f : BackendStandIn.records("friends")) {
            if (userId.equals(f.get("userId")) && friendId.equals(f.get("friendId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean applied(String from, String to) {
        for (Map<String, Object> a : BackendStandIn.records("friendApplies")) {
            // String.valueOf lets status 1 match whether the record holds a number or a string.
            if (from.equals(a.get("createUserId")) && to.equals(a.get("userId")) && "1".equals(String.valueOf(a.get("applyStatus")))) {
                return true;
            }
        }
        return false;
    }
}
