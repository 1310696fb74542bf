/*
 * Reads screen measurements in pixels from the context's resources, for placing popups.
 */
package com.melbemex.platform.widget.popup.util;

import android.content.Context;

/**
 * Screen sizes in pixels, for placing popups.
 */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it is
        // absent, so the height falls back to 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
