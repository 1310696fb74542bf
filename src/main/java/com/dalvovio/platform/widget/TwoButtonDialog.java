/*
 * A dialog with a title, content and two buttons that cannot be closed with back or an outside
 * tap. Its views are assigned in onCreate, so setTexts calls show() before it writes any text.
 * Confirm dismisses the dialog and then calls onConfirm. Cancel leaves the dialog open and calls
 * the listener's cancel, so the listener decides whether to dismiss.
 */
package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class TwoButtonDialog extends Dialog{

    private TwoButtonListener listener;
    TextView titleView;
    TextView contentView;
    TextView confirmButton;
    TextView cancelButton;

    public TwoButtonDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    public void setListener(TwoButtonListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_button_dialog);
        setupViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so the user closes the dialog only through the buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setupViews(){
        setCancelable(false);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        confirmButton = findViewById(R.id.obtainPrice);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(v -> {
            // With no listener, confirm neither dismisses nor notifies.
            if (listener != null){
                dismiss();
                listener.onConfirm();
            }
        });
        // 取消时不关闭弹窗，交给监听处理
        cancelButton.setOnClickListener(v-> {
            // With no listener, cancel does nothing at all.
            if (listener != null){
                listener.cancel();
            }
        });
    }

    public void setTexts(String title,String content,String confirm){
        // show() must come first, because it triggers onCreate, which assigns the TextViews used
        // below; calling setTexts again on an open dialog only replaces the texts.
        show();
        titleView.setText(title);
        contentView.setText(content);
        confirmButton.setText(confirm);
    }

    public interface TwoButtonListener{
        void onConfirm();
        void cancel();
    }
}
