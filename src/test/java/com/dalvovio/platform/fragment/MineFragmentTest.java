/*
 * Checks the 我的 tab after SMS sign-in for three kinds of user: one whose company is not certified,
 * one without a company, and one with a certified company. Menu rows are tapped on their inner
 * container_layout, and the started activity is read right after. Dialogs are answered with their
 * positive button. The test also checks that a name edited on the personal info screen shows back
 * on the tab, and that signing in again as another user shows the certification banner.
 */
package com.dalvovio.platform.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.AppSettingActivity;
import com.dalvovio.platform.activity.BusinessAuthActivity;
import com.dalvovio.platform.activity.ChatActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.activity.ManagerActivity;
import com.dalvovio.platform.activity.MyMessageActivity;
import com.dalvovio.platform.activity.MyMessageActivityTest;
import com.dalvovio.platform.activity.SettingPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab from the app's start after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppRun {

    @Test
    public void uncertifiedCompanyIsAskedToCertify() {
        MainActivity main = mineTab("13800000001");
        assertEquals("张伟", text(main, R.id.tv_name));
        // The company line is hidden for this user.
        assertEquals(View.GONE, main.findViewById(R.id.tv_group).getVisibility());
        // The manager row is gated on company certification, and accepting the dialog starts
        // BusinessAuthActivity.
        tap(main, R.id.ls_mine_manager);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("使用此功能需完成企业认证，是否去认证？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // advance(0) runs the work the dialog button left pending before the started activity is
        // read.
        advance(0);
        assertEquals(BusinessAuthActivity.class.getName(), started(main));
        click(main, R.id.ll_message);
        MyMessageActivity info = (MyMessageActivity) next(main);
        quiet();
        // Reuses the message screen's test helpers to edit the name row. The new name must reach
        // the tab's tv_name.
        MyMessageActivityTest.clickRow(info, R.id.ls_msg_name);
        MyMessageActivityTest.edit(info, "张伟伟");
        assertEquals("张伟伟", text(main, R.id.tv_name));
        tap(main, R.id.ls_mine_shezhi);
        assertEquals(AppSettingActivity.class.getName(), started(main));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Online service opens the chat with support user 9001 once storage and audio are granted.
        tap(main, R.id.lmi_online);
        quiet();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9001", chat.getStringExtra("conversationId"));

        // a user without a company (孙涛) sees 未认证 and the banner that asks to certify
        main.appLogOutSysytem(false);
        // After appLogOutSysytem(false), the next user signs in from a freshly opened login
        // screen.
        MainActivity noCompany = mineTab("13900001305");
        assertTrue(screen(noCompany), screen(noCompany).contains("[未认证]"));
        assertEquals(View.VISIBLE, noCompany.findViewById(R.id.rl_weirenzheng).getVisibility());
    }

    @Test
    public void certifiedCompanyOpensTheHubAndAsksForAPayPassword() {
        // This user's company is certified, so the company name shows and the manager row opens
        // ManagerActivity directly.
        MainActivity main = mineTab("13700000001");
        assertEquals("陈刚", text(main, R.id.tv_name));
        assertEquals("江南运输有限公司", text(main, R.id.tv_group));
        tap(main, R.id.ls_mine_manager);
        assertEquals(ManagerActivity.class.getName(), started(main));
        // With no pay password set, the account row first asks for a six-digit one, and the
        // positive button opens SettingPasswordActivity.
        tap(main, R.id.lmt_myAccount);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("为了您的账户安全，请先设置6位数字密码"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        assertEquals(SettingPasswordActivity.class.getName(), started(main));
    }

    private static MainActivity mineTab(String mobile) {
        MainActivity main = (MainActivity) smsLogin(openLogin(), mobile);
        click(main, R.id.rb_mine);
        quiet();
        return main;
    }

    /** A menu row takes its taps on its inner container. */
    private static void tap(MainActivity main, int id) {
        // findViewById on the row limits the lookup to that row, so every row can use the same
        // container_layout id.
        main.findViewById(id).findViewById(R.id.container_layout).performClick();
        advance(0);
    }

    /**
     * Takes the next started intent, so it must follow exactly one tap that starts an activity.
     */
    private static String started(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }
}
