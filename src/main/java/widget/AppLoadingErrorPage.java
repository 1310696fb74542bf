/*
 * A LoadSir callback page built in code. onCreateView returns no layout id, and onBuildView
 * returns one centred text view that says loading failed and asks for a tap to retry.
 */
package widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page shown when a screen's data failed to load; a tap reloads (OnReloadListener).
 */
public class AppLoadingErrorPage extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText("加载失败，点击重试");
        return text;
    }
}
