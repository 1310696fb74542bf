/*
 * Walks an inquiry from its author's create form, through the supplier's quote, back to the author
 * finishing it, switching users by logging out and signing in by SMS. tab() picks one of the hub's
 * four list fragments by index and lays its list out so that row text can be read. hubWith()
 * stores an inquiry directly in BackendStandIn before signing in, so the two smaller tests start
 * from a known record instead of the form. Stored records are checked next to the screen text
 * throughout.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.base.EluBaseActivity;
import com.dalvovio.platform.fragment.ChatFragment;
import com.dalvovio.platform.fragment.ChatFragmentTest;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An inquiry sent to a supplier, who quotes it (the author's list filters by a start date); the author sees the quote, ends the inquiry and finds it finished. */
@RunWith(RobolectricTestRunner.class)
public class XunjiaBaojiaActivityTest extends RiskRun {

    /** The list of the hub's tab (0 mine, 1 my quotes, 2 waiting to quote, 3 finished), laid out. */
    private static RecyclerView tab(XunjiaBaojiaActivity hub, int index) {
        // The array fixes the index order of the four fragment fields; an index outside 0 to 3
        // throws ArrayIndexOutOfBoundsException.
        Fragment f = new Fragment[]{hub.mineXunjiaFragment, hub.mineBaojiaFragment, hub.daitianBaojiaFragment, hub.xunjiaJieshuFragment}[index];
        RecyclerView list = ((PullToRefreshRecyclerView) f.getView().findViewById(R.id.rc_detail)).getRefreshableView();
        // The list is laid out before returning, so callers can read or click its rows.
        Rows.rows(list);
        return list;
    }

    @Test
    public void inquireQuoteSeeTheQuoteAndFinish() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        // As WorkPlatformAdapter starts it for PRODUCT_CODE_INQUIRY_QUOTE: no extras.
        XunjiaBaojiaActivity hub = launch(XunjiaBaojiaActivity.class, new Intent());
        quiet();
        click(hub, R.id.iv_create_xunjia);
        Activity create = next(hub);
        quiet();
        click(create, R.id.tvRight_title_bar);
        // Fields are validated in order, so each toast names the first missing field: the name
        // here, the supplier later.
        assertEquals("请填写询价单名称", lastToast());
        type(create, R.id.et_xunjiaName, "广州至上海整车运输");
        type(create, R.id.et_workorderDesc, "钢材三十吨，五月交付");
        click(create, R.id.ll_leibie);
        row((RecyclerView) dialogView(R.id.rv_roles), 0).performClick();
        assertEquals("运输", text(create, R.id.tv_leibie));
        click(create, R.id.ll_time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button accepts the time dialog as it stands, so the form gets a deadline
        // without a date being picked.
        quiet();
        click(create, R.id.tvRight_title_bar);
        // With name, description, category and time filled in, the missing internal supplier is
        // the next refusal.
        assertEquals("请选择内部服务商", lastToast());
        click(create, R.id.ll_chaoSongRen);
        // User 1004, chosen here, is the supplier who later quotes the inquiry.
        picked(create, "checkPerson", user(1004, "王强"));
        assertEquals("王强", text(create, R.id.tv_chaoSongRen));
        click(create, R.id.tvRight_title_bar);
        quiet();
        assertTrue(create.isFinishing());
        Map<String, Object> sent = CreateWorkOrderActivityTest.last("inquiries");
        assertEquals("广州至上海整车运输", sent.get("toolInquiryName"));
        // assertEquals boxes 1 as an Integer, so the first category must be stored as Integer 1,
        // not as a Long or a Double.
        assertEquals(1, sent.get("toolInquiryType"));
        assertTrue(texts(tab(hub, 0)), texts(tab(hub, 0)).contains("广州至上海整车运输"));
        // the filter drawer's 开始时间 goes with the list's request: nothing is made from that day on
        click(hub, R.id.rl_startTime);
        // A start date far in the future goes with the list request, so the inquiry created today
        // drops out of tab 0.
        pickDate(2099, 1, 1);
        click(hub, R.id.bt_submit);
        quiet();
        assertEquals("2099-01-01", text(hub, R.id.tv_beginTime));
        assertTrue(texts(tab(hub, 0)), !texts(tab(hub, 0)).contains("广州至上海整车运输"));

        // the supplier opens the inquiry bubble of the author's chat (ChatActivity opens the waiting tab) and quotes it
        while (shadowOf(hub).getNextStartedActivity() != null) {
            // the supplier picker is done with
        }
        ((EluBaseActivity) hub).appLogOutSysytem(false);
        // Logging out with false and signing in as mobile ...04 makes the supplier the current
        // user for the whole next section.
        MainActivity wang = (MainActivity) smsLogin(openLogin(), "13800000004");
        // The first conversation on the supplier's chat tab is taken to be the one with the
        // author.
        ChatFragment chats = ChatFragmentTest.openTab(wang, 0);
        advance(50);
        ChatFragmentTest.conversations(chats.chatListFragment.getView()).getChildAt(0).performClick();
        quiet();
        ChatActivity chat = (ChatActivity) follow(wang);
        advance(50);
        // The chat fragment's first child holds the messages, and the row showing [inquiry] is the
        // bubble that opens the hub for the supplier.
        Rows.row((RecyclerView) ((ViewGroup) chat.getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(0), "[inquiry]").performClick();
        XunjiaBaojiaActivity supplier = (XunjiaBaojiaActivity) follow(chat);
        quiet();
        // Tab 2 is the supplier's waiting-to-quote list, where the inquiry is found by its name.
        Rows.row(tab(supplier, 2), "广州至上海整车运输").performClick();
        Activity quote = follow(supplier);
        quiet();
        assertTrue(screen(quote), screen(quote).contains("[广州至上海整车运输]"));
        click(quote, R.id.tv_xunjia_modify);
        dialogView(R.id.btn_submit).performClick();
        // An empty offer name is refused before anything is stored, and both fields are then
        // filled in the same dialog.
        assertEquals("请填写报价名称", lastToast());
        ((EditText) dialogView(R.id.et_offer_name)).setText("整车报价");
        ((EditText) dialogView(R.id.et_offer_desc)).setText("9.6米厢车，4800元");
        dialogView(R.id.btn_submit).performClick();
        quiet();
        assertTrue(quote.isFinishing());
        // Quoting moves the inquiry from the waiting tab 2 to the supplier's quotes tab 1.
        assertTrue(texts(tab(supplier, 1)).contains("广州至上海整车运输") && !texts(tab(supplier, 2)).contains("广州至上海整车运输"));

        // the author sees the quote in the detail and finishes the inquiry
        ((EluBaseActivity) supplier).appLogOutSysytem(false);
        // The author signs in again and opens a new hub, so its lists are loaded fresh.
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        XunjiaBaojiaActivity mine = launch(XunjiaBaojiaActivity.class, new Intent());
        quiet();
        Rows.row(tab(mine, 0), "广州至上海整车运输").performClick();
        Activity detail = follow(mine);
        quiet();
        // rc_baojia_list holds this inquiry's quotes, and both the offer name and its description
        // must appear in it.
        String shown = texts(detail.findViewById(R.id.rc_baojia_list));
        assertTrue(shown, shown.contains("整车报价") && shown.contains("9.6米厢车，4800元"));
        click(detail, R.id.tv_xunjia_wancheng);
        quiet();
        assertTrue(detail.isFinishing());
        // Finishing stores status 3 on the record with the id sent earlier, and String.valueOf
        // lets the check pass whether the status is kept as text or as an integer.
        assertEquals("3", String.valueOf(record("inquiries", sent.get("id")).get("toolInquiryStatus")));
        assertTrue(texts(tab(mine, 3)), texts(tab(mine, 3)).contains("广州至上海整车运输") && texts(tab(mine, 3)).contains("已完成"));
        // The finished inquiry must appear in tab 3 with its completed label and must be gone from
        // tab 0.
        assertTrue(texts(tab(mine, 0)), !texts(tab(mine, 0)).contains("广州至上海整车运输"));
    }

    /** Stores an inquiry of 1001 sent to 1004 with the given fields, signs in as 1001 and opens the hub. */
    private static XunjiaBaojiaActivity hubWith(Map<String, Object> fields) {
        // The fields are copied because Map.of is immutable; creator 1001, group 10, recipient
        // list [1004] and a fixed creation time are then added.
        Map<String, Object> inquiry = new HashMap<>(fields);
        inquiry.put("createUserId", "1001");
        inquiry.put("groupId", "10");
        inquiry.put("userIdList", Arrays.asList("1004"));
        inquiry.put("createTime", "2026-12-01 09:00:00");
        BackendStandIn.save("inquiries", inquiry);
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        XunjiaBaojiaActivity hub = launch(XunjiaBaojiaActivity.class, new Intent());
        quiet();
        return hub;
    }

    @Test
    public void resetDropsThePickedStatus() {
        // Status 4 puts the inquiry in tab 3; choosing the completed filter hides it there, and
        // the reset clears that choice.
        XunjiaBaojiaActivity hub = hubWith(Map.of("toolInquiryName", "杭州仓储询价", "toolInquiryStatus", 4));
        ((TabLayout) hub.findViewById(R.id.tb_bar)).getTabAt(3).view.performClick();
        click(hub, R.id.imgbtn_app_titlebar_right2);
        // The status is chosen through the tv_type view inside the row labelled 已完成, not through
        // the row itself.
        Rows.row(hub.findViewById(R.id.rv_zhuangtai), "已完成").findViewById(R.id.tv_type).performClick();
        click(hub, R.id.bt_submit);
        quiet();
        assertTrue(texts(tab(hub, 3)), !texts(tab(hub, 3)).contains("杭州仓储询价"));
        click(hub, R.id.imgbtn_app_titlebar_right2);
        // Reset takes effect only after the submit, which reloads tab 3 without the status filter.
        click(hub, R.id.bt_chongzhi);
        click(hub, R.id.bt_submit);
        quiet();
        assertTrue(texts(tab(hub, 3)), texts(tab(hub, 3)).contains("杭州仓储询价"));
    }

    @Test
    public void anEditSavedUnchangedKeepsTheDeadlineAndTheFile() {
        // The stored inquiry has a deadline and one attached file, so saving the edit unchanged
        // must send both back.
        XunjiaBaojiaActivity hub = hubWith(Map.of("toolInquiryName", "苏州冷链询价", "toolInquiryType", 1,
                "toolInquiryTime", "2026-12-31 18:00", "toolInquiryStatus", 1,
                "fileList", Arrays.asList(Map.of("fileName", "要求.pdf", "filePath", "file/api/v1/docs/yq.pdf", "fileType", 2))));
        Rows.row(tab(hub, 0), "苏州冷链询价").performClick();
        Activity detail = follow(hub);
        quiet();
        click(detail, R.id.imgBtnTitleRight1);
        // The title-bar button opens a popup menu, and its first item opens the edit form.
        shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_menu1).performClick();
        Activity edit = follow(detail);
        quiet();
        click(edit, R.id.ll_chaoSongRen);
        // Only the supplier is chosen again; nothing else is changed before saving.
        picked(edit, "checkPerson", user(1004, "王强"));
        click(edit, R.id.tvRight_title_bar);
        quiet();
        Map<String, Object> saved = BackendStandIn.records("inquiries").get(0);
        // get(0) is the stored inquiry, the only one in this test, and both its deadline and its
        // file path must survive the save.
        assertEquals("2026-12-31 18:00", saved.get("toolInquiryTime"));
        assertEquals("file/api/v1/docs/yq.pdf", ((Map<?, ?>) ((List<?>) saved.get("fileList")).get(0)).get("filePath"));
    }
}
