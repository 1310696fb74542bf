/*
 * Adjusts the activity window's status bar: reads its height, colours it, lets content draw
 * beneath it and picks light or dark icons. setTranslucentStatus replaces the decor view's system
 * UI flags outright, so call it before setStatusBarDarkTheme, or the dark-text flag is lost.
 * setRootViewFitsSystemWindows goes with the translucent mode to keep the layout below the bar.
 */
package util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar height, colour, transparency and
 * text colour.
 */
public class StatusBarUtily {

	public static int getStatusBarHeight(Activity activity) {
		int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
	}

	/**
	 * colorId is a colour resource.
	 */
	public static void setStatusBarColor(Activity activity, int colorId) {
		// Window.setStatusBarColor exists only from Android 5.0; older versions keep the theme's
		// colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
		}
	}

	/**
	 * Lets the content draw under a transparent status bar.
	 */
	public static void setTranslucentStatus(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = activity.getWindow();
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			// Without this flag the window does not draw the status bar background, and the
			// transparent colour has no effect.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Sets fitsSystemWindows on the root of the activity's own layout.
	 */
	public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
		// android.R.id.content holds the setContentView layout as its first child; if no layout is
		// set, nothing changes.
		ViewGroup content = activity.findViewById(android.R.id.content);
		if (content.getChildCount() > 0) {
			content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
		}
	}

	/**
	 * dark true gives dark status bar text. Returns false where that is not supported (before
	 * Android 6.0).
	 */
	public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return false;
		}
		View decor = activity.getWindow().getDecorView();
		// Reading the flags, changing one bit and writing them back keeps the other flags, such as
		// those set by setTranslucentStatus.
		int flags = decor.getSystemUiVisibility();
		if (dark) {
			flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		} else {
			flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
		decor.setSystemUiVisibility(flags);
		return true;
	}
}
