/*
 * A vertical LinearLayout with a white background. bindContent fills it with seven labelled text
 * lines and a QR image, and createShareBitmap renders it off-screen to a bitmap. bindContent must
 * run before createShareBitmap, because the bitmap shows whatever children exist at that time.
 */
package com.dalvovio.platform.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The shareable picture of a consignment: its number, goods, price, places and companies above its QR code.
 */
public class ShareView extends LinearLayout {

    /**
     * The bitmap's width in pixels; the padding and the QR size are raw pixel values derived from
     * it, not dp.
     */
    private static final int WIDTH = 720;

    public ShareView(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(40, 40, 40, 40);
    }

    public void bindContent(Bitmap qr, String bill, String goodsName, String price, String receiverAdd, String sendAdd,
                            String sendCompany, String receiverCompany) {
        // Clears earlier content so that binding again does not stack a second set of lines.
        removeAllViews();
        // String concatenation turns a null argument into the text "null".
        line("托运单号：" + bill);
        line("物料名称：" + goodsName);
        line("运单单价：" + price + " 元");
        line("发货单位：" + sendCompany);
        line("发货地：" + sendAdd);
        line("收货单位：" + receiverCompany);
        line("收货地：" + receiverAdd);
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(qr);
        // The QR image is square, 720 - 80 = 640 px, exactly filling the width between the 40 px
        // side paddings.
        addView(image, new LayoutParams(WIDTH - 80, WIDTH - 80));
    }

    private void line(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(16);
        addView(view);
    }

    /** Lays the content out at the picture's width and draws it. */
    public Bitmap createShareBitmap() {
        // Measures at exactly WIDTH with unbounded height so the height is whatever the content
        // needs; without measure and layout here, the view would have no size to draw at.
        measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // At least 1 px high, because Bitmap.createBitmap rejects a height of zero.
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, Math.max(1, getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
