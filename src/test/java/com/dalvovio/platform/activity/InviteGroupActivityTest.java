/*
 * Opens the group invite screen for group 501, passing its current members as parcelable
 * affiliations. A submit with nobody ticked is refused; the test then ticks the first listed
 * friend and submits. The stored group and the chat SDK's group must both include the new member
 * 2001.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.bean.UserInfoBean;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Inviting a friend into a group chat; nobody ticked is refused. */
@RunWith(RobolectricTestRunner.class)
public class InviteGroupActivityTest extends AppRun {

    @Test
    public void aTickedFriendJoinsTheGroup() {
        smsLogin(openLogin(), "13800000001");
        ArrayList<UserInfoBean> members = new ArrayList<>();
        // These three ids go in as current members; the friend in the first row is 2001, who is
        // appended after them.
        for (String id : new String[]{"1001", "1003", "1101"}) {
            UserInfoBean member = new UserInfoBean();
            member.setUserId(id);
            members.add(member);
        }
        Intent intent = new Intent().putExtra("groupId", "501").putExtra("groupName", "运营调度群")
                .putParcelableArrayListExtra("affiliations", members);
        InviteGroupActivity screen = launch(InviteGroupActivity.class, intent);
        quiet();
        click(screen, R.id.btn_createGroup);
        assertEquals("请选择好友", lastToast());

        RecyclerView list = screen.findViewById(R.id.check_list);
        list.getChildAt(0).performClick();
        click(screen, R.id.btn_createGroup);
        quiet();
        // A successful invitation finishes the screen.
        assertTrue(screen.isFinishing());
        assertEquals(Arrays.asList("1001", "1003", "1101", "2001"), BackendStandIn.records("imGroups").get(0).get("members"));
        assertTrue(EMClient.getInstance().groupManager().getGroup("501").getMembers().contains("2001"));
    }
}
