/*
 * A full-screen dialog that shows an image from a URL loaded by Glide, with confirm and cancel
 * buttons, and that cannot be dismissed with back or an outside tap. showImage calls show() first;
 * show() runs onCreate and setupViews, which assign the image view and buttons before the window
 * is resized and Glide loads into the image view. Confirm dismisses and notifies the listener only
 * when one is set, and cancel always dismisses.
 */
package com.dalvovio.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;

public class ImageDialog extends Dialog {

    private ImageClickListener listener;
    TextView confirmButton;
    TextView cancelButton;
    ImageView image;
    private Context context;

    public ImageDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    public void setConfirmText(String s) {
        // s must be non-null. Only the exact string "3" changes the text, and only after onCreate
        // has assigned confirmButton; any other value, or a call before the dialog is shown, does
        // nothing.
        if (s.equals("3")) {
            if (null != confirmButton) {
                confirmButton.setText("确定");
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_dialog);
        setupViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        // Back is consumed above; every other key follows the default handling.
        return super.onKeyDown(keyCode, event);
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public void setupViews() {
        setCancelable(false);
        image = findViewById(R.id.image);
        confirmButton = findViewById(R.id.image_confirm);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    dismiss();
                    listener.onImageClick();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showImage(String imgUrl) {
        show();
        //设置弹窗大小
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        layoutParams.width = -1;
        layoutParams.height = -1;
        //设置弹窗与屏幕填充宽高
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The decor padding has been cleared, so the content reaches the window edges;
        // setAttributes applies the size.
        getWindow().setAttributes(layoutParams);
        // A null or empty URL skips loading and leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).load(imgUrl).into(image);
        }
    }
    
    public interface ImageClickListener{
        void onImageClick();
    }
}
