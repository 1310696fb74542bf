/*
 * Logs in as 13600004002, taps the 物流调度 tile on the work platform laid out by
 * EluWorkPlatformFragmentTest's helpers, and expects MainGuardActivity. Its 我的 tab must show the
 * user's name and the login phone number, and tv_unLogin must lead to LoginActivity.
 */
package com.melbemex.platform.fragment;

import android.app.Activity;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.activity.LoginActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.fragment.EluWorkPlatformFragmentTest;
import com.melbemex.platform.R;
import com.melbemex.platform.activity.MainGuardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dispatch product's guard reaches the guard's home; its 我的 tab shows the user and logs out. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentYtTest extends AppRun {

    @Test
    public void theGuardsMineTabShowsTheUserAndLogsOut() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13600004002");
        EluWorkPlatformFragmentTest.layOut(main);
        EluWorkPlatformFragmentTest.tap(main, "物流调度");
        Activity home = next(main);
        // String.valueOf(home) is the message, so a failure names the activity that did open.
        assertTrue(String.valueOf(home), home instanceof MainGuardActivity);

        click(home, R.id.tab_mine);
        quiet();
        assertEquals("郑浩", text(home, R.id.tv_name));
        // The phone shown must be the number used to log in.
        assertEquals("13600004002", text(home, R.id.tv_phone_mine));

        click(home, R.id.tv_unLogin);
        assertTrue(next(home) instanceof LoginActivity);
    }
}
