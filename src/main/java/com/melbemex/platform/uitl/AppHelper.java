/*
 * One static helper that passes the activity to AppUtils.hideInputMethod and adds nothing of its
 * own.
 */
package com.melbemex.platform.uitl;

import android.app.Activity;

import com.dalvovio.platform.utils.AppUtils;

public class AppHelper {

    /**
     * Hides the soft keyboard of the focused view, if any.
     */
    public static void hideKeyboard(Activity activity) {
        AppUtils.hideInputMethod(activity);
    }
}
