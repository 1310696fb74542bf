package utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stands in for the app's missing utils.ToastUtil.
 */
public class ToastUtil {

	public static void showLongToast(Activity activity, String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
	}
}
