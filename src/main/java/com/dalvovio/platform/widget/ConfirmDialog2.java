/*
 * A confirmation dialog that the user cannot dismiss with the back key or by tapping outside.
 * onCreate inflates the layout and wires the buttons. Confirm dismisses the dialog and then calls
 * the listener; cancel only dismisses it.
 */
package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;

public class ConfirmDialog2 extends Dialog{
    
    private ConfirmListener listener;
    TextView confirmButton;
    TextView cancelButton;

    public ConfirmDialog2(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog2);
        setupViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so the dialog is closed only through its buttons or by code.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setupViews(){
        setCancelable(false);
        TextView titleView = findViewById(R.id.title);
        TextView contentView = findViewById(R.id.content);
        confirmButton = findViewById(R.id.obtainPrice);
        cancelButton = findViewById(R.id.tv_cancel);
        findViewById(R.id.button);
        confirmButton.setOnClickListener(v -> {
            // With no listener set, tapping confirm does nothing and the dialog stays open.
            if (listener != null){
                dismiss();
                listener.onConfirm();
            }
        });
        cancelButton.setOnClickListener(v -> {
            // Cancel never notifies the listener.
            dismiss();
        });
    }
    
    public interface ConfirmListener{
        void onConfirm();
    }
}
