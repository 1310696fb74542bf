/*
 * Walks the warnings flow using RiskRun's helpers. It covers the open list, a product filter from
 * the drawer, and the detail's process dialog with a text and a picture. It then makes a work
 * order from the detail's menu and checks that the history list shows that order. A second test
 * submits the process dialog with no text and checks that record 2 stays open.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The open warnings, filtered by a product; one is processed with a text and a picture and moves to the history. */
@RunWith(RobolectricTestRunner.class)
public class WarningActivityTest extends RiskRun {

    @Test
    public void filterProcessAndFindInHistory() throws Exception {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        WarningActivity warnings = launch(WarningActivity.class, new Intent());
        quiet();
        // screen() text is checked both ways: two given warnings must appear and the excluded
        // texts must not. The joined text serves as the failure message.
        String open = screen(warnings);
        assertTrue(open, open.contains("运单YD20261212接单超时4小时") && open.contains("账单ZD202611逾期8天未回款"));
        assertFalse(open.contains("运单YD20261201") || open.contains("他司"));

        // the drawer's products: 全部, 运单管理, 结算管理
        row(warnings.findViewById(R.id.rv_yingyong), 2).findViewById(R.id.tv_tips).performClick();
        click(warnings, R.id.tv_submit);
        quiet();
        String filtered = screen(warnings);
        assertTrue(filtered, filtered.contains("账单ZD202611逾期8天未回款"));
        assertFalse(filtered.contains("运单YD20261212"));

        RecyclerView list = ((PullToRefreshRecyclerView) warnings.findViewById(R.id.rc_warn)).getRefreshableView();
        // Row 0 of the filtered list opens the detail whose record, id 3, is checked as processed
        // below.
        row(list, 0).performClick();
        Activity detail = follow(warnings);
        quiet();
        assertTrue(screen(detail).contains("账单ZD202611逾期8天未回款"));
        click(detail, R.id.tv_chuli);
        nextPicture();
        // row() builds the holder itself if the dialog's image list laid out none. nextPicture()
        // has already queued the file, and answer() returns the picker's result to the detail.
        tapShown(row((RecyclerView) dialogView(R.id.rv_img), 0).findViewById(R.id.iv_add));
        answer(detail, next(detail));
        quiet();
        ((EditText) dialogView(R.id.et_content)).setText("已催收，客户承诺本周回款");
        // dialogView() finds the content field and the OK button in whichever shown dialog holds
        // them, past any loading dialog.
        dialogView(R.id.btnok).performClick();
        quiet();
        Map<String, Object> processed = record("warningRecords", 3);
        // warningStatus is compared as text, so a stored 1 or "1" both pass, and exactly one file
        // must be attached.
        assertEquals("1", String.valueOf(processed.get("warningStatus")));
        assertEquals("已催收，客户承诺本周回款", processed.get("warningProcessContent"));
        assertEquals(1, ((List<?>) processed.get("warningRecordFileList")).size());

        // a work order made from the warning (its detail's menu): the warning's project, 李娜 in charge
        click(detail, R.id.imgBtnTitleRight1);
        // The popup's first menu item opens work-order creation, and picked() answers its person
        // picker with the single user 1003.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_menu1).performClick();
        Activity create = next(detail);
        quiet();
        click(create, R.id.ll_fuZeRen);
        picked(create, "person", user(1003, "李娜"));
        click(create, R.id.tvRight_title_bar);
        quiet();
        assertTrue(create.isFinishing());

        WarningHistroyActivity history = launch(WarningHistroyActivity.class, new Intent());
        quiet();
        assertTrue(screen(history).contains("账单ZD202611逾期8天未回款"));
        row(((PullToRefreshRecyclerView) history.findViewById(R.id.rc_warn)).getRefreshableView(), 0).performClick();
        Activity again = follow(history);
        quiet();
        // The again screen's first row in rv_list_warning must show the work-order entry with its
        // person in charge.
        String shown = texts(row(again.findViewById(R.id.rv_list_warning), 0));
        assertTrue(shown, shown.contains("创建工单") && shown.contains("工单负责人：李娜"));
    }

    @Test
    public void processingNeedsAText() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        Activity detail = launch(WarningDetailActivity.class, new Intent().putExtra("recordId", 2));
        quiet();
        click(detail, R.id.tv_chuli);
        dialogView(R.id.btnok).performClick();
        quiet();
        assertEquals("请输入处理内容", lastToast());
        // An empty content leaves warningStatus at 0, compared as text.
        assertEquals("0", String.valueOf(record("warningRecords", 2).get("warningStatus")));
    }
}
