package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;

/**
 * Friend request dialog; the back key is swallowed and both buttons do nothing until a listener is
 * set.
 */
public class FriendRequestDialog extends Dialog {

    public FriendRequestDialog(@NonNull Context context) {
        super(context, 2131886840);
    }

    private OnFriendRequestListener listener;

    public void setListener(OnFriendRequestListener listener) {
        this.listener = listener;
    }

    TextView titleText;
    TextView cancelButton;
    HeaderView avatarView;
    TextView nameText;
    TextView confirmButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493125);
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

    public void initViews() {
        titleText = (TextView) findViewById(2131297922);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        nameText = (TextView) findViewById(2131298128);
        confirmButton = (TextView) findViewById(2131298279);
        avatarView = (HeaderView) findViewById(2131296781);

        // Dismisses only when a listener exists, so without one the dialog cannot be closed.
        confirmButton.setOnClickListener(view -> {
            if (listener != null) {
                dismiss();
                listener.onConfirm();
            }
        });
        cancelButton.setOnClickListener(view -> {
            if (listener != null) {
                dismiss();
                listener.onCancel();
            }
        });

    }

    /**
     * Shows first so the views looked up in onCreate exist before they are filled.
     */
    public void showRequest(String avatar, String name) {
        show();
        nameText.setText(name);
        titleText.setText("我是"+name+",请求加您为好友");
        avatarView.setTextSize(15.0F).setData(name,avatar);

    }


    public interface OnFriendRequestListener {


        void onConfirm();

        void onCancel();
    }
}
