// Stand-in for com.kingja.loadsir.callback.Callback (LoadSir 1.3.x): one state page of a LoadLayout.
// A subclass gives its view by layout id (onCreateView) or builds it (onBuildView).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    /** Layout id of the page; used when onBuildView returns null. */
    protected abstract int onCreateView();

    protected View onBuildView(Context context) {
        return null;
    }

    /** Return true to handle a tap on the page yourself instead of calling the OnReloadListener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Makes this page's view for a LoadLayout; a tap on it reloads. */
    public View obtainRootView(final Context context, final OnReloadListener onReloadListener) {
        View view = onBuildView(context);
        if (view == null) {
            view = View.inflate(context, onCreateView(), null);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onReloadEvent(context, v) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        return view;
    }
}
