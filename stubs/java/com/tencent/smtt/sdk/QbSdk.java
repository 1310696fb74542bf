// Stand-in for the Tencent X5 (TBS) SDK's com.tencent.smtt.sdk.QbSdk (the native X5 core can't be installed here).
package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * X5 web core setup. No X5 core is available, so initialisation reports the core step done and
 * the X5 view as not loaded (the system WebView is used instead).
 */
public class QbSdk {

    public interface PreInitCallback {

        void onViewInitFinished(boolean isX5Core);

        void onCoreInitFinished();
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        // In this stub both callbacks run at once, on the calling thread, inside this call.
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
