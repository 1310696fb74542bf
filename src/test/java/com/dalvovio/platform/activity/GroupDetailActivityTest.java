/*
 * Checks group 501's detail screen for an ordinary member and for the owner. The member sends a
 * message so a conversation exists, clears it through the confirm dialog and then leaves, which
 * must drop the member from the stored group. The owner sees the owner settings and taps the first
 * grid cell, which must open the person picker set up for this group. The owner then disbands the
 * group, removing it both from BackendStandIn and from the chat SDK's group list.
 */
package com.dalvovio.platform.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A group chat's details: a member clears the history and leaves, the owner invites and disbands. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest extends AppRun {

    /** As ChatActivity opens it from the group chat's title bar. */
    private static GroupDetailActivity open() {
        // Each call launches a new screen instance, which is why the member reopens the screen
        // after the clear before leaving.
        GroupDetailActivity screen = launch(GroupDetailActivity.class, new Intent().putExtra("id", "501").putExtra("name", "运营调度群"));
        quiet();
        return screen;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiet();
    }

    @Test
    public void aMemberClearsTheHistoryThenLeaves() {
        smsLogin(openLogin(), "13800000003");
        // Sending a group message creates the local conversation for 501 that the clear must
        // remove.
        EMMessage message = EMMessage.createTxtSendMessage("今天的排班已更新", "501");
        message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);

        GroupDetailActivity detail = open();
        assertEquals("运营调度群", text(detail, R.id.tv_name));
        // The owner settings are hidden for a member and shown for the owner in the other test.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_ownerSetting).getVisibility());
        click(detail, R.id.tv_group_message_clear);
        confirm();
        assertEquals("清空成功", lastToast());
        assertNull(EMClient.getInstance().chatManager().getAllConversations().get("501"));

        GroupDetailActivity again = open();
        click(again, R.id.tv_group_detail_out);
        confirm();
        assertEquals("群聊已退出", lastToast());
        assertTrue(again.isFinishing());
        // After leaving, only 1001 and 1101 remain in the stored group's members.
        assertEquals(Arrays.asList("1001", "1101"), BackendStandIn.records("imGroups").get(0).get("members"));
    }

    @Test
    public void theOwnerInvitesThroughThePickerAndDisbands() {
        smsLogin(openLogin(), "13800000001");
        GroupDetailActivity detail = open();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_ownerSetting).getVisibility());
        RecyclerView grid = detail.findViewById(R.id.grid_list);
        // The first grid cell starts CheckPersonActivity; its intent is read from the shadow
        // instead of being followed, and its setting extra must carry the group id.
        grid.getChildAt(0).performClick();
        Intent picker = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(CheckPersonActivity.class.getName(), picker.getComponent().getClassName());
        ChooseUserSetting setting = (ChooseUserSetting) picker.getSerializableExtra("setting");
        assertEquals("501", setting.getGroupId());

        click(detail, R.id.tv_deleteGroupMember);
        confirm();
        assertTrue(detail.isFinishing());
        // Disbanding removes the only stored group and drops 501 from the SDK's groups.
        assertTrue(BackendStandIn.records("imGroups").isEmpty());
        assertFalse(EMClient.getInstance().groupManager().getAllGroups().stream().anyMatch(g -> g.getGroupId().equals("501")));
    }
}
