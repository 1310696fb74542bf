/*
 * Shows toasts: a long one on a given activity, or a short one on the application context when no
 * activity is available.
 */
package utils;

import android.app.Activity;
import android.widget.Toast;

import com.dalvovio.platform.IMApplication;

/**
 * Toasts.
 */
public class ToastUtil {

	public static void showLongToast(Activity activity, String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
	}

	public static void showToast(String msg) {
		Toast.makeText(IMApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
	}
}
