/*
 * Assigns AddFriendAuthActivity's message box and submit button from a root view and routes submit
 * clicks to onViewClicked; unbind undoes all of it. Each lookup throws if the id is missing or the
 * view has another type.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddFriendAuthActivity_ViewBinding implements Unbinder {
    private AddFriendAuthActivity target;
    /**
     * Kept so that unbind can detach the click listener from the same button view.
     */
    private View submitButtonView;

    @UiThread
    public AddFriendAuthActivity_ViewBinding(AddFriendAuthActivity target, View source) {
        this.target = target;

        View view;
        target.btn_submit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'"), R.id.btn_submit, "field 'btn_submit'", Button.class);
        this.submitButtonView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendAuthActivity target = this.target;
        // The first unbind clears target, so any second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.btn_submit = null;
            target.et_message = null;
            // Removing the listener drops the anonymous class's reference to the activity.
            this.submitButtonView.setOnClickListener(null);
            this.submitButtonView = null;
        }
    }
}
