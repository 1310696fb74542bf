/*
 * Sets and changes the company pay password by tapping the screen's own keypad, then reads the
 * result from the first "groups" record's groupPayPwd. keyIn() opens the keypad for one field and
 * taps the digits and then the confirm key. setPassword() does this for both fields and submits.
 * The tests cover a matching pair, a mismatch, a change guarded by the old password, and the
 * forgotten-password flow through an SMS code.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The company's pay password: set, change with the old one, forgotten -> SMS -> set again. */
@RunWith(RobolectricTestRunner.class)
public class SettingPasswordActivityTest extends AppRun {

    private static Object payPwd() {
        return BackendStandIn.records("groups").get(0).get("groupPayPwd");
    }

    /** Taps the field, then the keypad's digits and its confirm key. */
    private static void keyIn(Activity screen, int field, String digits) {
        click(screen, field);
        // The keypad is looked up in the newest dialog, so each field must be tapped to open it
        // first.
        ViewGroup keyboard = ShadowDialog.getLatestDialog().findViewById(R.id.key_board);
        // The confirm key is appended to the digits, so "123456" taps six digit keys and then the
        // key whose text starts with 确.
        for (char digit : (digits + "确").toCharArray()) {
            key(keyboard, String.valueOf(digit)).performClick();
        }
    }

    private static View key(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth-first search that returns the first leaf whose text starts with the given
            // string. Every leaf is cast to TextView, so the keypad's leaves must all be
            // TextViews.
            View found = child instanceof ViewGroup ? key((ViewGroup) child, text)
                    : ((TextView) child).getText().toString().startsWith(text) ? child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sets the pay password as Mine opens the screen (no extras) and returns the success screen. */
    private static Activity setPassword(String first, String second) {
        Activity setting = launch(SettingPasswordActivity.class, null);
        keyIn(setting, R.id.piv_firstPassword, first);
        keyIn(setting, R.id.piv_twoPassword, second);
        click(setting, R.id.btn_submit);
        // Returns the setting screen itself after the submit tap; callers use follow() on it to
        // reach the success screen.
        return setting;
    }

    @Test
    public void setPayPasswordTwiceThenSuccess() {
        smsLogin(openLogin(), "13800000001");
        Activity setting = setPassword("123456", "123456");
        assertTrue(follow(setting) instanceof SettingPasswordSuccessActivity);
        assertEquals("123456", payPwd());
    }

    @Test
    public void mismatchShowsTheErrorAndSendsNothing() {
        smsLogin(openLogin(), "13800000001");
        Activity setting = setPassword("123456", "654321");
        // After quiet(), the error text must be visible and groupPayPwd still null, so a mismatch
        // stores nothing.
        quiet();
        assertEquals(View.VISIBLE, setting.findViewById(R.id.tv_passwordError).getVisibility());
        assertNull(payPwd());
    }

    @Test
    public void changeNeedsTheOldPassword() {
        smsLogin(openLogin(), "13800000001");
        follow(setPassword("123456", "123456"));
        // intentType 1 opens the change path with the old password as an extra. The first try
        // passes a wrong one, so the submit ends in a toast.
        Intent change = new Intent().putExtra("intentType", 1).putExtra("oldUserPayPwd", "111111");
        Activity wrong = launch(SettingPasswordActivity.class, change);
        keyIn(wrong, R.id.piv_firstPassword, "654321");
        keyIn(wrong, R.id.piv_twoPassword, "654321");
        click(wrong, R.id.btn_submit);
        quiet();
        assertEquals("原支付密码错误", lastToast());

        // The same Intent is edited and launched again, so intentType 1 carries over and only the
        // old password changes.
        change.putExtra("oldUserPayPwd", "123456");
        Activity right = launch(SettingPasswordActivity.class, change);
        keyIn(right, R.id.piv_firstPassword, "654321");
        keyIn(right, R.id.piv_twoPassword, "654321");
        click(right, R.id.btn_submit);
        assertTrue(follow(right) instanceof SettingPasswordSuccessActivity);
        assertEquals("654321", payPwd());
    }

    @Test
    public void forgottenPasswordIsSetAgainAfterTheSmsCode() {
        smsLogin(openLogin(), "13800000001");
        follow(setPassword("123456", "123456"));
        Activity forget = launch(ForgetPasswordActivity.class, null);
        quiet();
        // After quiet(), the phone field holds the logged-in account's number.
        assertEquals("13800000001", text(forget, R.id.et_phone));
        click(forget, R.id.btn_forget);
        // Submitting before any code is entered only gives the missing-code toast.
        assertEquals("请输入验证码", lastToast());
        click(forget, R.id.btn_getCode);
        quiet();
        // The code typed in is the last one BackendStandIn recorded for that number.
        type(forget, R.id.et_smsCode, BackendStandIn.lastSmsCode("13800000001"));
        click(forget, R.id.btn_forget);
        // A correct code leads on to a setting screen where the new password is keyed in twice.
        Activity setting = follow(forget);
        keyIn(setting, R.id.piv_firstPassword, "135790");
        keyIn(setting, R.id.piv_twoPassword, "135790");
        click(setting, R.id.btn_submit);
        assertTrue(follow(setting) instanceof SettingPasswordSuccessActivity);
        assertEquals("135790", payPwd());
    }
}
