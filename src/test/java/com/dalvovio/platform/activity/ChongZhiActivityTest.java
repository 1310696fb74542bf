/*
 * Opens the wallet as user 13800000001 and follows its 充值 entry to ChongZhiActivity. That screen
 * must show a deposit account number. Its help dialog's option must then start ChatActivity on the
 * support conversation "9001".
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge: the wallet's 充值 shows the company's deposit account; its help opens the online support chat. */
@RunWith(RobolectricTestRunner.class)
public class ChongZhiActivityTest extends AppRun {

    @Test
    public void rechargeShowsDepositAccountAndHelpOpensSupportChat() {
        smsLogin(openLogin(), "13800000001");
        Activity account = launch(MyAccountActivity.class, null);
        quiet();
        click(account, R.id.tv_chongZhi);
        Activity chongZhi = next(account);
        assertTrue(chongZhi instanceof ChongZhiActivity);
        // Only a non-empty account number is required, not a particular value.
        assertTrue(text(chongZhi, R.id.tv_accountVirtualNo).length() > 0);

        // Storage and audio are granted first, so the help option goes on to start the chat
        // instead of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        click(chongZhi, R.id.tv_account_help);
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.tv_sqljfj).performClick();
        quiet();
        // The chat is only checked as a started intent: the target class and its conversation id.
        Intent chat = shadowOf(chongZhi).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9001", chat.getStringExtra("conversationId"));
    }
}
