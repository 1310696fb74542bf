package utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Toasts.
 */
public class ToastUtil {

	public static void showLongToast(Activity activity, String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
	}
}
