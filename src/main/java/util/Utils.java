/*
 * Reads the screen height from the system resources, so it needs no context.
 */
package util;

import android.content.res.Resources;

/**
 * Screen helpers.
 */
public class Utils {

	/**
	 * The height of the screen in pixels.
	 */
	public static int getScreenHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}
}
