// Stand-in for the Hyphenate SDK's com.hyphenate.util.EMLog.
package com.hyphenate.util;

import android.util.Log;

/** The SDK's log, written to Android's log. */
public class EMLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
