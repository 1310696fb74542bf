/*
 * Binds each @BindView field of ExceptionCreateActivity to the view with the matching id inside
 * the given source view, and nulls the fields again on unbind. Utils.findRequiredViewAsType throws
 * with a message naming the field when a view is absent or of the wrong type, so the layout must
 * contain all thirteen ids.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.widget.SwitchView;

public class ExceptionCreateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, so it also marks whether unbind has
     * already run.
     */
    private ExceptionCreateActivity target;

    @UiThread
    public ExceptionCreateActivity_ViewBinding(ExceptionCreateActivity target, View source) {
        this.target = target;

        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
        target.ll_yujingzhibiao = Utils.findRequiredViewAsType(source, R.id.ll_yujingzhibiao, "field 'll_yujingzhibiao'", LinearLayout.class);
        target.ll_zhibiao = Utils.findRequiredViewAsType(source, R.id.ll_zhibiao, "field 'll_zhibiao'", LinearLayout.class);
        target.tv_suoshuyingyong = Utils.findRequiredViewAsType(source, R.id.tv_suoshuyingyong, "field 'tv_suoshuyingyong'", TextView.class);
        target.tv_itemDesc = Utils.findRequiredViewAsType(source, R.id.tv_itemDesc, "field 'tv_itemDesc'", TextView.class);
        target.tv_itemName = Utils.findRequiredViewAsType(source, R.id.tv_itemName, "field 'tv_itemName'", TextView.class);
        target.tv_itemContent = Utils.findRequiredViewAsType(source, R.id.tv_itemContent, "field 'tv_itemContent'", TextView.class);
        target.ll_fuZeRen = Utils.findRequiredViewAsType(source, R.id.ll_fuZeRen, "field 'll_fuZeRen'", LinearLayout.class);
        target.ll_chaoSongRen = Utils.findRequiredViewAsType(source, R.id.ll_chaoSongRen, "field 'll_chaoSongRen'", LinearLayout.class);
        target.tv_fuzerenName = Utils.findRequiredViewAsType(source, R.id.tv_fuzerenName, "field 'tv_fuzerenName'", TextView.class);
        target.tv_chaoSongRen = Utils.findRequiredViewAsType(source, R.id.tv_chaoSongRen, "field 'tv_chaoSongRen'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExceptionCreateActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.ll_product = null;
        target.ll_yujingzhibiao = null;
        target.ll_zhibiao = null;
        target.tv_suoshuyingyong = null;
        target.tv_itemDesc = null;
        target.tv_itemName = null;
        target.tv_itemContent = null;
        target.ll_fuZeRen = null;
        target.ll_chaoSongRen = null;
        target.tv_fuzerenName = null;
        target.tv_chaoSongRen = null;
        target.tv_submit = null;
        target.switchView = null;
    }
}
