// Stand-in for com.hyphenate.util.VersionUtils (Hyphenate IM SDK): the Android Q check its callers use.
package com.hyphenate.util;

import android.content.Context;
import android.os.Build;

public class VersionUtils {

    /** True when both the device and the app's target SDK are Android 10 (Q) or later. */
    public static boolean isTargetQ(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q;
    }
}
