/*
 * Shows a non-cancelable dialog with one editable field and passes the trimmed, non-blank input to
 * a PhoneSelectListener. showWithText calls show() before touching inputView because the field is
 * only looked up in initViews, which onCreate runs during the first show.
 */
package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.utils.StringUtils;

public class HelpPhoneDialog extends Dialog {

    private PhoneSelectListener confirmListener;
    EditText inputView;

    TextView confirmView, cancelView;

    public HelpPhoneDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    public void setOnConfirmListener(PhoneSelectListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_help_phone);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void initViews() {
        setCancelable(false);
        TextView titleView = findViewById(R.id.tv_title);
        inputView = findViewById(R.id.et_input);
        confirmView = findViewById(R.id.tv_ok);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                // Trimming here keeps surrounding spaces from reaching the listener. Blank input
                // leaves the dialog open without any message.
                String input = inputView.getText().toString().trim();
                if (StringUtils.isNotBlank(input)){
                    dismiss();
                    confirmListener.onConfirm(input);
                }
            }
        });
        cancelView.setOnClickListener((v) -> dismiss());
    }

    public void showWithText(String tel) {
        show();
        inputView.setText(tel);
        // Puts the cursor after the pre-filled text. tel must be non-null because of tel.length().
        inputView.setSelection(tel.length());
    }

    public interface PhoneSelectListener {
        void onConfirm(String phone);
    }
}
