/*
 * Binds the nine annotated views of AppModifyPwdActivity from source in the constructor and nulls
 * them in unbind. The activity's view fields are therefore usable only between those two calls.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.HeaderView;

public class AppModifyPwdActivity_ViewBinding implements Unbinder {
    private AppModifyPwdActivity target;

    @UiThread
    public AppModifyPwdActivity_ViewBinding(AppModifyPwdActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws at bind time,
        // and the message names the field. The layout must therefore keep all nine ids with these
        // widget types.
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", HeaderView.class);
        target.tvModifyLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_modify_login_pwd, "field 'tvModifyLoginPwd'", TextView.class);
        target.etModifyPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd, "field 'etModifyPwd'", EditText.class);
        target.llModifyLoginPwd = Utils.findRequiredViewAsType(source, R.id.ll_modify_login_pwd, "field 'llModifyLoginPwd'", LinearLayout.class);
        target.etModifyPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_confirm, "field 'etModifyPwdConfirm'", EditText.class);
        target.llModifyLoginPwdConfirm = Utils.findRequiredViewAsType(source, R.id.ll_modify_login_pwd_confirm, "field 'llModifyLoginPwdConfirm'", LinearLayout.class);
        target.tvModifyName = Utils.findRequiredViewAsType(source, R.id.tv_modify_name, "field 'tvModifyName'", TextView.class);
        target.tvPwdDf = Utils.findRequiredViewAsType(source, R.id.tv_pwd_df, "field 'tvPwdDf'", TextView.class);
        target.btModifyConfirm = Utils.findRequiredViewAsType(source, R.id.bt_modify_confirm, "field 'btModifyConfirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppModifyPwdActivity target = this.target;
        // The null check makes unbind single-use, because the first call clears target before it
        // touches any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views, so any activity code
        // that runs after unbind finds these fields null.
        target.tvHeader = null;
        target.tvModifyLoginPwd = null;
        target.etModifyPwd = null;
        target.llModifyLoginPwd = null;
        target.etModifyPwdConfirm = null;
        target.llModifyLoginPwdConfirm = null;
        target.tvModifyName = null;
        target.tvPwdDf = null;
        target.btModifyConfirm = null;
    }
}
