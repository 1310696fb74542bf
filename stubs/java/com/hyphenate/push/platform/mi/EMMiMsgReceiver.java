// Stand-in for the Hyphenate SDK's Xiaomi push receiver (com.hyphenate.push.platform.mi; no Xiaomi push service here).
package com.hyphenate.push.platform.mi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;

/** Receives Xiaomi push broadcasts; with no push service none arrive, so its callbacks are never called. */
public class EMMiMsgReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }
}
