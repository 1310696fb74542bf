/*
 * Robolectric tests for the personal-info screen. Each test signs in by SMS, opens
 * MyMessageActivity with no extras, drives one row, then checks both the screen and the records
 * BackendStandIn holds afterward. The helpers share one pattern: a row is clicked through its
 * inner container_layout, the edit sheet is found as the fragment tagged "myinfo", and shown
 * values are read back through ListMenuItem.getInfo. The tests cover name and email edits with
 * their validation toasts, and the two-step phone rebinding that verifies the old number's SMS
 * code before taking the new one. They also cover an album avatar upload whose file is then
 * fetched over HTTP, and the QR card whose image is decoded with ZXing.
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.widget.ListMenuItem;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import app.config.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My info (opened from Mine with no extras) and the QR card it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest extends AppRun {

    /**
     * Signs in as the first user, then launches the info screen with a null intent. quiet()
     * follows both the sign-in and the launch, so callers read rows only after that work.
     */
    private static MyMessageActivity openMyInfo() {
        smsLogin(openLogin(), "13800000001");
        quiet();
        MyMessageActivity info = launch(MyMessageActivity.class, null);
        quiet();
        return info;
    }

    public static void clickRow(Activity activity, int id) {
        // The click goes to the row's container_layout child, not to the row view whose id is
        // passed in.
        activity.findViewById(id).findViewById(R.id.container_layout).performClick();
        quiet();
    }

    private static String info(Activity activity, int id) {
        return ((ListMenuItem) activity.findViewById(id)).getInfo();
    }

    /** Types into the edit sheet the row opened and confirms. */
    public static void edit(MyMessageActivity info, String text) {
        // The sheet is found by its fragment tag, so edit must follow a clickRow that opened one;
        // with no such fragment, getDialog on null throws.
        Dialog sheet = ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("myinfo")).getDialog();
        ((TextView) sheet.findViewById(R.id.et_msg_edit)).setText(text);
        // One sheet serves repeated edits: after a rejected value the same sheet is typed into and
        // confirmed again.
        sheet.findViewById(R.id.btn_msg_confirm).performClick();
        quiet();
    }

    @Test
    public void changeRealName() {
        MyMessageActivity info = openMyInfo();
        assertEquals("张伟", info(info, R.id.ls_msg_name));
        assertEquals("13800000001", info(info, R.id.ls_msg_phone));
        clickRow(info, R.id.ls_msg_name);
        // A single space is refused with the same toast as an empty name, so a name needs content
        // beyond whitespace.
        edit(info, " ");
        assertEquals("请输入真实姓名", lastToast());
        edit(info, "张伟伟");
        // The accepted name is written to realName of the first users record, and the row then
        // shows it too.
        assertEquals("张伟伟", BackendStandIn.records("users").get(0).get("realName"));
        assertEquals("张伟伟", info(info, R.id.ls_msg_name));
    }

    @Test
    public void changeEmailChecksTheAddress() {
        MyMessageActivity info = openMyInfo();
        clickRow(info, R.id.ls_msg_mail);
        // An address with nothing after the at sign is refused with the invalid-email toast.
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
        // The phone row does not use the edit sheet; the activity it starts is the first bind
        // step.
        Activity step1 = next(info);
        type(step1, R.id.et_phone, "13800000001");
        // A code typed before any is requested is refused with the wrong-code toast, and no
        // further screen starts.
        type(step1, R.id.et_smsCode, "000000");
        click(step1, R.id.btn_bind);
        quiet();
        assertEquals("验证码错误", lastToast());
        assertNull(shadowOf(step1).getNextStartedActivity());
        // lastSmsCode returns the code issued to the old number by getCode, which this first step
        // then submits.
        click(step1, R.id.btn_getCode);
        quiet();
        type(step1, R.id.et_smsCode, BackendStandIn.lastSmsCode("13800000001"));
        click(step1, R.id.btn_bind);
        quiet();
        // The second step takes the new number and its own code. Success rewrites userMobile and
        // raises an alert asking the user to sign in again with it.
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
    public void avatarFromTheAlbumIsUploadedAndServed() throws IOException {
        MyMessageActivity info = openMyInfo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(info, R.id.hv_header);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alum).performClick();
        // Choosing the album starts an ACTION_PICK activity for result; its intent is kept so the
        // result can be delivered back.
        Intent album = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picture = new File(info.getCacheDir(), "avatar.png");
        // A blank 64 by 64 PNG in the cache dir serves as the picked picture, and its file Uri is
        // returned as the result data.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        quiet();
        // After the upload, userPortrait holds "1". Fetching PORTRAIT_URL plus 1001.png answers
        // 200, and the connection's final path starts with /uploads/.
        assertEquals("1", BackendStandIn.records("users").get(0).get("userPortrait"));
        HttpURLConnection avatar = (HttpURLConnection) new URL(ApiConfig.PORTRAIT_URL + "1001.png").openConnection();
        assertEquals(200, avatar.getResponseCode());
        assertTrue(avatar.getURL().getPath().startsWith("/uploads/"));
    }

    @Test
    public void qrCardShowsTheUser() throws Exception {
        MyMessageActivity info = openMyInfo();
        clickRow(info, R.id.ls_msg_qr);
        // The card receives the user as the parcelable extra userInfo, which is read back below
        // for the QR address.
        Activity card = next(info);
        assertTrue(card instanceof QrCardActivity);
        assertEquals("张伟", text(card, R.id.tv_name));
        assertEquals("13800000001", text(card, R.id.tv_phone));
        UserInfoBean user = card.getIntent().getParcelableExtra("userInfo");
        // The image at userQrcode is read, its ARGB pixels go through an RGB luminance source and
        // a hybrid binarizer, and the decoded text must be JSON carrying userId 1001 and the phone
        // under the key p.
        BufferedImage qr = ImageIO.read(new URL(user.getUserQrcode()));
        String payload = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), qr.getRGB(0, 0, qr.getWidth(), qr.getHeight(), null, 0, qr.getWidth()))))).getText();
        assertEquals("{\"userId\":\"1001\",\"p\":\"13800000001\"}", payload);
    }
}
