/*
 * Extends HeaderView with setters that return this for chaining, a load alias for setData, and a
 * setData variant that shows a supplied drawable. That variant works through HeaderView's imageUrl
 * and cachedBitmap fields and its drawableToBitmap helper.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The round-cornered avatar of the contacts tab: a HeaderView whose setters chain, and which can
 * show a given drawable instead of a picture.
 */
public class HeaderCircleView extends HeaderView {

    public HeaderCircleView(Context context) {
        super(context);
    }

    public HeaderCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderCircleView setTextSize(int textSize) {
        // Widens the int to float before calling the base setTextSize, so setTextSize(11) and
        // textSize(11f) have the same effect.
        super.setTextSize((float) textSize);
        return this;
    }

    public HeaderCircleView textSize(float textSize) {
        super.setTextSize(textSize);
        return this;
    }

    public void load(String caption, String imageUrl) {
        setData(caption, imageUrl);
    }

    /** Shows the drawable (the caption stays for the text fallback). */
    public void setData(String caption, String flag, Drawable drawable) {
        // Sets the caption through the two-argument setData with "0" first, then clears imageUrl
        // before swapping in the drawable.
        setData(caption, "0");
        imageUrl = null;
        // A null drawable, or one without an intrinsic size such as a plain ColorDrawable, leaves
        // cachedBitmap as the call above left it.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            cachedBitmap = drawableToBitmap(drawable);
        }
        invalidate();
    }
}
