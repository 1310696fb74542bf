/*
 * Shows a non-cancelable dialog with a title, a message and a confirm button, plus an optional
 * cancel button with a divider. Views are bound in onCreate, which the first show() triggers, so
 * each show method calls show() before it sets any text. Confirm dismisses and then calls the
 * listener, but only when one is set. Cancel only dismisses.
 */
package com.melbemex.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melbemex.platform.R;

public class ConfirmDialog extends Dialog {
    TextView sureButton;
    TextView cancelButton;
    TextView titleView;
    TextView contentView;
    View divider;
    private ConfirmListener listener;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yt);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initViews() {
        setCancelable(false);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureButton = findViewById(R.id.tv_sure);
        cancelButton = findViewById(R.id.tv_cancel);
        divider = findViewById(R.id.view_shu);

        // Both back and outside taps are blocked, so without a listener the confirm button leaves
        // the dialog open.
        sureButton.setOnClickListener(view -> {
            if (listener != null) {
                dismiss();
                listener.onConfirm();
            }
        });
        cancelButton.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * show() must come first, because the views are null until onCreate runs. Only the cancel
     * button is made visible here, and the divider keeps whatever visibility it last had.
     */
    public void showTwoButtons(String title, String content, String sureText) {
        show();
        cancelButton.setVisibility(View.VISIBLE);
        titleView.setText(title);
        contentView.setText(content);
        sureButton.setText(sureText);
    }


    public void showWithOptions(String title, String content, String sureText, boolean singleButton) {
        show();
        titleView.setText(title);
        contentView.setText(content);
        sureButton.setText(sureText);
        // GONE rather than INVISIBLE, so the hidden button and divider take no space and the
        // confirm button can fill the row.
        if (singleButton) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
