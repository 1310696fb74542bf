/*
 * Keeps at most one modal, non-cancelable spinner dialog per activity in a static map keyed by
 * activity. showLoading returns early if that activity already has one or is finishing, and
 * hideLoading removes the entry before dismissing. Calls for the same activity must be paired
 * show/hide; a second show before the hide is ignored.
 */
package widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import java.util.WeakHashMap;

/**
 * A modal spinner per activity: showLoading opens it once, hideLoading closes it (and does nothing
 * when none is shown).
 */
public class LoadingDialogHelper {

	/**
	 * Weak keys, so the map itself does not keep an activity reachable as a key once nothing else
	 * refers to it.
	 */
	private static final WeakHashMap<Activity, Dialog> dialogs = new WeakHashMap<>();

	public static void showLoading(Activity activity) {
		// Skipping finishing activities means no window is shown for an activity that is already
		// going away.
		if (dialogs.get(activity) != null || activity.isFinishing()) {
			return;
		}
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(new ProgressBar(activity));
		// Non-cancelable, so the back key cannot close the spinner; only hideLoading removes it.
		dialog.setCancelable(false);
		dialog.show();
		dialogs.put(activity, dialog);
	}

	public static void hideLoading(Activity activity) {
		// The entry is removed first, so a second hideLoading finds null and does nothing. A
		// dialog that was closed some other way is removed without calling dismiss.
		Dialog dialog = dialogs.remove(activity);
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
