/*
 * Checks the four sign-in routes: SMS code, password with an image captcha, one-click login
 * through the carrier SDK, and WeChat authorization followed by phone binding. Each test starts
 * from openLogin; where sign-in succeeds, it follows the next started activity to MainActivity and
 * reads the stored user from ConfigUtils. Captcha and SMS codes are read from BackendStandIn
 * instead of typed as constants, since a failed password login replaces the captcha.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.dalvovio.platform.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.ConfigUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four ways to sign in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppRun {

    @Test
    public void smsLoginStoresTheSessionAndOpensMain() {
        Activity main = smsLogin(openLogin(), "13800000001");
        assertTrue(main instanceof MainActivity);
        assertEquals("张伟", ConfigUtils.getUserName());
        assertEquals("1001", ConfigUtils.getUserId());
        // quiet() runs before the main screen's active user is read, so its real name is already
        // there.
        quiet();
        assertEquals("张伟", ((MainActivity) main).getActiveUser().getUserInfo().getRealName());
    }

    @Test
    public void smsCodeNeedsPhoneAndCaptcha() {
        LoginActivity login = openLogin();
        // Each press of the code button names the first missing input, phone then captcha. The
        // wrong-captcha toast is checked only after quiet().
        click(login, R.id.btn_getCode);
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.btn_getCode);
        assertEquals("请输入图形验证码", lastToast());
        type(login, R.id.et_captcha_img, "XXXX");
        click(login, R.id.btn_getCode);
        quiet();
        assertEquals("图形验证码错误", lastToast());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndReloadsCaptcha() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_changeLogin);
        assertEquals("验证码登录", text(login, R.id.tv_changeLogin));
        ((android.widget.CheckBox) login.findViewById(R.id.cbx_account_login_gopwd_principal)).setChecked(true);
        // The captcha is read before the attempt, so the test can show that it changes afterwards.
        String captcha = BackendStandIn.lastCaptchaCode();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "wrong");
        type(login, R.id.et_captcha_img, captcha);
        click(login, R.id.btn_login);
        quiet();
        assertEquals("用户名或密码错误", lastToast());
        // A failed login loads a new captcha and clears the password, so the retry types both
        // again.
        assertNotEquals(captcha, BackendStandIn.lastCaptchaCode());
        assertEquals("", text(login, R.id.et_password));

        type(login, R.id.et_password, "123456");
        type(login, R.id.et_captcha_img, BackendStandIn.lastCaptchaCode());
        click(login, R.id.btn_login);
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void oneClickLoginWithoutCarrierAsksForSmsLogin() {
        LoginActivity login = openLogin();
        // With no carrier number set, one-click login is refused with a toast pointing to code
        // login.
        click(login, R.id.tv_oneLogin);
        assertEquals("一键登录功能暂时无法使用，请尝试验证码登录", lastToast());
    }

    @Test
    public void oneClickLoginWithCarrierNumberOpensMain() {
        // With a carrier number set, no click is needed: the activity started after openLogin is
        // already MainActivity, signed in as that number's user.
        OneKeyLoginManager.setTestPhoneNumber("13800000003");
        assertTrue(follow(openLogin()) instanceof MainActivity);
        assertEquals("李娜", ConfigUtils.getUserName());
    }

    @Test
    public void weChatLoginOfUnboundAccountBindsPhoneThenOpensMain() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_wxLogin);
        assertEquals("请先安装微信", lastToast());

        // WeChat answers the authorization with a code, sent to the app's callback activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code belongs to no bound user, so the callback leads to phone binding instead of the
        // main screen.
        resp.code = "new-account";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.dalvovio.platform";
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // send starts the callback activity; Robolectric only records that intent, so the intent
        // is taken from the application shadow and launched by hand.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        launch(WXEntryActivity.class, answer);

        BindPhoneActivity bind = (BindPhoneActivity) follow(login);
        type(bind, R.id.et_phone, "13800000001");
        click(bind, R.id.btn_getCode);
        quiet();
        // The SMS code is whatever BackendStandIn last issued for this phone.
        type(bind, R.id.et_smsCode, BackendStandIn.lastSmsCode("13800000001"));
        click(bind, R.id.btn_bind);
        assertTrue(follow(bind) instanceof MainActivity);
        // After binding, the first stored user's openId is wx- followed by the authorization code.
        assertEquals("wx-new-account", BackendStandIn.records("users").get(0).get("openId"));
    }
}
