/*
 * Logs in with an account that has no real name yet, so login lands on SettingNameActivity. An
 * empty submit shows a toast. A typed name leads on to MainActivity and is stored both through
 * ConfigUtils and in the second "users" record.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.ConfigUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A first login without a real name asks for it, then opens main. */
@RunWith(RobolectricTestRunner.class)
public class SettingNameActivityTest extends AppRun {

    @Test
    public void firstLoginWithoutNameSetsItThenOpensMain() {
        Activity setting = smsLogin(openLogin(), "13800000002");
        assertTrue(setting instanceof SettingNameActivity);
        click(setting, R.id.btn_submit);
        assertEquals("请输入真实姓名", lastToast());
        type(setting, R.id.et_realName, "王芳");
        click(setting, R.id.btn_submit);
        assertTrue(follow(setting) instanceof MainActivity);
        assertEquals("王芳", ConfigUtils.getUserName());
        assertEquals("王芳", BackendStandIn.records("users").get(1).get("realName"));
    }
}
