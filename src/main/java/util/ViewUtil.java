/*
 * Builds small views for screens: a drawable sized for compound placement, and a centred tab
 * title.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * View helpers of the record screen: a drawable ready for setCompoundDrawables, a tab's title view.
 */
public class ViewUtil {

    /** The drawable with its bounds at its own size. */
    public static Drawable getDrawble(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // intrinsic size here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /** The title at this position, centred. */
    public static View getTabView(Context context, int position, String[] titles) {
        TextView view = new TextView(context);
        // position must be within titles, or the array access throws.
        view.setText(titles[position]);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
