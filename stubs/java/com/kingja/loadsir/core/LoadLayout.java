// Stand-in for com.kingja.loadsir.core.LoadLayout (LoadSir 1.3.x): a FrameLayout that holds the
// wrapped content and one view per callback, and shows one of them at a time (the content is only
// made invisible, so it keeps its layout while a callback shows, as in the library).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, View> views = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View content) {
        addView(content);
        views.put(SuccessCallback.class, content);
        currentCallback = SuccessCallback.class;
    }

    void setupCallback(Callback callback) {
        View view = callback.obtainRootView(getContext(), onReloadListener);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        views.put(callback.getClass(), view);
    }

    /**
     * This stub switches views on the calling thread, while the library posts the switch to the
     * main thread when it is called from another thread.
     */
    public void showCallback(Class<? extends Callback> callback) {
        if (!views.containsKey(callback)) {
            throw new IllegalArgumentException(callback.getSimpleName() + " is not added to LoadSir");
        }
        for (Map.Entry<Class<? extends Callback>, View> e : views.entrySet()) {
            e.getValue().setVisibility(e.getKey() == callback ? VISIBLE : e.getKey() == SuccessCallback.class ? INVISIBLE : GONE);
        }
        currentCallback = callback;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
