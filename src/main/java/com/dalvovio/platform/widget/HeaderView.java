/*
 * Draws a header tile that shows either a remote image clipped to a rounded rectangle or, when no
 * usable image exists, an orange rounded rectangle with the last two characters of a caption
 * centred in white. setData stores the caption and URL. Once onSizeChanged has recorded a non-zero
 * size, loadImage asks Glide for an image sized and centre-cropped to the view. The loaded
 * drawable is copied into cachedBitmap, which onDraw reads through drawContent. The bitmap is
 * recycled when the view is detached or the URL is cleared, and nothing at all is drawn until
 * setTextSize has set a non-zero size.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;

public class HeaderView extends View {
    /**
     * Shared by the rounded-rectangle background, the image draw and the mask draw; its transfer
     * mode is DST_IN only for the mask step and is reset right after it.
     */
    private Paint fillPaint;
    private TextPaint textPaint;
    public String text;
    public String imageUrl;
    /**
     * Bitmap copy of the last accepted image; when it is null or recycled, drawContent falls back
     * to the caption.
     */
    public Bitmap cachedBitmap;
    /**
     * Target of the most recent Glide request; callbacks from any other target are dropped, so a
     * slow earlier load cannot overwrite a newer one.
     */
    private CustomTarget<Drawable> pendingTarget;
    /**
     * Zero means unset, so the white default from initPaints is kept.
     */
    private int textColor;
    private int viewHeight;
    private int viewWidth;
    private float textSize;

    public HeaderView(Context context) {
        this(context, (AttributeSet) null);
    }

    private void initPaints() {
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeJoin(Paint.Join.ROUND);
        this.fillPaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint.setDither(true);
        this.fillPaint.setColor(Color.parseColor("#FE7E41"));
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        // -1 is 0xFFFFFFFF, opaque white.
        this.textPaint.setColor(-1);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
    }

    public HeaderView setTextSize(float textSize) {
        // Converts scaled pixels to pixels with the display metrics, so the size follows the font
        // scale; e.g. 14sp at a scaledDensity of 2 gives 28px.
        float sizePx = spToPx(textSize);
        this.textSize = sizePx;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this, isBitmapUsable is false, so any later draw shows the caption instead of the
        // image.
        recycleBitmap(this.cachedBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero size means setTextSize was never called; the whole view, image included, stays
        // blank until it is.
        if (this.textSize == 0.0f) {
            return;
        }
        drawContent(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // The request passes the view size to override, so a URL set before layout is loaded here
        // rather than in setData.
        if (StringUtils.isNotBlank(this.imageUrl)) {
            loadImage();
        }
    }

    public HeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setData(String caption, String imageUrl) {
        this.text = caption;
        this.imageUrl = imageUrl;
        invalidate();
        // Before the first layout the size is still zero, and onSizeChanged starts the load
        // instead.
        if (this.viewWidth > 0 && this.viewHeight > 0) {
            loadImage();
        }
    }

    public HeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    private void loadImage() {
        // A null URL or the literal "0" counts as no image: the pending target is dropped, the old
        // bitmap is recycled and the caption is drawn.
        if (this.imageUrl != null && !this.imageUrl.equals("0")) {
            // Memory and disk caches are both bypassed, so every call fetches again; the result is
            // resized to the view and centre-cropped to fill it.
            Glide.with(getContext())
                    .load(this.imageUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(this.viewWidth, this.viewHeight)
                    .centerCrop()
                    .into(pendingTarget = new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if (pendingTarget != this) {
                                return;
                            }
                            HeaderView.this.cachedBitmap = HeaderView.this.drawableToBitmap(drawable);
                            // postInvalidate requests the redraw correctly whichever thread
                            // delivers the callback.
                            HeaderView.this.postInvalidate();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {
                        }
                    });
            return;
        }
        pendingTarget = null;
        recycleBitmap(this.cachedBitmap);
        invalidate();
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(2, sp, getResources().getDisplayMetrics());
    }

    private void recycleBitmap(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap.Config config;
        // -1 is PixelFormat.OPAQUE: opaque drawables use the 2-byte RGB_565 config, while anything
        // with transparency keeps alpha in ARGB_8888.
        if (drawable.getOpacity() != -1) {
            config = Bitmap.Config.ARGB_8888;
        } else {
            config = Bitmap.Config.RGB_565;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void drawContent(Canvas canvas) {
        if (isBitmapUsable(this.cachedBitmap)) {
            // An offscreen layer makes the DST_IN mask below cut only the image, not whatever lies
            // beneath the view.
            int layerId = canvas.saveLayer(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewHeight, (Paint) null, 31);
            canvas.drawBitmap(this.cachedBitmap, 0.0f, 0.0f, this.fillPaint);
            // A view-sized mask is built on each draw; its opaque rounded rectangle, with a 10px
            // corner radius, decides which image pixels survive.
            Bitmap maskBitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
            new Canvas(maskBitmap).drawRoundRect(new RectF(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewHeight), 10.0f, 10.0f, this.fillPaint);
            // DST_IN keeps image pixels only where the mask is opaque, which rounds the corners.
            this.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, this.fillPaint);
            this.fillPaint.setXfermode(null);
            // Restoring the layer composites the clipped image onto the view's canvas.
            canvas.restoreToCount(layerId);
            return;
        }
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewWidth), 10.0f, 10.0f, this.fillPaint);
        this.textPaint.setTextSize(this.textSize);
        String displayText = this.text;
        if (!AppUtils.isNullOrEmpty(displayText)) {
            if (displayText.length() > 2) {
                // Only the last two characters are shown, e.g. "ABCD" becomes "CD"; captions of
                // one or two characters are kept whole.
                displayText = displayText.substring(displayText.length() - 2, displayText.length());
            }
            if (this.textColor != 0) {
                this.textPaint.setColor(this.textColor);
            }
            Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
            // Horizontal centring: for a 100px-wide view and 40px-wide text, x = (100 - 40) / 2 =
            // 30.
            float xPos2 = (((float) this.viewWidth) - this.textPaint.measureText(displayText)) / 2.0f;
            float yPos2 = ((float) this.viewHeight) / 2.0f;
            float offset = (fontMetrics.bottom - fontMetrics.top) / 2.0f;
            // The baseline is h/2 + (bottom - top)/2 - bottom, which centres the font's full
            // top-to-bottom box; e.g. h = 100, top = -30 and bottom = 8 give 50 + 19 - 8 = 61.
            canvas.drawText(displayText, xPos2, (yPos2 + offset) - fontMetrics.bottom, this.textPaint);
        }
    }

    private boolean isBitmapUsable(Bitmap bmp) {
        return bmp != null && !bmp.isRecycled();
    }
}
