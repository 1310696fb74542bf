/*
 * Small view helpers. dp2px delegates to AppUtils, so both classes round the same way.
 */
package com.dalvovio.platform.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Screen and view helpers.
 */
public class AbScreenUtils {

	/**
	 * Puts the drawable beside the text: position 1 left, 2 top, 3 right, 4 bottom.
	 */
	public static void setTextViewDrawable(TextView textView, int drawableId, int position) {
		Drawable drawable = textView.getResources().getDrawable(drawableId);
		// setCompoundDrawables draws only drawables with bounds set, so the drawable's minimum
		// size is used. Any position other than 1 to 4 clears all four sides.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		textView.setCompoundDrawables(position == 1 ? drawable : null, position == 2 ? drawable : null,
				position == 3 ? drawable : null, position == 4 ? drawable : null);
	}

	/** dp to pixels on this screen. */
	public static int dp2px(Context context, int dp) {
		return AppUtils.dp2px(context, dp);
	}
}
