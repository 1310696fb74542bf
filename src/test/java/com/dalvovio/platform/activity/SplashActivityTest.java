/*
 * Checks the splash screen's three routes. With no stored version it shows the default product
 * name and opens the greeting after 600 ms, storing the current version. With a known version and
 * no token, openLogin() reaches login. With a token it shows the company splash and a skip
 * countdown, then opens main and finishes after 3000 ms.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.utils.AppSPUtil;
import com.dalvovio.platform.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.ConfigUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher's branding and where it routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppRun {

    @Test
    public void newVersionWithoutTokenShowsDefaultBrandingThenGreeting() {
        Activity splash = launch(SplashActivity.class, null);
        assertEquals("智慧供应链协同平台", text(splash, R.id.tv_product));
        advance(600);
        assertTrue(next(splash) instanceof AppGreetingActivity);
        assertEquals(AppUtils.getCurrentVersion(), AppSPUtil.getIntSP("SP_APP_INT_VERSION", -1));
    }

    @Test
    public void knownVersionWithoutTokenGoesToLogin() {
        assertTrue(openLogin() instanceof LoginActivity);
    }

    @Test
    public void tokenShowsCompanySplashCountsDownThenMain() {
        // The current version and a token are stored before launch, so the splash starts for a
        // returning, logged-in user.
        AppSPUtil.addToSP("SP_APP_INT_VERSION", AppUtils.getCurrentVersion());
        ConfigUtils.saveToken("token-of-a-session");
        ConfigUtils.saveUserName("张伟");
        Activity splash = launch(SplashActivity.class, null);
        quiet();
        assertEquals("华东智运", text(splash, R.id.tv_ad_product));
        assertTrue(text(splash, R.id.tv_time).startsWith("跳过 "));
        advance(3000);
        assertTrue(next(splash) instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }
}
