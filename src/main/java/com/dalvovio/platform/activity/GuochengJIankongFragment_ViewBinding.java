/*
 * Connects the fragment's rc_jiankong RecyclerView to the inflated view in the constructor and
 * clears that reference in unbind; findRequiredViewAsType fails if the id is missing or the view
 * has another type.
 */
package com.dalvovio.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;

public class GuochengJIankongFragment_ViewBinding implements Unbinder {
    private GuochengJIankongFragment target;

    @UiThread
    public GuochengJIankongFragment_ViewBinding(GuochengJIankongFragment target, View source) {
        this.target = target;

        target.rc_jiankong = Utils.findRequiredViewAsType(source, R.id.rc_jiankong, "field 'rc_jiankong'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuochengJIankongFragment target = this.target;
        // A second call to unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_jiankong = null;
    }
}
