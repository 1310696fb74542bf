/*
 * Connects the three view fields of ExceptionMyReportActivity, the tab bar, pager and report
 * button, to the views with matching ids under the given root, and sets them back to null on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type fails during
 * binding.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;

public class ExceptionMyReportActivity_ViewBinding implements Unbinder {
    private ExceptionMyReportActivity target;

    @UiThread
    public ExceptionMyReportActivity_ViewBinding(ExceptionMyReportActivity target, View source) {
        this.target = target;

        target.tb_exception_report = Utils.findRequiredViewAsType(source, R.id.tb_exception_report, "field 'tb_exception_report'", TabLayout.class);
        target.vp_exception_report = Utils.findRequiredViewAsType(source, R.id.vp_exception_report, "field 'vp_exception_report'", ViewPager.class);
        target.iv_exception_report = Utils.findRequiredViewAsType(source, R.id.iv_exception_report, "field 'iv_exception_report'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExceptionMyReportActivity target = this.target;
        // unbind works once; a later call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_exception_report = null;
        target.vp_exception_report = null;
        target.iv_exception_report = null;
    }
}
