/*
 * Starts NewGroupActivity with the extras that department() builds, first with two members to
 * reach the minimum-size toast, then with three. The three-member run goes on to
 * SetGroupNameActivity, whose result is handed back with answer(). The test then checks the second
 * "imGroups" record and the last message in the chat client's conversation for the new group.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.bean.DepartmentAllListBean;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A department's members start a group chat; it needs three members, gets a name and a greeting. */
@RunWith(RobolectricTestRunner.class)
public class NewGroupActivityTest extends AppRun {

    /** The extras DepartmentDetailActivity starts the screen with. */
    private static Intent department(long... userIds) {
        // Each id becomes a DepartmentAllListBean with only its user id and a real name made from
        // a fixed prefix plus the id.
        ArrayList<DepartmentAllListBean> people = new ArrayList<>();
        for (long id : userIds) {
            DepartmentAllListBean person = new DepartmentAllListBean();
            person.setUserId(id);
            person.setRealName("成员" + id);
            people.add(person);
        }
        return new Intent().putExtra("department", true).putExtra("organizationFlag", 1).putExtra("userbean", people);
    }

    @Test
    public void threeMembersMakeANamedGroupChat() {
        smsLogin(openLogin(), "13800000001");
        NewGroupActivity two = launch(NewGroupActivity.class, department(1001, 1003));
        click(two, R.id.btn_createGroup);
        // Two ids are below the minimum, so the create tap gives the toast instead of opening the
        // naming screen.
        assertEquals("群成员至少三人", lastToast());

        NewGroupActivity three = launch(NewGroupActivity.class, department(1001, 1003, 1101));
        click(three, R.id.btn_createGroup);
        SetGroupNameActivity naming = (SetGroupNameActivity) next(three);
        type(naming, R.id.et_groupName_name, "华东项目群");
        click(naming, R.id.btn_submit);
        quiet();
        // The group screen is expected to finish only once the naming screen's result has come
        // back through answer().
        answer(three, naming);
        assertTrue(three.isFinishing());

        // Index 1 is read, so one group record is expected to exist before this test, with the new
        // group appended after it.
        Map<String, Object> group = BackendStandIn.records("imGroups").get(1);
        assertEquals("华东项目群", group.get("name"));
        // Members are stored as strings, in the order the ids were passed.
        assertEquals(Arrays.asList("1001", "1003", "1101"), group.get("members"));
        String groupId = group.get("id").toString();
        // The conversation is keyed by the new group's id, and the cast fails if its last message
        // isn't a text message.
        EMTextMessageBody greeting = (EMTextMessageBody) EMClient.getInstance().chatManager().getAllConversations()
                .get(groupId).getLastMessage().getBody();
        assertEquals("我发起了群聊，大家保持沟通~", greeting.getMessage());
    }
}
