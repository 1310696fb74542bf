// Stand-in for the OPPO/HeyTap push SDK's com.heytap.msp.push.HeytapPushManager (OPPO push service not available).
package com.heytap.msp.push;

import android.content.Context;

/**
 * OPPO push entry point. There is no OPPO push service here, so init does nothing.
 */
public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }
}
