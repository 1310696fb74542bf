/*
 * Shows a non-cancelable, full-width dialog with one text field that holds at most 200 characters,
 * shows a live counter, and passes non-blank text to an OnInputConfirmListener. onCreate inflates
 * the layout before initViews looks up the views, so initViews depends on setContentView having
 * run first. The listener is read only when confirm is tapped, so it may be set before or after
 * the dialog is shown.
 */
package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.utils.ToastUtil;

public class ActionDialog extends Dialog {
    /**
     * While this is null, tapping confirm does nothing at all, not even the empty-input toast.
     */
    private OnInputConfirmListener confirmListener;
    EditText inputView;
    TextView confirmView, counterView;
    ImageView clearView;

    public ActionDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    public void setOnInputConfirmListener(OnInputConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_customers_inflate);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the back key, so only the dialog's own buttons can close it.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void initViews() {
        setCancelable(false);
        TextView titleView = findViewById(R.id.tv_title);
        TextView cancelView = findViewById(R.id.tv_content);
        confirmView = findViewById(R.id.tv_determine);
        clearView = findViewById(R.id.iv_cancel);
        inputView = findViewById(R.id.et_reason);
        counterView = findViewById(R.id.tv_counter);
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                String input = inputView.getText().toString();
                // Whitespace-only text counts as empty, but the listener receives the untrimmed
                // text, after the dialog has been dismissed.
                if (StringUtils.isNotBlank(input)){
                    dismiss();
                    confirmListener.onConfirm(input);
                }else {
                    ToastUtil.showToast("请输入内容");
                }
            }
        });

        // The close icon dismisses without notifying the listener.
        clearView.setOnClickListener((v) -> {
            dismiss();
        });

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cuts everything past 200 characters, so a 205-character paste loses its last 5.
                // The delete edits the Editable and runs this callback again, which then finds
                // exactly 200 and removes nothing.
                if (editable.length() >= 200) {
                    editable.delete(200, editable.length());
                }
                counterView.setText(editable.length() + "/200");
            }
        });
    }

    public interface OnInputConfirmListener {
        void onConfirm(String input);
    }
}
