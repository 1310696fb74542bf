/*
 * Exercises the 消息 tab of MainActivity after an SMS sign-in. Its pager holds conversations (page
 * 0), pushed work-order and warning messages (pages 1 and 2), and robot messages (page 4). Each
 * test first puts data into the backend or chat client, then opens the tab and forces its lists
 * through a layout so the rows can be read as text. Taps on rows are checked by the activity they
 * start. openTab, rows, pushedList and conversations are not private, so other tests can reuse
 * them.
 */
package com.dalvovio.platform.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.ChatActivity;
import com.dalvovio.platform.activity.LoginActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.dalvovio.platform.activity.WarningDetailActivity;
import com.dalvovio.platform.activity.WorkOrderDetailActivity;
import com.dalvovio.platform.backend.BackendStandIn;
import com.lzy.okgo.OkGo;

import app.config.ApiConfig;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the app's start: MainActivity's 消息 tab, its message lists and the robot's messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest extends AppRun {

    /** Signs in, opens the 消息 tab and turns its pager to the page. */
    static ChatFragment openTab(int page) {
        // Signs in as the first test user and hands on to the overload below.
        return openTab((MainActivity) smsLogin(openLogin(), "13800000001"), page);
    }

    public static ChatFragment openTab(MainActivity main, int page) {
        // quiet() runs before the lookup so the fragment found in main_content is the one shown
        // after the tab switch.
        click(main, R.id.rbChat);
        quiet();
        ChatFragment tab = (ChatFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        ((ViewPager) tab.getView().findViewById(R.id.vp_chat)).setCurrentItem(page);
        // Lets the page change settle before returning, so the chosen page's fragment has its
        // view.
        quiet();
        return tab;
    }

    /** The texts of the rows the list shows, one string a row. */
    static List<String> rows(RecyclerView list) {
        // A RecyclerView binds only the rows that fit its measured height, so an exact 1080x4000
        // layout is forced. Rows beyond that height would be missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        // Each child is one bound row, and its visible texts are joined with '|', e.g.
        // "title|body|time|".
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder out = new StringBuilder();
            texts(list.getChildAt(i), out);
            rows.add(out.toString());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        // TextViews that are not VISIBLE are skipped. Because the TextView branch is tested first,
        // a TextView's own children are never visited. The walk is depth-first, so texts come out
        // in child order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void robotMessagesSearchAndCopy() {
        // Page 4 is the robot list, which starts with three messages from the backend.
        ChatFragment tab = openTab(4);
        RecyclerView list = ((com.dalvovio.platform.widget.PullToRefreshRecyclerView) tab.robotMessageFragment.getView()
                .findViewById(R.id.rc_detail)).getRefreshableView();
        List<String> shown = rows(list);
        assertEquals(3, shown.size());
        // The row text is passed as the failure message, so a failed check prints what the row
        // showed.
        assertTrue(shown.get(0), shown.get(0).contains("【邮件获取失败】邮箱 ops@example.com 登录失败"));
        assertTrue(shown.get(2), shown.get(2).contains("【建单成功，GD20261201001】"));

        EditText search = tab.getView().findViewById(R.id.et_search);
        search.setText("运费");
        quiet();
        // The search runs on the editor's search action, not on text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        quiet();
        shown = rows(list);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("【建单失败】邮件《运费对账》缺少负责人，未能建单"));

        // A long press on the one remaining row opens a popup with two items, and the first copies
        // the message text to the clipboard.
        list.getChildAt(0).performLongClick();
        PopupWindow menu = shadowOf(tab.getActivity().getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) menu.getContentView();
        assertEquals(2, items.getChildCount());
        items.getChildAt(0).performClick();
        assertEquals("复制成功", lastToast());
        ClipboardManager clipboard = (ClipboardManager) tab.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("【建单失败】邮件《运费对账》缺少负责人，未能建单", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Searches depth-first for the first EaseConversationListLayout at or under view and returns
     * null when there is none. The loop condition checks for ViewGroup on every turn, so a plain
     * view ends the loop at once.
     */
    public static EaseConversationListLayout conversations(View view) {
        if (view instanceof EaseConversationListLayout) {
            return (EaseConversationListLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EaseConversationListLayout found = conversations(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The rows of a pushed-message list (page 1 to 3). */
    static RecyclerView pushedList(GongdanYujingYewuFragment page) {
        // Reads the inner RecyclerView of the same rc_detail pull-to-refresh widget the robot page
        // uses.
        return ((com.dalvovio.platform.widget.PullToRefreshRecyclerView) page.getView().findViewById(R.id.rc_detail)).getRefreshableView();
    }

    @Test
    public void assignedWorkOrderOpensItsDetail() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        // The work order is created through the app's own HTTP client, with principal 1001, before
        // the tab opens. quiet() lets the request finish.
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "workorder/api/v1/workorder/create")
                .upJson("{\"workorderName\":\"叉车保养\",\"workorderPrincipalId\":1001,\"workorderClassId\":1}")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(main, false) {
                });
        quiet();
        ChatFragment tab = openTab(main, 1);
        RecyclerView list = pushedList(tab.alarmFragmentOne);
        List<String> shown = rows(list);
        assertEquals(1, shown.size());
        // startsWith checks only the title and body. The row's remaining texts are not checked.
        assertTrue(shown.get(0), shown.get(0).startsWith("工单待处理|您有新的工单：叉车保养|"));
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The expected id is the last workorders record, the one just created.
        long id = Long.parseLong(BackendStandIn.records("workorders").get(BackendStandIn.records("workorders").size() - 1).get("id").toString());
        assertEquals(id, opened.getLongExtra("workorderId", 0));
    }

    @Test
    public void raisedWarningOpensItsDetail() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        Map<String, Object> warning = new HashMap<>();
        warning.put("warningGroupId", "10");
        warning.put("warningContent", "运单YD20261214签收超时");
        warning.put("warningStatus", 0);
        // The warning is raised directly on the backend with group 10 and status 0. Its returned
        // id must reach the detail intent as the int extra recordId.
        Object id = BackendStandIn.raiseWarning(warning).get("id");
        ChatFragment tab = openTab(main, 2);
        RecyclerView list = pushedList(tab.alarmFragmentTwo);
        List<String> shown = rows(list);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).startsWith("预警提醒|运单YD20261214签收超时|"));

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WarningDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Integer.parseInt(id.toString()), opened.getIntExtra("recordId", 0));
    }

    /** From the tab: a message from another user shows in the conversation list and opens the chat. */
    @Test
    public void messageFromAnotherUserOpensTheChat() {
        MainActivity zhang = (MainActivity) smsLogin(openLogin(), "13800000001");
        EMMessage message = EMMessage.createTxtSendMessage("明早八点装车", "1003");
        message.setAttribute("a", "1001");
        message.setAttribute("b", "张伟");
        EMClient.getInstance().chatManager().sendMessage(message);
        // The message is sent while the first user is signed in. That user then logs out, and
        // 13800000003 signs in from the login screen that follows.
        zhang.appLogOutSysytem(true);
        MainActivity li = (MainActivity) smsLogin((LoginActivity) next(zhang), "13800000003");
        ChatFragment tab = openTab(li, 0);
        // Gives the conversation list time to take in the message before the screen is read.
        advance(50);
        // The row shows the value of attribute b together with the text.
        assertTrue(screen(li), screen(li).contains("[张伟] [明早八点装车]"));
        conversations(tab.chatListFragment.getView()).getChildAt(0).performClick();
        quiet();
        Activity chat = follow(li);
        assertEquals(ChatActivity.class, chat.getClass());
        // conversationId is "1001", the value of attribute a, not the "1003" the message was
        // addressed to.
        assertEquals("1001", chat.getIntent().getStringExtra("conversationId"));
    }

    @Test
    public void emptySearchAsksForText() {
        ChatFragment tab = openTab(4);
        EditText search = tab.getView().findViewById(R.id.et_search);
        // Text made only of whitespace counts as empty, so the search asks for input instead of
        // running.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", lastToast());
    }
}
