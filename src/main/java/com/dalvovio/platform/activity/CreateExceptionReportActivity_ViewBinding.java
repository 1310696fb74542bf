/*
 * Fills each view field of the activity from the given root view when built. Each lookup is
 * required and must match its declared class. unbind later sets every field and the stored
 * activity back to null. A binder can be unbound only once.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class CreateExceptionReportActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which also marks this binder as already unbound.
     */
    private CreateExceptionReportActivity target;

    /**
     * Each lookup goes through Utils.findRequiredViewAsType, so a missing id or a view of the
     * wrong class fails here with the field name in its message. Any layout change to these ids
     * must keep every field listed here present.
     */
    @UiThread
    public CreateExceptionReportActivity_ViewBinding(CreateExceptionReportActivity target, View source) {
        this.target = target;

        target.ll_fuZeRen = Utils.findRequiredViewAsType(source, R.id.ll_fuZeRen, "field 'll_fuZeRen'", LinearLayout.class);
        target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", LinearLayout.class);
        target.ll_exception_type = Utils.findRequiredViewAsType(source, R.id.ll_exception_type, "field 'll_exception_type'", LinearLayout.class);
        target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
        target.tv_fuzeren = Utils.findRequiredViewAsType(source, R.id.tv_fuzeren, "field 'tv_fuzeren'", TextView.class);
        target.tv_chaoSongRen = Utils.findRequiredViewAsType(source, R.id.tv_chaoSongRen, "field 'tv_chaoSongRen'", TextView.class);
        target.tv_exception_type = Utils.findRequiredViewAsType(source, R.id.tv_exception_type, "field 'tv_exception_type'", TextView.class);
        target.tv_exception_type_flag = Utils.findRequiredViewAsType(source, R.id.tv_exception_type_flag, "field 'tv_exception_type_flag'", TextView.class);
        target.tv_fuzeren_flag = Utils.findRequiredViewAsType(source, R.id.tv_fuzeren_flag, "field 'tv_fuzeren_flag'", TextView.class);
        target.ll_chaoSongRen = Utils.findRequiredViewAsType(source, R.id.ll_chaoSongRen, "field 'll_chaoSongRen'", LinearLayout.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        target.et_exception_title = Utils.findRequiredViewAsType(source, R.id.et_exception_title, "field 'et_exception_title'", EditText.class);
        target.et_exception_dec = Utils.findRequiredViewAsType(source, R.id.et_exception_dec, "field 'et_exception_dec'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateExceptionReportActivity target = this.target;
        // A second call finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the activity can be released
        // once unbinding is done.
        this.target = null;

        target.ll_fuZeRen = null;
        target.ll_project = null;
        target.ll_exception_type = null;
        target.tv_project_name = null;
        target.tv_fuzeren = null;
        target.tv_chaoSongRen = null;
        target.tv_exception_type = null;
        target.tv_exception_type_flag = null;
        target.tv_fuzeren_flag = null;
        target.ll_chaoSongRen = null;
        target.rvImages = null;
        target.et_exception_title = null;
        target.et_exception_dec = null;
    }
}
