/*
 * Plays both sides of a one-to-one chat in a single test. User 1001 opens a chat with 1003 the way
 * a friend screen would, sends a message, recalls it and sends another. User 1001 then logs out
 * and 1003 logs in on the same device. User 1003's conversation list shows the last message and a
 * count, and the chat opened from it shows the recall notice. A reply from 1003 ends up in the
 * conversation keyed by 1001, carrying the sender name the server profile gave. send() locates the
 * chat's own input by starting from the message list's parent view.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.fragment.ChatListFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.modules.chat.MessageAttr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chat between two users: sending, recalling, the other side's conversation list and reply. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends AppRun {

    /** Types into the chat's own text box (the title bar has a search box too) and sends. */
    private static void send(Activity chat, String text) {
        // Starting from the message list's parent skips the search box in the title bar, which
        // would otherwise be the first EditText found.
        View root = (View) find(chat.getWindow().getDecorView(), RecyclerView.class, null).getParent();
        find(root, EditText.class, null).setText(text);
        find(root, Button.class, "发送").performClick();
        // The clock is advanced so the send completes before the next step reads the list.
        advance(50);
    }

    @Test
    public void aTextReachesTheOtherUserWhoRepliesUnderTheNameTheServerGives() {
        MainActivity zhang = (MainActivity) smsLogin(openLogin(), "13800000001");
        // as FriendMessageActivity opens a chat with a friend
        MessageAttr toLiNa = new MessageAttr();
        // These carry both users: 1001 with its name in a and b, 1003 with its name in d and e.
        toLiNa.setA("1001");
        toLiNa.setB("张伟");
        toLiNa.setD("1003");
        toLiNa.setE("李娜");
        ChatActivity chat = launch(ChatActivity.class, new Intent().putExtra("conversationId", "1003")
                .putExtra("title", "李娜").putExtra("chatType", 1).putExtra("messageattr", toLiNa));
        send(chat, "明早八点装车");
        RecyclerView messages = find(chat.getWindow().getDecorView(), RecyclerView.class, null);
        // Long-pressing the first message opens its menu, and the first menu item recalls it.
        messages.getChildAt(0).performLongClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        quiet();
        advance(50);
        send(chat, "改到九点");
        // The recalled text no longer appears; a notice stands in its place, before the second
        // message.
        assertTrue(screen(chat).contains("[你撤回了一条消息] [张伟] [改到九点]"));

        // Logging out leads to a LoginActivity, which next() picks up for the second user's login.
        zhang.appLogOutSysytem(true);
        MainActivity li = (MainActivity) smsLogin((LoginActivity) next(zhang), "13800000003");
        // The conversation list is added straight over the content with commitNow, so it is
        // attached before the waits below.
        li.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChatListFragment()).commitNow();
        quiet();
        advance(50);
        // The row shows the sender, the last text and a count of 2, matching the two messages
        // sent.
        assertTrue(screen(li).contains("[张伟] [改到九点] [2]"));

        find(li.getWindow().getDecorView(), com.hyphenate.easeui.modules.conversation.EaseConversationListLayout.class, null)
                .getChildAt(0).performClick();
        quiet();
        // Tapping the row starts a ChatActivity, which follow() returns.
        ChatActivity reply = (ChatActivity) follow(li);
        advance(50);
        assertTrue(screen(reply).contains("[张伟] [张伟撤回了一条消息] [张伟] [改到九点]"));
        send(reply, "收到");
        // 李娜's reply carries the name the profile gave for 张伟
        assertEquals("张伟", EMClient.getInstance().chatManager().getAllConversations().get("1001").getLastMessage().getStringAttribute("e", null));
    }
}
