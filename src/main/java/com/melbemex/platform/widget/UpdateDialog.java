/*
 * Shows an update prompt with release notes, an update button and a cancel button. Back is
 * consumed and setCancelable(false) blocks outside taps. When the force flag is "1", the cancel
 * button is hidden, so only update can close the dialog. Update dismisses and then calls the
 * listener, but only when one is set.
 */
package com.melbemex.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.melbemex.platform.R;

public class UpdateDialog extends Dialog {
    TextView sureButton;
    TextView cancelButton;
    TextView contentView;
    private UpdateListener listener;

    public UpdateDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void initViews() {
        setCancelable(false);
        contentView = findViewById(R.id.tv_updateContent);
        sureButton = findViewById(R.id.tv_sure);
        cancelButton = findViewById(R.id.tv_cancel);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, the update button does nothing. Under a forced update that
                // leaves the dialog with no way to close.
                if (listener != null) {
                    dismiss();
                    listener.onUpdate();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void showUpdate(String content, String needForce) {
        // show() comes first because contentView is bound only in onCreate. A null or empty
        // content keeps the text the layout already shows.
        show();
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        //更新标识，1=强制，其他=非强制
        if ("1".equals(needForce)) {
            // The cancel button is set GONE or VISIBLE on every call, so one dialog can be reused
            // for forced and optional updates.
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    public interface UpdateListener {
        void onUpdate();
    }
}
