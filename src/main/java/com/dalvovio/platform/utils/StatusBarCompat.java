/*
 * Sets the window's status bar colour on Lollipop and above, and sets or clears the
 * light-status-bar flag on Marshmallow and above; on older versions each call does nothing.
 */
package com.dalvovio.platform.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar colour and light (dark text) mode.
 */
public class StatusBarCompat {

	public static void compat(Activity activity, int statusColor) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			activity.getWindow().setStatusBarColor(statusColor);
		}
	}

	/**
	 * light true gives dark status bar text (Android 6.0 and above).
	 */
	public static void setLightStatusBar(Activity activity, boolean light) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decor = activity.getWindow().getDecorView();
			// Starts from the current visibility flags so that only the light-status-bar bit
			// changes and all other system UI flags are kept.
			int flags = decor.getSystemUiVisibility();
			if (light) {
				flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			} else {
				flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			}
			decor.setSystemUiVisibility(flags);
		}
	}
}
