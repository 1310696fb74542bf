// Stand-in for com.jaeger.library.StatusBarUtil (jaeger StatusBarUtil 1.5.x): the one member the app calls.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Lets the content (an image) run under a status bar tinted black with the given alpha
     * (0-255). The app passes no view to offset, so needOffsetView is not moved here.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The bar is tinted by setting its color, while the library adds a translucent view over
        // it.
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }
}
