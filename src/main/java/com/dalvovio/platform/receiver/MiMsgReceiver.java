/*
 * Handles a tap on a push notification. The message content is parsed as JSON, and its "t" and "f"
 * strings are copied into the extras of a VIEW intent for a fixed deep-link URI. That activity is
 * then started in a new task.
 */
package com.dalvovio.platform.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.hyphenate.push.platform.mi.EMMiMsgReceiver;
import com.hyphenate.util.EMLog;
import com.dalvovio.platform.utils.AppUtils;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;

public class MiMsgReceiver extends EMMiMsgReceiver {
    private static String TAG ="MiMsgReceiver";


    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        String msg = "onNotificationMessageClicked is called. " + message.toString() ;
        String extraContent = message.getContent();

        String extras = "onReceivePassThroughMessage get extras: " + extraContent;
        try {
            JSONObject jsonObj = new JSONObject(extraContent);
            EMLog.i(TAG, "onReceivePassThroughMessage get extras: " + jsonObj.toString());

            // getString throws when a key is absent, so a missing "t" or "f", like non-JSON
            // content, ends in the catch block and no activity is started.
            String type = jsonObj.getString("t");
            String value = jsonObj.getString("f");
            Intent intentMi = new Intent("android.intent.action.VIEW", Uri.parse("redox://com.redox.codelabpush/deeplink"));
            Bundle bundleMi = new Bundle();
            // Each value is added only when AppUtils.isNullOrEmpty returns false for it.
            if (!AppUtils.isNullOrEmpty(type)){
                bundleMi.putString("t",type);
            }
            if (!AppUtils.isNullOrEmpty(value)){
                bundleMi.putString("f",value);
            }
            intentMi.putExtras(bundleMi);
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver's
            // Context rather than from an Activity.
            intentMi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentMi.setAction("android.intent.action.VIEW");
            context.startActivity(intentMi);

        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
