/*
 * Exercises the settings screen after an SMS login: changing the login password in stages,
 * checking for an update with and without a newer version in BackendStandIn, and binding and
 * unbinding WeChat. openSettings opens the screen through AppSettingActivity.start and waits for
 * its loads. clickRow taps a row and waits for its requests, and the assertions read both the row
 * texts and the backend records.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.widget.ConfirmDialog;
import com.dalvovio.platform.widget.ListMenuItem;
import com.melbemex.platform.widget.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings, opened from Mine as AppSettingActivity.start(main, personalInfo). */
@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest extends AppRun {

    /**
     * The mobile chooses the user. Tests depend on 13800000001 being users record 0 and
     * 13800000003 being record 2, with the latter already bound to WeChat.
     */
    private static AppSettingActivity openSettings(String mobile) {
        MainActivity main = (MainActivity) smsLogin(openLogin(), mobile);
        quiet();
        AppSettingActivity.start(main, main.getActiveUser());
        AppSettingActivity settings = (AppSettingActivity) next(main);
        quiet();
        return settings;
    }

    private static void clickRow(Activity activity, int id) {
        // The tap goes to the row's inner container_layout, which is the view that handles clicks
        // in a ListMenuItem row.
        activity.findViewById(id).findViewById(R.id.container_layout).performClick();
        quiet();
    }

    private static ListMenuItem row(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void changeLoginPasswordChecksTheOldOneFirst() {
        AppSettingActivity settings = openSettings("13800000001");
        assertEquals("已设置", row(settings, R.id.ls_set_login_pwd).getInfo());
        clickRow(settings, R.id.ls_set_login_pwd);
        Activity modify = next(settings);
        // An empty old password is rejected locally with a toast, before any request.
        click(modify, R.id.bt_modify_confirm);
        assertEquals("请输入原密码", lastToast());
        type(modify, R.id.et_modify_pwd, "654321");
        click(modify, R.id.bt_modify_confirm);
        quiet();
        assertEquals("原密码错误", lastToast());

        // Once the correct old password is accepted by the server, the same fields are reused for
        // the new password and the label switches to the new-password stage.
        type(modify, R.id.et_modify_pwd, "123456");
        click(modify, R.id.bt_modify_confirm);
        quiet();
        assertEquals("新密码", text(modify, R.id.tv_modify_login_pwd));
        type(modify, R.id.et_modify_pwd, "abc123");
        type(modify, R.id.et_modify_pwd_confirm, "abc124");
        click(modify, R.id.bt_modify_confirm);
        assertEquals("两次输入的密码不一致", lastToast());
        // A mismatch both shows a toast and reveals the tv_pwd_df hint under the fields.
        assertEquals(View.VISIBLE, modify.findViewById(R.id.tv_pwd_df).getVisibility());

        type(modify, R.id.et_modify_pwd_confirm, "abc123");
        click(modify, R.id.bt_modify_confirm);
        quiet();
        assertEquals("设置成功", lastToast());
        assertTrue(modify.isFinishing());
        // The change is checked in the backend record itself, not only through the success toast.
        assertEquals("abc123", BackendStandIn.records("users").get(0).get("password"));
    }

    @Test
    public void sameVersionShowsLatestAndAboutShowsIt() {
        AppSettingActivity settings = openSettings("13800000001");
        clickRow(settings, R.id.ls_set_update);
        // With no newer version stored, the check shows an alert with this message and no
        // UpdateDialog.
        assertEquals("当前已是最新版本", shadowMessage());
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // The row shows the app's current version. The about screen below must show the same
        // value.
        assertEquals("当前：2.5.0", row(settings, R.id.ls_set_update).getInfo());

        clickRow(settings, R.id.ls_set_about_elu);
        Activity about = next(settings);
        assertEquals("2.5.0", row(about, R.id.lmt_version).getInfo());
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        // Stores a version record newer than the app's 2.5.0 before login, so the settings screen
        // sees it as soon as it loads.
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("id", "1");
        version.put("package_version", "2.6.0");
        version.put("versionName", "2.6.0");
        BackendStandIn.save("versions", version);
        AppSettingActivity settings = openSettings("13800000001");
        // The newer version is flagged on the row's info icon before any tap.
        assertEquals(View.VISIBLE, row(settings, R.id.ls_set_update).getInfoIconView().getVisibility());
        clickRow(settings, R.id.ls_set_update);
        UpdateDialog update = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("发现新版本 2.6.0", ((android.widget.TextView) update.findViewById(R.id.tv_updateContent)).getText().toString());
    }

    @Test
    public void bindWeChatNeedsTheAppThenTheAuthCodeBindsIt() {
        AppSettingActivity settings = openSettings("13800000001");
        clickRow(settings, R.id.lmt_bindWX);
        // Tapping bind first checks whether the WeChat app is present and only shows this toast if
        // it is not.
        assertEquals("请先安装微信", lastToast());
        // Posts the WX_LOGIN event with code "zw", as the app receives WeChat's auth result. The
        // settings screen then binds it, and the backend stores openId "wx-zw" for user 0.
        EventBus.getDefault().post(new BaseEventMessage("WX_LOGIN", "zw"));
        quiet();
        assertEquals("wx-zw", BackendStandIn.records("users").get(0).get("openId"));
        assertEquals("张伟", row(settings, R.id.lmt_bindWX).getInfo());
        // After a successful bind, a ConfirmDialog is left showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }

    @Test
    public void unbindWeChatClearsTheOpenId() {
        // This user starts already bound, so the row shows a bound name and a tap offers to
        // unbind.
        AppSettingActivity settings = openSettings("13800000003");
        assertEquals("李娜", row(settings, R.id.lmt_bindWX).getInfo());
        clickRow(settings, R.id.lmt_bindWX);
        // The positive button of the latest alert confirms the unbind.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiet();
        // Unbinding removes the openId from the users record at index 2 and the row then reads
        // unbound.
        assertNull(BackendStandIn.records("users").get(2).get("openId"));
        assertEquals("未绑定", row(settings, R.id.lmt_bindWX).getInfo());
    }

    private static String shadowMessage() {
        // Reads the message of the latest AlertDialog through its Robolectric shadow. It throws if
        // no alert has been shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
    }
}
