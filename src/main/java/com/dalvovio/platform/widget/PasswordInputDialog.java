/*
 * Collects a six-character password for a displayed amount and hands it to an
 * OnPasswordCompleteListener. showAmount shows the dialog and clears earlier input, then, after a
 * short delay, focuses the input and asks for the soft keyboard. A text watcher fires the listener
 * as soon as the text reaches six characters and then dismisses. Back is consumed and the dialog
 * is non-cancelable, so the close icon is the only other way out.
 */
package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.IMApplication;

import view.PasswordInputView;

public class PasswordInputDialog extends Dialog {

    public PasswordInputDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    TextView amountText;
    PasswordInputView passwordInput;
    ImageView cancelIcon;

    private OnPasswordCompleteListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password_input);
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

    public void setListener(OnPasswordCompleteListener listener) {
        this.listener = listener;
    }

    public void initViews() {
        setCancelable(false);
        amountText = (TextView) findViewById(R.id.tv_tixianNum);
        cancelIcon = (ImageView) findViewById(R.id.iv_cancel);
        passwordInput = (PasswordInputView) findViewById(R.id.piv_password);

        cancelIcon.setOnClickListener(view -> {
            dismiss();
        });
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check is for exactly 6, so it fires once, when the sixth character arrives.
                // For example, typing 1 through 6 calls onComplete with "123456". With no listener
                // set, the dialog stays open holding the full input.
                if (s.toString().length() == 6) {
                    String password = s.toString();
                    if (listener != null) {
                        listener.onComplete(password);
                        dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    public void showAmount(String amount) {
        show();
        // A yuan sign and a space are prefixed to the amount string as given; no formatting or
        // rounding is done here.
        amountText.setText("¥ " + amount);
        // Clears input left from an earlier showing, because dismissing does not clear it. At
        // length 0 the watcher does nothing.
        passwordInput.setText("");

        // The focus and keyboard request runs 100 ms after show(). new Handler() binds to the
        // calling thread's looper, so showAmount must be called on a thread that has one, normally
        // the main thread.
        new Handler().postDelayed(() -> {
            passwordInput.requestFocus();
            // The input method service is obtained from the application instance, not from the
            // dialog's own context.
            InputMethodManager imm = (InputMethodManager) IMApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(passwordInput, InputMethodManager.SHOW_IMPLICIT);
        }, 100);

    }

    public interface OnPasswordCompleteListener {


        void onComplete(String password);
    }
}
