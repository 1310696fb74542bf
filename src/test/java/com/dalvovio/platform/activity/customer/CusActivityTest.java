/*
 * Covers the on-site service screen for the user with mobile ...1301. Launching it must either
 * refresh an expired access token or end the session, and its scan entries route a driver's QR
 * payload to sign-off, car adding or identity help. scan() clicks an entry, takes the activity
 * started for a result and answers it with RESULT_OK and the QR text under uuid. openCus() signs
 * in and launches the screen, and the other customer tests share it.
 */
package com.dalvovio.platform.activity.customer;

import android.app.Activity;
import android.content.Intent;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.ConfigUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Token refresh and pickup sign-off, from the on-site service screen. */
@RunWith(RobolectricTestRunner.class)
public class CusActivityTest extends AppRun {

    /** The scanner answers the driver's QR code as CaptureActivity does: JSON under "uuid". */
    static void scan(Activity cus, int entry, String qr) {
        click(cus, entry);
        // If the entry started nothing for a result, this returns null and reading its intent
        // throws.
        Intent scanner = shadowOf(cus).getNextStartedActivityForResult().intent;
        shadowOf(cus).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("uuid", qr));
        quiet();
    }

    static Activity openCus() {
        smsLogin(openLogin(), "13800001301");
        Activity cus = launch(CusActivity.class, new Intent());
        quiet();
        return cus;
    }

    @Test
    public void anExpiredTokenIsRefreshedWithTheStoredRefreshToken() {
        smsLogin(openLogin(), "13800001301");
        String refresh = ConfigUtils.getRefreshToken();
        // Only the access token is replaced, so the refresh token stored by the sign-in is the one
        // the screen must use.
        ConfigUtils.saveToken("expired");
        Activity cus = launch(CusActivity.class, new Intent());
        quiet();
        quiet();
        assertEquals("周敏(现场客服)", text(cus, R.id.iv_cus_name));
        assertNotEquals("expired", ConfigUtils.getToken());
        // Both tokens differ afterwards, so the refresh also replaces the refresh token.
        assertNotEquals(refresh, ConfigUtils.getRefreshToken());
    }

    @Test
    public void anUnknownRefreshTokenEndsTheSession() {
        smsLogin(openLogin(), "13800001301");
        ConfigUtils.saveToken("expired");
        ConfigUtils.saveRefreshToken("unknown");
        Activity cus = launch(CusActivity.class, new Intent());
        // An unknown refresh token sends the screen to login and leaves the stored token empty.
        assertTrue(follow(cus) instanceof LoginActivity);
        assertEquals("", ConfigUtils.getToken());
    }

    @Test
    public void aScannedDriverWithALoadedShippingOpensItsSignOff() {
        Activity cus = openCus();
        // Driver 1302 has a loaded shipping and opens its sign-off; 1303 has nothing to sign and
        // 1305 has not taken or picked up, so each of them gets a toast instead of a screen.
        scan(cus, R.id.rl_take_sign, "{\"userId\":\"1302\"}");
        Activity sign = follow(cus);
        assertTrue(sign instanceof CusSignActivity);
        assertTrue(screen(sign).contains("运单号：YD20261201011"));
        assertTrue(screen(sign).contains("物料名称：煤炭、焦炭"));

        scan(cus, R.id.rl_take_sign, "{\"userId\":\"1303\"}");
        assertEquals("当前无可提货签收运单", lastToast());
        scan(cus, R.id.rl_take_sign, "{\"userId\":\"1305\"}");
        assertEquals("司机未接单或司机未提货", lastToast());
    }

    @Test
    public void aScannedDriverIsCheckedBeforeHelpingHim() {
        Activity cus = openCus();
        scan(cus, R.id.rl_auth, "{\"p\":\"13900001304\"}");
        // A payload without userId is refused before any request is made.
        assertEquals("请扫描正确的司机二维码", lastToast());
        scan(cus, R.id.rl_auth, "{\"userId\":\"1302\"}");
        Activity addCar = follow(cus);
        assertTrue(addCar instanceof HelpAddMyCarActivity);
        assertEquals("赵强", addCar.getIntent().getStringExtra("idCardRealName"));
        // Driver 1302 goes to car adding with his real name in the intent and his mobile stored
        // for the help flow.
        assertEquals("13900001302", ConfigUtils.getHelpPhone());
        scan(cus, R.id.rl_auth, "{\"userId\":\"1304\"}");
        assertTrue(follow(cus) instanceof HelpInfoAuthActivity);
        // Driver 1304 goes to identity help instead, and his user id is stored for that flow.
        assertEquals("1304", ConfigUtils.getHelpUserId());
    }
}
