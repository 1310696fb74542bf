/*
 * A LoadSir callback page built in code. onCreateView returns no layout id, and onBuildView
 * returns a vertical, centred column holding a ProgressBar and a "loading" label below it.
 */
package widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page shown while a screen's data loads (the default page of every load service).
 */
public class AppOnLoadingPage extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        // The LinearLayout's gravity centres both children as a group, so the spinner and label
        // stay together in the middle of whatever area the page fills.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        layout.addView(text);
        return layout;
    }
}
