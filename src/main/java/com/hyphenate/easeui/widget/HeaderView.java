/*
 * Draws an avatar: a rounded image loaded from uri when one is available, otherwise a filled
 * rounded box with the name's last two characters centered in it. setHeaderInfo stores the name
 * and uri, but loading waits for a nonzero size, so either setHeaderInfo or onSizeChanged starts
 * it. Each loaded drawable becomes a bitmap and a redraw is posted; onDraw then picks the image or
 * name branch by whether that bitmap is usable.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.n.j.c_2;
import com.bumptech.glide.n.k.b_2;

public class HeaderView extends View {

    private Paint mPaint;
    private TextPaint textPaint;
    public String presentName;
    public String uri;
    private int width;
    private int height;
    private float textSize1;
    private int textColor;
    public Bitmap bitmap;
    /**
     * Target of the latest image request; callbacks from any older target are ignored by identity
     * comparison, and the field is cleared when uri is "0".
     */
    private Object pendingTarget;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setDither(true);
        mPaint.setColor(Color.parseColor("#FE7E41"));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero means setTextSize1 has not been called, so the view stays blank even if a bitmap is
        // already loaded.
        if (textSize1 == 0)
            return;
        deal1(canvas);

    }


    private void deal1(Canvas canvas) {
        if (checkBitmap(bitmap)) {//画头像
            // Draws into an offscreen layer so the DST_IN mask below clips only the avatar, not
            // whatever is already on the canvas.
            int sc = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(bitmap, 0, 0, mPaint);

            Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            canvas2.drawRoundRect(new RectF(0, 0, width, height), 10, 10, mPaint);
            // DST_IN keeps avatar pixels only where the rounded rectangle with corner radius 10 is
            // opaque, which cuts off the corners.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(bitmap2, 0, 0, mPaint);
            mPaint.setXfermode(null);
            canvas.restoreToCount(sc);

        } else {//画名字

            canvas.drawRoundRect(new RectF(0, 0, width, width), 10, 10, mPaint);
            textPaint.setTextSize(textSize1);


            String textSub = presentName;
            // Only the last two characters are shown, so "Alice" becomes "ce"; names of two or
            // fewer characters are kept whole.
            if (presentName.length() > 2) {
                textSub = presentName.substring(presentName.length() - 2, presentName.length());
            }

            if (textColor != 0) {
                textPaint.setColor(textColor);
            }

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Centers the text box vertically: with height 100, top -30 and bottom 8, the baseline
            // is 50 + 19 - 8 = 61.
            float baselineY = height / 2f + (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom;

            // Centers the measured width: a 40 px wide text in a 100 px wide view starts at x =
            // 30.
            canvas.drawText(textSub, (width - textPaint.measureText(textSub)) / 2f, baselineY, textPaint);
        }
    }

    private void dealPicWithIndex() {

        if (!uri.equals("0")) {
            g_2 requestBuilder = (g_2) ((g_2) ((g_2) ((g_2) com.bumptech.glide.c_2.e(getContext()).a(uri).a(true))
                    .a(j.b)).a(width, height)).b();

            c_2<Drawable> target = new c_2<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable b_2<? super Drawable> transition) {
                    // A newer request has replaced this one, so this stale result is discarded.
                    if (pendingTarget != this) {
                        return;
                    }
                    HeaderView.this.bitmap = drawableToBitmap(drawable);
                    // postInvalidate is used rather than invalidate, so the redraw request is
                    // valid from whatever thread the callback runs on.
                    postInvalidate();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {
                }
            };
            pendingTarget = target;
            requestBuilder.a(target);

        } else {
            // "0" marks no picture: the pending target is dropped and the bitmap recycled, so
            // checkBitmap fails and the name is drawn instead.
            pendingTarget = null;
            recycleBitmap(bitmap);
            invalidate();
        }
    }


    private boolean checkBitmap(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    private float sp2Px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                value, getResources().getDisplayMetrics());
    }



    public void setHeaderInfo(String presentName1, String uri) {
        presentName = presentName1;
        this.uri = uri;
        invalidate();
        // Before the first layout, width and height are 0; in that case onSizeChanged starts the
        // load once the view has a size.
        if (width > 0 && height > 0) {
            dealPicWithIndex();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        if (!TextUtils.isEmpty(uri)) {
            dealPicWithIndex();
        }
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        // 获取 drawable 长宽
        int width = drawable.getIntrinsicWidth();
        int heigth = drawable.getIntrinsicHeight();

        drawable.setBounds(0, 0, width, heigth);
        // 获取drawable的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, heigth, config);
        Canvas canvas = new Canvas(bitmap);// 建立对应bitmap的画布
        drawable.draw(canvas);// 吧drawable 内容画到画布中
        return bitmap;
    }

    public HeaderView setTextSize1(float textSize1) {
        this.textSize1 = sp2Px(textSize1);
        return this;
    }

    public HeaderView setTextColor(@ColorRes int textColor) {
        // Resolves the resource id to a color right away; a result of 0 counts as unset in deal1,
        // and the text stays white.
        this.textColor = getResources().getColor(textColor);
        return this;
    }

    private float dp2Px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, getResources().getDisplayMetrics());
    }
}
