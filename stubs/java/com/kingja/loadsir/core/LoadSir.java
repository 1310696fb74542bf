// Stand-in for com.kingja.loadsir.core.LoadSir (LoadSir 1.3.x): the committed callbacks, and
// register(), which wraps an activity's content view, or a fragment's root view, in a LoadLayout.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    private Builder builder = new Builder();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View oldContent;
        ViewGroup contentParent = null;
        // In this stub a View target is wrapped but never put back into its parent, while LoadSir
        // puts the LoadLayout in the view's place when the view has a parent.
        if (target instanceof View) {
            oldContent = (View) target;
        } else {
            contentParent = (ViewGroup) ((Activity) target).findViewById(android.R.id.content);
            oldContent = contentParent.getChildAt(0);
            contentParent.removeView(oldContent);
        }
        ViewGroup.LayoutParams layoutParams = oldContent.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(oldContent.getContext(), onReloadListener);
        if (contentParent != null) {
            contentParent.addView(loadLayout, 0, layoutParams);
        }
        loadLayout.setupSuccessLayout(oldContent);
        for (Callback callback : builder.callbacks) {
            loadLayout.setupCallback(callback);
        }
        LoadService loadService = new LoadService(loadLayout);
        if (builder.defaultCallback != null) {
            loadService.showCallback(builder.defaultCallback);
        }
        return loadService;
    }

    public static class Builder {

        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            getDefault().builder = this;
        }
    }
}
