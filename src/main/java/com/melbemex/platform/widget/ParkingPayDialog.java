/*
 * Shows a non-cancelable payment prompt with a message, an amount and a single confirm button.
 * Confirm only calls the listener and never dismisses, so the caller decides when the dialog
 * closes.
 */
package com.melbemex.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melbemex.platform.R;

public class ParkingPayDialog extends Dialog {
    TextView sureButton;
    TextView contentView;
    TextView payNumView;
    private PayConfirmListener listener;

    public ParkingPayDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    public void setConfirmListener(PayConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_parking_pay);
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
        TextView titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureButton = findViewById(R.id.tv_sure);
        payNumView = findViewById(R.id.tv_payNum);

        // There is no dismiss() here, so the dialog stays up after confirm unless the listener
        // closes it.
        sureButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /**
     * Calling show() first runs onCreate, which binds contentView and payNumView. payNum is shown
     * as given, so "12.50" becomes "￥12.50".
     */
    public void showPayment(String content, String payNum) {
        show();
        contentView.setText(content);
        payNumView.setText("￥" + payNum);
    }

    public interface PayConfirmListener {
        void onConfirm();
    }
}
