/*
 * Renames group chat 501 through SetGroupNameActivity as its owner and as a plain member. Each
 * case checks the first "imGroups" record, and the owner case also checks the chat client's group
 * name. The screen is then opened for a new group with an empty friend list to reach the
 * empty-name toast.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.bean.UserInfoBean;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Renaming a group chat from its detail screen; the owner's rule and the empty name. */
@RunWith(RobolectricTestRunner.class)
public class SetGroupNameActivityTest extends AppRun {

    private static SetGroupNameActivity rename(String name) {
        // groupNameType 1 with a conversationId selects the rename path; the create path at the
        // end passes gridFriend instead.
        Intent intent = new Intent().putExtra("groupName", name).putExtra("conversationId", "501").putExtra("groupNameType", 1);
        return launch(SetGroupNameActivity.class, intent);
    }

    @Test
    public void ownerRenamesTheGroup() {
        smsLogin(openLogin(), "13800000001");
        SetGroupNameActivity screen = rename("运营调度群");
        type(screen, R.id.et_groupName_name, "调度二组");
        click(screen, R.id.btn_submit);
        quiet();
        assertTrue(screen.isFinishing());
        assertEquals("调度二组", BackendStandIn.records("imGroups").get(0).get("name"));
        // The record and the chat client's group must both carry the new name.
        assertEquals("调度二组", EMClient.getInstance().groupManager().getGroup("501").getGroupName());
    }

    @Test
    public void aMemberMayNotRenameAndANameIsNeeded() {
        // A different account logs in, and its rename is refused with the owner-only toast while
        // the record keeps the old name.
        smsLogin(openLogin(), "13800000003");
        SetGroupNameActivity screen = rename("运营调度群");
        type(screen, R.id.et_groupName_name, "李娜的群");
        click(screen, R.id.btn_submit);
        quiet();
        assertEquals("只有群主可以操作", lastToast());
        assertEquals("运营调度群", BackendStandIn.records("imGroups").get(0).get("name"));

        Intent create = new Intent().putParcelableArrayListExtra("gridFriend", new ArrayList<UserInfoBean>());
        SetGroupNameActivity empty = launch(SetGroupNameActivity.class, create);
        // Nothing is typed and quiet() is not called; the toast is checked straight after the tap.
        click(empty, R.id.btn_submit);
        assertEquals("请输入群名称", lastToast());
    }
}
