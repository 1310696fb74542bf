package com.dalvovio.platform.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.widget.ListMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36 my info (opened from Mine with no extras) and J19 the QR card it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest extends AppRun {

    private static MyMessageActivity openMyInfo() {
        smsLogin(openLogin(), "13800000001");
        quiet();
        MyMessageActivity info = launch(MyMessageActivity.class, null);
        quiet();
        return info;
    }

    private static void clickRow(Activity activity, int id) {
        activity.findViewById(id).findViewById(R.id.container_layout).performClick();
        quiet();
    }

    private static String info(Activity activity, int id) {
        return ((ListMenuItem) activity.findViewById(id)).getInfo();
    }

    /** Types into the edit sheet the row opened and confirms. */
    private static void edit(MyMessageActivity info, String text) {
        Dialog sheet = ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("myinfo")).getDialog();
        ((TextView) sheet.findViewById(R.id.et_msg_edit)).setText(text);
        sheet.findViewById(R.id.btn_msg_confirm).performClick();
        quiet();
    }

    @Test
    public void changeRealName() {
        MyMessageActivity info = openMyInfo();
        assertEquals("张伟", info(info, R.id.ls_msg_name));
        assertEquals("13800000001", info(info, R.id.ls_msg_phone));
        clickRow(info, R.id.ls_msg_name);
        edit(info, " ");
        assertEquals("请输入真实姓名", lastToast());
        edit(info, "张伟伟");
        assertEquals("张伟伟", BackendStandIn.records("users").get(0).get("realName"));
        assertEquals("张伟伟", info(info, R.id.ls_msg_name));
    }

    @Test
    public void changeEmailChecksTheAddress() {
        MyMessageActivity info = openMyInfo();
        clickRow(info, R.id.ls_msg_mail);
        edit(info, "zhangwei@");
        assertEquals("请输入正确的邮箱", lastToast());
        edit(info, "zw@hdzy.cn");
        assertEquals("zw@hdzy.cn", BackendStandIn.records("users").get(0).get("email"));
        assertEquals("zw@hdzy.cn", info(info, R.id.ls_msg_mail));
    }

    @Test
    public void changePhoneThroughBindPhone() {
        MyMessageActivity info = openMyInfo();
        clickRow(info, R.id.ls_msg_phone);
        Activity step1 = next(info);
        type(step1, R.id.et_phone, "13800000001");
        type(step1, R.id.et_smsCode, "000000");
        click(step1, R.id.btn_bind);
        Activity step2 = next(step1);
        type(step2, R.id.et_phone, "13900000009");
        click(step2, R.id.btn_getCode);
        quiet();
        type(step2, R.id.et_smsCode, BackendStandIn.lastSmsCode("13900000009"));
        click(step2, R.id.btn_bind);
        quiet();
        assertEquals("13900000009", BackendStandIn.records("users").get(0).get("userMobile"));
        assertEquals("修改成功，请用新手机号重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void qrCardShowsTheUser() {
        MyMessageActivity info = openMyInfo();
        clickRow(info, R.id.ls_msg_qr);
        Activity card = next(info);
        assertTrue(card instanceof QrCardActivity);
        assertEquals("张伟", text(card, R.id.tv_name));
        assertEquals("13800000001", text(card, R.id.tv_phone));
    }
}
