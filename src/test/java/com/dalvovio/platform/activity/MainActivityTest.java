/*
 * Drives MainActivity's bottom tabs after an SMS sign-in and checks that switching away from a
 * tab, even before its answers arrive, breaks neither its later display nor its pull-to-refresh.
 * Every test works on the activity that smsLogin returns. Records saved through BackendStandIn
 * after the first loads can only reach the screen through a later pull, so each count or text
 * check tells a reload apart from the first load. The third test swaps in the activity that
 * recreate returns and works only on that new instance from then on.
 */
package com.dalvovio.platform.activity;

import android.view.MotionEvent;
import android.view.View;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's five tabs: each is left and shown again, also before its answers come, which loads
 *  them once; 工作台 and 人脉 then still load by a pull. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppRun {

    @Test
    public void everyTabComesBackAndStillLoads() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        // Two rounds mean that every tab is left and later shown again after all the other tabs
        // have been visited.
        for (int round = 0; round < 2; round++) {
            for (int tab : new int[]{R.id.rbChat, R.id.rb_mailList, R.id.rb_descover, R.id.rb_mine, R.id.rb_work_order}) {
                click(main, tab);
                quiet();
            }
        }
        Map<String, Object> notice = new HashMap<>();
        notice.put("noticeTitle", "仓库盘点通知");
        notice.put("noticeIssueState", 1);
        notice.put("noticeIssueTime", "2026-12-14 09:00:00");
        // The notice is saved only after every tab has already loaded, so it can reach the 工作台
        // screen only through the pull below.
        BackendStandIn.save("notices", notice);
        pull(main.findViewById(R.id.rc_work));
        assertTrue(screen(main), screen(main).contains("[仓库盘点通知]"));

        click(main, R.id.rb_mailList);
        quiet();
        PullToRefreshRecyclerView feed = main.findViewById(R.id.rc_dongtai);
        // Four items before the pull and five after it, because the pull must bring in exactly the
        // one news record saved in between.
        assertEquals(4, feed.getRefreshableView().getAdapter().getItemCount());
        Map<String, Object> news = new HashMap<>();
        news.put("userId", "2001");
        news.put("newsContent", "新线路开通");
        news.put("createTime", "2026-12-14 10:00:00");
        BackendStandIn.save("news", news);
        pull(feed);
        assertEquals(5, feed.getRefreshableView().getAdapter().getItemCount());
    }

    @Test
    public void tabLeftBeforeItsAnswersComeKeepsTheAppRunning() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        for (int tab : new int[]{R.id.rb_mine, R.id.rb_descover, R.id.rb_work_order, R.id.rb_descover}) {
            // No quiet() runs inside this loop, so each tab is left before its answers arrive.
            // executePendingTransactions still commits every fragment switch at once.
            main.findViewById(tab).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
        }
        quiet();
        // The discover tab was visited twice before anything loaded. Once quiet() has run, its
        // banner must hold exactly two children.
        assertEquals(2, ((Banner) main.findViewById(R.id.banner)).getChildCount());
        click(main, R.id.rb_mine);
        quiet();
        assertEquals("张伟", text(main, R.id.tv_name));
    }

    @Test
    public void tabsComeBackAfterTheScreenIsRecreated() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        for (int tab : new int[]{R.id.rb_mine, R.id.rb_mailList}) {
            click(main, tab);
            quiet();
        }
        // From here on only the recreated instance is used, because the old activity reference no
        // longer shows the screen.
        main = recreate(main);
        click(main, R.id.rb_mine);
        quiet();
        // The tab fragment is looked up by the tag "tab" followed by the radio button's id, so
        // this line depends on that tag scheme.
        tapShown(main.getSupportFragmentManager().findFragmentByTag("tab" + R.id.rb_mine).getView().findViewById(R.id.iv_add_friend));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** A finger pull down from the list's top. */
    private static void pull(View list) {
        // DOWN at y 100 and UP at y 500, with no MOVE between them, form a 400-pixel downward drag
        // starting at the list's top.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 500, 0));
        // quiet() lets the refresh's load finish before the caller checks the list.
        quiet();
    }
}
