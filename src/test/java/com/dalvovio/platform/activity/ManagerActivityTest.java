/*
 * Signs in with a supplier account and checks MainActivity's notice line once the warning flipper
 * has had time to flip. It then opens ManagerActivity and checks the pending partner counts, that
 * each entry starts its own screen, and that the phone entry dials its shown number. The entries
 * and screens arrays are parallel and are paired by index.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.view.View;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The management hub of a certified company: its pending partner counts and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class ManagerActivityTest extends AppRun {

    @Test
    public void hubShowsPendingCountsAndOpensItsScreens() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13700000001");
        // shown as on a phone, 工作台's warning flipper, empty for this supplier, flips every 3 s
        main.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // 3500 ms runs past the first 3-second flip. The screen text must still begin with the
        // notice header even though there are no warnings to show.
        advance(3500);
        assertTrue(screen(main), screen(main).startsWith("MainActivity: [公告]"));
        ManagerActivity hub = launch(ManagerActivity.class, null);
        quiet();
        assertEquals("1", text(hub, R.id.tv_kehu_num));
        assertEquals("1", text(hub, R.id.tv_yaoqing_num));
        // This count is expected to be hidden rather than shown as a number.
        assertEquals(View.GONE, hub.findViewById(R.id.tv_fuwushang_num).getVisibility());

        // entries[i] must open screens[i], so any new entry needs its screen placed at the same
        // index in the array below.
        int[] entries = {R.id.tv_guanli_chengyuanguanli, R.id.tv_guanli_juesequanxian, R.id.rl_renzheng,
                R.id.tv_guanli_qianbaozhanghu, R.id.tv_guanli_zhangdanguanli, R.id.tv_guanli_hetongguanli,
                R.id.tv_guanli_yujingguanli, R.id.tv_guanli_gongdanguanli, R.id.tv_yichangguanli,
                R.id.rl_costomer_manager, R.id.rl_guanli_fuwushang, R.id.rl_manager_inviter};
        Class<?>[] screens = {MemberManagerActivity.class, RoleAuthActivity.class, BusinessAuthActivity.class,
                MyAccountActivity.class, EluMyBillActivity.class, ContactManagerActivity.class,
                WarningManagerActivity.class, WorkOrderAndStatisticsActivity.class, ExceptionManagerActivity.class,
                CostomerManagerActivity.class, ProviderManagerActivity.class, InviteListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(hub, entries[i]);
            // getNextStartedActivity takes the queued start intent off the queue, so each click is
            // matched against only the start it caused.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        click(hub, R.id.tv_callPhone);
        Intent dial = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI must carry exactly the text shown on the call button.
        assertEquals("tel:" + text(hub, R.id.tv_callPhone), dial.getDataString());
    }
}
