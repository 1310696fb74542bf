/*
 * Opens the notice list as a signed-in user and reads the screen's text in order. It checks which
 * published notices show and in what order, and that an unpublished one is absent. It then opens
 * the second row and checks its detail screen.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The work platform's notice row opens the published notices, latest first; a notice opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class GongGaoActivityTest extends AppRun {

    @Test
    public void listsThePublishedNoticesAndOpensOne() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        GongGaoActivity notices = launch(GongGaoActivity.class, new Intent());
        quiet();
        String list = screen(notices);
        // The bracketed texts must appear in this exact sequence, so the check covers order as
        // well as presence; one row's time text sits between the titles.
        assertTrue(list, list.contains("[平台春节期间服务安排] [春节期间客服值班时间调整] [2026-12-12] [电子账单功能上线]"));
        assertFalse(list.contains("系统维护通知"));
        RecyclerView rows = ((PullToRefreshRecyclerView) notices.findViewById(R.id.rcv_gonggaolist_work)).getRefreshableView();
        // Child 1 is the second laid-out row; its detail screen must show that notice's title and
        // creation time.
        rows.getChildAt(1).performClick();
        Activity detail = next(notices);
        assertTrue(detail instanceof EluWorkGonggaoDetailActivity);
        assertEquals("电子账单功能上线", text(detail, R.id.tv_gonggao_title_work));
        assertEquals("2026-12-05 09:30:00", text(detail, R.id.tv_gonggaodetail_creattime_work));
    }
}
