/*
 * Shows a friend-request prompt with the requester's avatar and name and a sentence introducing
 * them by name, and reports accept or decline to an OnFriendRequestListener. The back key is
 * consumed. Both buttons act only when a listener is set, and they dismiss before calling it.
 * showRequest calls show() first so onCreate has looked up the views before they are filled.
 */
package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;

public class FriendRequestDialog extends Dialog {

    public FriendRequestDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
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
        setContentView(R.layout.dialog_friend_request);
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
        titleText = (TextView) findViewById(R.id.tv_content);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        nameText = (TextView) findViewById(R.id.tv_name);
        confirmButton = (TextView) findViewById(R.id.tv_sure);
        avatarView = (HeaderView) findViewById(R.id.hv_headImg);

        // With no listener set, neither button dismisses the dialog, and back is consumed too. The
        // listener must therefore be set before showRequest for the dialog ever to close.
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

    public void showRequest(String avatar, String name) {
        // show() must precede the setText calls, because the text views are only looked up in
        // onCreate, which the first show() triggers.
        show();
        nameText.setText(name);
        titleText.setText("我是"+name+",请求加您为好友");
        // The avatar view receives the name as well as the avatar value, with its text size set
        // first in the same chain.
        avatarView.setTextSize(15.0F).setData(name,avatar);

    }


    public interface OnFriendRequestListener {


        void onConfirm();

        void onCancel();
    }
}
