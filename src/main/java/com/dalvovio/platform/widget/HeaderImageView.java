/*
 * Draws up to four avatars in one view: a single oval-clipped picture, or a grid of halves and
 * quarters separated by a small gap. Each slot shows either a bitmap fetched with Glide or, when
 * no usable bitmap exists, a filled shape with the tail characters of the entry's presentName.
 * setList stores the entries, and onSizeChanged records the size and calls loadImages, which
 * starts one request per shown slot. Each finished request stores a bitmap on its HeaderInfo and
 * posts a redraw. onDraw picks a layout method from the entry count and draws nothing until the
 * matching text size has been set, and detaching recycles the slot bitmaps.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

public class HeaderImageView extends View {

    /**
     * A value of zero leaves textPaint at its initial white; a nonzero value is applied before the
     * first name text of a draw pass.
     */
    private int textColor;
    private Paint paint;
    private TextPaint textPaint;
    /**
     * Pixel sizes converted from sp by the setters. The single-entry layout needs singleTextSize
     * and every other layout needs multiTextSize to be nonzero, or onDraw draws nothing.
     */
    private float singleTextSize, multiTextSize;
    /**
     * gap separates cells. textOffsetY nudges name text vertically by one gap. textOffsetX is a
     * horizontal nudge for one-character labels in quarter cells, set from the width.
     */
    private float gap, textOffsetX, textOffsetY;
    /**
     * Copied in onSizeChanged and zero before the first layout, so setList only loads images once
     * both are positive.
     */
    private int width, height;

    /**
     * Mirrors the list size; layouts read at most the first four entries.
     */
    private int headerCount;
    private List<HeaderInfo> headerInfos;

    public HeaderImageView(Context context) {
        this(context, null);
    }

    public HeaderImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * One fill paint serves placeholder shapes, mask shapes and bitmap draws. Under DST_IN only
     * the mask's alpha matters, so the orange color does not tint the pictures.
     */
    private void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        paint.setColor(Color.parseColor("#FE7E41"));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // The gap is 2dp, for example 6px at density 3.
        gap = toDp(2);
        textOffsetY = gap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // For example, a width of 240 gives a horizontal text nudge of 20px.
        textOffsetX = width / 12f;
        // Loading waits for a real size because each request overrides its target size to width by
        // height.
        loadImages();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No entries, or the needed text size is still zero, means the whole draw pass is skipped.
        if (headerCount == 0) return;
        if (headerCount == 1 && singleTextSize == 0) return;
        if (headerCount != 1 && multiTextSize == 0) return;
        if (headerCount == 1) {
            drawSingle(canvas);
        } else if (headerCount == 2) {
            drawDouble(canvas);
        } else if (headerCount == 3) {
            drawTriple(canvas);
        } else {
            drawQuad(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (headerCount == 1) {
            recycleBitmap(headerInfos.get(0).bitmap);
        } else if (headerCount == 2) {
            recycleBitmap(headerInfos.get(0).bitmap);
            recycleBitmap(headerInfos.get(1).bitmap);
        } else if (headerCount == 3) {
            recycleBitmap(headerInfos.get(0).bitmap);
            recycleBitmap(headerInfos.get(1).bitmap);
            recycleBitmap(headerInfos.get(2).bitmap);
        } else if (headerCount >= 4) {
            recycleBitmap(headerInfos.get(0).bitmap);
            recycleBitmap(headerInfos.get(1).bitmap);
            recycleBitmap(headerInfos.get(2).bitmap);
            recycleBitmap(headerInfos.get(3).bitmap);
        }
    }

    /**
     * set data list
     */
    public void setList(List<HeaderInfo> headerInfos) {
        this.headerInfos = headerInfos;
        // A null list resets headerCount to zero, so the draw and load paths skip the list.
        headerCount = headerInfos != null ? headerInfos.size() : 0;
        invalidate();
        if (width > 0 && height > 0) loadImages();
    }

    /**
     * Takes a size in sp, stores it in pixels and returns this so calls can be chained.
     */
    public HeaderImageView setSingleTextSize(float size) {
        singleTextSize = toSp(size);
        return this;
    }

    public HeaderImageView setMultiTextSize(float size) {
        multiTextSize = toSp(size);
        return this;
    }

    /**
     * Starts one load for each of the first min(headerCount, 4) entries, the same slots the
     * layouts draw.
     */
    public void loadImages() {
        if (headerCount == 1) {
            loadImage(0);
        } else if (headerCount == 2) {
            loadImage(0);
            loadImage(1);
        } else if (headerCount == 3) {
            loadImage(0);
            loadImage(1);
            loadImage(2);
        } else if (headerCount >= 4) {
            loadImage(0);
            loadImage(1);
            loadImage(2);
            loadImage(3);
        }
    }

    /**
     * Each call needs a nonzero size and a list holding index. An empty uri drops the slot's
     * bitmap and redraws so the placeholder appears.
     */
    private void loadImage(final int index) {
        if (!TextUtils.isEmpty(headerInfos.get(index).uri)) {
            // The timestamp signature gives every request a new cache key, so Glide fetches again
            // rather than reusing a cached result.
            RequestOptions options = new RequestOptions()
                    .signature(new ObjectKey(System.currentTimeMillis()));
            RequestManager requestManager = Glide.with(getContext());
            // Sets the signature as a default option on the request manager for this context, so
            // requests made later through that manager also carry it.
            requestManager.applyDefaultRequestOptions(options);
            // Fetching at the view size with centerCrop makes the drawable, and so the converted
            // bitmap, normally match width by height, which lets drawSingle draw it at the origin
            // unscaled.
            RequestBuilder<Drawable> drawableTypeRequest = requestManager
                    .load(headerInfos.get(index).uri)
                    .override(width, height)
                    .centerCrop();
            final HeaderInfo info = headerInfos.get(index);
            drawableTypeRequest.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The callback writes into the entry that was current when the load started, so
                    // a list swapped in between is left untouched.
                    info.bitmap = toBitmap(resource);
                    postInvalidate();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            recycleBitmap(headerInfos.get(index).bitmap);
            invalidate();
        }
    }

    /**
     * Skipping null and already-recycled bitmaps lets detach and empty-uri loads call this
     * repeatedly.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    private boolean isUsable(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * Copies the drawable into a new bitmap of its intrinsic size. Opaque sources use RGB_565,
     * which takes 2 bytes per pixel instead of 4, because they need no alpha.
     */
    public Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * With a usable bitmap, the picture is drawn into an offscreen layer and an oval mask is
     * applied with DST_IN. Only pixels inside the oval survive when the layer is restored.
     * Otherwise a filled circle is drawn with the name text centered on it.
     */
    private void drawSingle(Canvas canvas) {
        if (isUsable(headerInfos.get(0).bitmap)) {
            int layer = canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(headerInfos.get(0).bitmap, 0f, 0f, paint);
            Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(maskBitmap);
            mCanvas.drawOval(new RectF(0f, 0f, width, height), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(maskBitmap, 0f, 0f, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(layer);
        } else {
            canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint);
            textPaint.setTextSize(singleTextSize);
            String name = headerInfos.get(0).presentName;
            // Keeps the last two characters, so "abcd" becomes "cd".
            if (name.length() > 2) name = name.substring(name.length() - 2, name.length());
            if (textColor != 0) textPaint.setColor(textColor);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Centers the text box vertically on the view middle. For example, height 100 with top
            // -30 and bottom 8 gives a baseline of 50 + 19 - 8 = 61.
            float y = height / 2f + (metrics.bottom - metrics.top) / 2f - metrics.bottom;
            canvas.drawText(name, (width - textPaint.measureText(name)) / 2f, y, textPaint);
        }
    }

    /**
     * full cover
     */
    private void drawRoundedFull(Canvas canvas) {
        int layer = canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);
        Rect src = new Rect(0, (int) ((height - gap) / 4f), width, (int) ((height - gap) * 3f / 4f));
        RectF dst = new RectF(0f, 0f, width, (height - gap) / 2f);
        canvas.drawBitmap(headerInfos.get(0).bitmap, src, dst, paint);
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(maskBitmap);
        mCanvas.drawRoundRect(new RectF(0f, 0f, width, height), 10, 10, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(maskBitmap, 0f, 0f, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }

    /**
     * 1/4 fill
     */
    private void drawTopRightCell(Canvas canvas, int position) {
        int layer = canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);
        RectF rect = new RectF((width + gap) / 2f, 0f, width, (height - gap) / 2f);
        Bitmap secondResource = Bitmap.createScaledBitmap(headerInfos.get(position).bitmap, width / 2, height / 2, false);
        canvas.drawBitmap(secondResource, null, rect, paint);
        Bitmap maskBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas2 = new Canvas(maskBitmap2);
        mCanvas2.drawRoundRect(new RectF(width / 2f, 0f, width, height / 2f), 10, 10, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(maskBitmap2, 0f, 0f, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }

    /**
     * 1/4 fill
     */
    private void drawTopLeftCell(Canvas canvas, int position) {
        int layer = canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);
        RectF rect = new RectF(0f, 0f, (width - gap) / 2f, (height - gap) / 2f);
        Bitmap secondResource = Bitmap.createScaledBitmap(headerInfos.get(position).bitmap, width / 2, height / 2, false);
        canvas.drawBitmap(secondResource, null, rect, paint);
        Bitmap maskBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas2 = new Canvas(maskBitmap2);
        mCanvas2.drawRoundRect(new RectF(0f, 0f, width / 2f, height / 2f), 10, 10, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(maskBitmap2, 0f, 0f, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }

    /**
     * 1/4 fill
     */
    private void drawBottomLeftCell(Canvas canvas, int position) {
        int layer = canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);
        RectF rect = new RectF(0f, (height + gap) / 2f, (width - gap) / 2f, height);
        Bitmap secondResource = Bitmap.createScaledBitmap(headerInfos.get(position).bitmap, width / 2, height / 2, false);
        canvas.drawBitmap(secondResource, null, rect, paint);
        Bitmap maskBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas2 = new Canvas(maskBitmap2);
        mCanvas2.drawRoundRect(new RectF(0f, height / 2f, width / 2f, height), 10, 10, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(maskBitmap2, 0f, 0f, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }

    /**
     * 1/4 fill
     */
    private void drawBottomRightCell(Canvas canvas, int position) {
        int layer = canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);
        RectF rect = new RectF((width + gap) / 2f, (height + gap) / 2f, width, height);
        Bitmap secondResource = Bitmap.createScaledBitmap(headerInfos.get(position).bitmap, width / 2, height / 2, false);
        canvas.drawBitmap(secondResource, null, rect, paint);
        Bitmap maskBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas2 = new Canvas(maskBitmap2);
        mCanvas2.drawRoundRect(new RectF(width / 2f, height / 2f, width, height), 10, 10, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(maskBitmap2, 0f, 0f, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }

    /**
     * Splits the view into top and bottom halves for entries 0 and 1. A slot without a usable
     * bitmap gets a half-oval and the last two characters of its name.
     */
    private void drawDouble(Canvas canvas) {
        textPaint.setTextSize(multiTextSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        if (isUsable(headerInfos.get(0).bitmap)) {
            drawRoundedFull(canvas);
        } else {
            // A 180-degree sweep starting at 180 without the center closes the top half of the
            // oval along its chord.
            canvas.drawArc(new RectF(0f, 0f, width, (height - gap / 2f)), 180, 180, false, paint);
            String name = headerInfos.get(0).presentName;
            if (name.length() > 2) {
                name = name.substring(name.length() - 2, name.length());
            }
            if (textColor != 0) textPaint.setColor(textColor);
            // Centers the text on the top half's middle. With height 100 and gap 6 that middle is
            // (50 - 3) / 2 = 23.5, and the text is then moved down by textOffsetY.
            float y = (height / 2f - gap / 2f) / 2f + (metrics.bottom - metrics.top) / 2f - metrics.bottom;
            canvas.drawText(name, (width - textPaint.measureText(name)) / 2f, y + textOffsetY, textPaint);
        }
        if (isUsable(headerInfos.get(1).bitmap)) {
            int layer = canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);
            // Uses the same middle band crop as drawRoundedFull, placed in the bottom half below
            // the gap.
            Rect src = new Rect(0, (int) ((height - gap) / 4f), width, (int) ((height - gap) * 3f / 4f));
            RectF dst = new RectF(0f, (height + gap) / 2f, width, height);
            canvas.drawBitmap(headerInfos.get(1).bitmap, src, dst, paint);
            Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(maskBitmap);
            mCanvas.drawRoundRect(new RectF(0f, 0f, width, height), 10, 10, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(maskBitmap, 0f, 0f, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(layer);
        } else {
            canvas.drawArc(new RectF(0f, gap / 2f, width, height), 0, 180, false, paint);
            String name2 = headerInfos.get(1).presentName;
            if (name2.length() > 2) {
                name2 = name2.substring(name2.length() - 2, name2.length());
            }
            // Centers on the bottom half's middle, 75 - 1.5 = 73.5 for height 100 and gap 6, and
            // the text is then moved up by textOffsetY.
            float y2 = height * 0.75f - 0.25f * gap + (metrics.bottom - metrics.top) / 2f - metrics.bottom;
            canvas.drawText(name2, (width - textPaint.measureText(name2)) / 2f, y2 - textOffsetY, textPaint);
        }
    }

    /**
     * Puts entry 0 in the top half as in drawDouble, and splits the bottom half into quarter cells
     * for entries 1 and 2. A quarter placeholder is a pie wedge with one trailing character.
     */
    private void drawTriple(Canvas canvas) {
        textPaint.setTextSize(multiTextSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        if (isUsable(headerInfos.get(0).bitmap)) {
            drawRoundedFull(canvas);
        } else {
            canvas.drawArc(new RectF(0f, 0f, width, (height - gap / 2f)), 180, 180, false, paint);
            String name = headerInfos.get(0).presentName;
            if (name.length() > 2) {
                name = name.substring(name.length() - 2, name.length());
            }
            if (textColor != 0) textPaint.setColor(textColor);
            float y = (height / 2f - gap / 2f) / 2f + (metrics.bottom - metrics.top) / 2f - metrics.bottom;
            canvas.drawText(name, (width - textPaint.measureText(name)) / 2f, y + textOffsetY, textPaint);
        }
        // One baseline serves both bottom cells, centered on the bottom half's middle.
        float y = height * 0.75f - 0.25f * gap + (metrics.bottom - metrics.top) / 2f - metrics.bottom;

        if (isUsable(headerInfos.get(1).bitmap)) {
            drawBottomLeftCell(canvas, 1);
        } else {
            // A sweep from 90 to 180 is the lower-left wedge. The oval is shortened by gap / 2 on
            // the right, which moves the wedge's corner left of center.
            canvas.drawArc(new RectF(0f, gap / 2f, width - gap / 2f, height), 90, 90, true, paint);
            String name = headerInfos.get(1).presentName;
            if (name.length() > 1) {
                name = name.substring(name.length() - 1, name.length());
            }
            // Centers the text in the left half, then shifts it by textOffsetX - 10. For width
            // 240, gap 6 and text width 20: (120 - 3 - 20) / 2 = 48.5, plus 10, gives 58.5.
            float x2 = (width / 2f - gap / 2f - textPaint.measureText(name)) / 2f;
            canvas.drawText(name, x2 - 10 + textOffsetX, y - textOffsetY, textPaint);
        }

        if (isUsable(headerInfos.get(2).bitmap)) {
            drawBottomRightCell(canvas, 2);
        } else {
            canvas.drawArc(new RectF(gap / 2f, gap / 2f, width, height), 0, 90, true, paint);
            String name2 = headerInfos.get(2).presentName;
            if (name2.length() > 1) {
                name2 = name2.substring(name2.length() - 1, name2.length());
            }
            // Starts at the right half's left edge and adds the centering offset. Subtracting
            // textOffsetX - 10 below nudges the text back toward the middle.
            float x = width / 2f + gap / 2f;
            x += (width / 2f - gap / 2f - textPaint.measureText(name2)) / 2f;
            canvas.drawText(name2, x + 10 - textOffsetX, y - textOffsetY, textPaint);
        }
    }

    /**
     * Draws four quarter cells in order: top-left, top-right, bottom-left, bottom-right. A wedge
     * starting at 180, 270, 90 or 0 degrees (clockwise from three o'clock) fills the matching
     * quarter when there is no bitmap.
     */
    private void drawQuad(Canvas canvas) {
        textPaint.setTextSize(multiTextSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Baseline for the top row, centered on the top half's middle.
        float y = (height / 2f - gap / 2f) / 2f + (metrics.bottom - metrics.top) / 2f - metrics.bottom;

        if (isUsable(headerInfos.get(0).bitmap)) {
            drawTopLeftCell(canvas, 0);
        } else {
            // The oval is inset by gap / 2 on its inner sides, so the wedge corner sits gap / 4
            // from the view center. With width 100 and gap 6, the left and right oval centers are
            // 48.5 and 51.5, leaving a 3px gap between wedges.
            canvas.drawArc(new RectF(0f, 0f, width - gap / 2f, height - gap / 2f), 180, 90, true, paint);
            String name = headerInfos.get(0).presentName;
            if (name.length() > 1) {
                name = name.substring(name.length() - 1, name.length());
            }
            if (textColor != 0) textPaint.setColor(textColor);
            float x = (width / 2f - gap / 2f - textPaint.measureText(name)) / 2f;
            canvas.drawText(name, x - 10 + textOffsetX, y + textOffsetY, textPaint);
        }

        if (isUsable(headerInfos.get(1).bitmap)) {
            drawTopRightCell(canvas, 1);
        } else {
            canvas.drawArc(new RectF(gap / 2f, 0f, width, height - gap / 2f), 270, 90, true, paint);
            String name2 = headerInfos.get(1).presentName;
            if (name2.length() > 1) {
                name2 = name2.substring(name2.length() - 1, name2.length());
            }
            float x = width / 2f + gap / 2f;
            x += (width / 2f - gap / 2f - textPaint.measureText(name2)) / 2f;
            canvas.drawText(name2, x + 10 - textOffsetX, y + textOffsetY, textPaint);
        }

        // Baseline for the bottom row, centered on the bottom half's middle.
        float y2 = height * 0.75f - 0.25f * gap + (metrics.bottom - metrics.top) / 2f - metrics.bottom;
        if (isUsable(headerInfos.get(2).bitmap)) {
            drawBottomLeftCell(canvas, 2);
        } else {
            canvas.drawArc(new RectF(0f, gap / 2f, width - gap / 2f, height), 90, 90, true, paint);
            String name3 = headerInfos.get(2).presentName;
            if (name3.length() > 1) {
                name3 = name3.substring(name3.length() - 1, name3.length());
            }
            float x3 = (width / 2f - gap / 2f - textPaint.measureText(name3)) / 2f;
            canvas.drawText(name3, x3 - 10 + textOffsetX, y2 - textOffsetY, textPaint);
        }

        if (isUsable(headerInfos.get(3).bitmap)) {
            drawBottomRightCell(canvas, 3);
        } else {
            canvas.drawArc(new RectF(gap / 2f, gap / 2f, width, height), 0, 90, true, paint);
            String name4 = headerInfos.get(3).presentName;
            if (name4.length() > 1) {
                name4 = name4.substring(name4.length() - 1, name4.length());
            }
            float x4 = width / 2f + gap / 2f;
            x4 += (width / 2f - gap / 2f - textPaint.measureText(name4)) / 2f;
            canvas.drawText(name4, x4 + 10 - textOffsetX, y2 - textOffsetY, textPaint);
        }
    }

    /**
     * Converts dp to pixels with the display metrics. The sp version below also applies the user's
     * font scale.
     */
    private float toDp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float toSp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
