/*
 * Shows a non-cancelable confirmation dialog with a message, a confirm button and an optional
 * cancel button. setContent calls show() first, which creates the views through onCreate, and then
 * fills in the texts and toggles the cancel button together with its divider. Confirm dismisses
 * and then notifies the listener; cancel only dismisses. The back key is consumed, so a tap on one
 * of the buttons is the only way out.
 */
package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    TextView titleText;
    TextView cancelButton;
    TextView confirmButton;
    View divider;

    /**
     * Set by setListener; until then confirm just dismisses.
     */
    private OnConfirmListener listener;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void initViews() {
        setCancelable(false);
        titleText = (TextView) findViewById(R.id.tv_content);
        confirmButton = (TextView) findViewById(R.id.tv_sure);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        divider = findViewById(R.id.view_shu);

        confirmButton.setOnClickListener(view -> {
            // The dialog is dismissed before the listener runs, so onConfirm always sees it
            // already closed.
            dismiss();

            if (listener != null) {
                listener.onConfirm();
            }
        });
        cancelButton.setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContent(String title, String btnTitle, boolean hideCancel) {
        // show() runs first so that onCreate has looked up titleText and the buttons; before the
        // first show they are still null.
        show();
        titleText.setText(title);
        confirmButton.setText(btnTitle);
        // The divider always follows the cancel button's visibility. Both are set on every call
        // because a reused dialog keeps whatever the previous call left.
        if (hideCancel) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }

    public interface OnConfirmListener {

        void onConfirm();
    }
}
