/*
 * Draws an animated on/off toggle: a pill-shaped track, a sliding thumb that stretches, an inner
 * overlay that shrinks, and an optional radial shadow. onMeasure picks a default size, and
 * onSizeChanged turns the final size into the geometry and paths onDraw needs; nothing is drawn
 * before that. A tap moves a resting state into a transitional one and asks the
 * OnStateChangedListener to confirm it. The default listener finishes the move at once through
 * setOpenedAnimated. onDraw lowers two progress counters by animStep each frame and keeps
 * invalidating until both reach zero, and state together with lastState chooses how the thumb
 * travels.
 */
package com.dalvovio.platform.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.dalvovio.platform.R;

/**
 * 开关控件
 */

public class SwitchView extends View {

    protected int colorOn;
    protected int colorOnBorder;

    protected int colorOff;
    protected int colorOffBorder;
    protected int shadowColor;

    protected int thumbColor;
    protected int thumbGlowColor;

    /**
     * Ratio of track height to width; the constructor replaces this value with the attribute
     * default of 0.58.
     */
    protected float aspectRatio = 0.68f;
    /**
     * Per-frame decrement of both progress counters, so one animation lasts about ten frames.
     */
    protected float animStep = 0.1f;
    /**
     * Changes only when setState reaches a resting state, so it keeps its old value during a
     * transition; it is the only value saved for restore.
     */
    protected boolean opened;

    /**
     * Factor 2 gives the counter to the fourth power, so the interpolated value drops fast at
     * first and eases toward zero; a counter of 0.5 maps to 0.0625.
     */
    private final AccelerateInterpolator interpolator = new AccelerateInterpolator(2f);

    private final Paint paint = new Paint();

    private final Path trackPath = new Path();
    private final Path thumbPath = new Path();
    private final RectF trackRect = new RectF();

    protected boolean shadowEnabled;
    /**
     * Stays false until onSizeChanged finds a positive content area in both directions.
     */
    private boolean hasLayout = false;

    private int lastState;
    private int state;

    private View.OnClickListener clickListener;

    private float strokeWidth;
    private float gradientRadius;
    private float thumbOffset;
    /**
     * Counter for the inner overlay animation: it is set to 1 by setOpenedAnimated and counted
     * down in onDraw.
     */
    private float openProgress;
    /**
     * Counter for the thumb slide and stretch, reset to 1 on each accepted tap and each animated
     * state change.
     */
    private float closeProgress;
    private float thumbMaxX;
    private float thumbMinX;
    private float thumbEndX;
    private float maxScale;
    private float thumbStartShiftX;
    private float thumbSize;
    private float trackEnd;
    private float centerY;
    private float centerX;
    private float trackLeft;
    private float trackRight;
    private float shadowOffsetY;
    private RadialGradient shadowGradient;

    /**
     * Completes a tap by animating straight to the requested resting state. A replacement listener
     * must call setOpened or setOpenedAnimated itself; otherwise the view stays in its
     * transitional state, where taps are ignored.
     */
    private OnStateChangedListener stateListener = new OnStateChangedListener() {

        @Override
        public void onTurnedOn(SwitchView view) {
            SwitchView.this.setOpenedAnimated(true);
        }

        @Override
        public void onTurnedOff(SwitchView view) {
            SwitchView.this.setOpenedAnimated(false);
        }
    };

    public SwitchView(Context context) {
        this(context, null);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);

        // The indices refer to positions within the SwitchView styleable array, so they must match
        // its declaration order.
        colorOn = a.getColor(6, 0xFF4BD763);
        colorOnBorder = a.getColor(7, 0xFF3AC652);
        colorOff = a.getColor(4, 0xFFE3E3E3);
        colorOffBorder = a.getColor(5, 0xFFBFBFBF);
        shadowColor = a.getColor(9, 0xFF333333);
        thumbColor = a.getColor(0, 0xFFFFFFFF);
        thumbGlowColor = a.getColor(1, Color.WHITE);
        aspectRatio = a.getFloat(8, 0.58f);
        shadowEnabled = a.getBoolean(2, true);
        opened = a.getBoolean(3, false);
        state = opened ? STATE_ON : STATE_OFF;
        lastState = state;
        a.recycle();

        //Resolve default colors from theme
        if (colorOn == 0xFF4BD763 && colorOnBorder == 0xFF3AC652) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TypedValue mTypedValue = new TypedValue();
                    context.getTheme().resolveAttribute(android.R.attr.colorPrimary, mTypedValue, true);
                    if (mTypedValue.data != 0) colorOn = mTypedValue.data;

                    mTypedValue = new TypedValue();
                    context.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, mTypedValue, true);
                    if (mTypedValue.data != 0) colorOnBorder = mTypedValue.data;
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Sets the listener that is notified when the user switches the view on or off
     */
    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {

        // onTouchEvent calls the listener without a null check.
        if (onStateChangedListener == null)
            throw new IllegalArgumentException("empty listener");

        this.stateListener = onStateChangedListener;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        clickListener = listener;
    }

    /**
     * Sets the current state
     *
     * @param opened - new state
     */
    public void setOpened(boolean opened) {
        final int newState = opened ? STATE_ON : STATE_OFF;

        // The progress counters are not reset here, so the change shows at once unless an
        // animation is still running.
        if (newState == state) return;
        setState(newState);
    }

    /**
     * Sets the current state with a switch-on or switch-off animation
     *
     * @param opened - new state
     */
    public void setOpenedAnimated(boolean opened) {
        final int newState = opened ? STATE_ON : STATE_OFF;

        if (newState == state) {
            return;
        }

        // The overlay restarts only when coming from the opposite resting state or the matching
        // transition, for example from OFF or TO_ON to ON. Going from TO_OFF to ON keeps the
        // current openProgress.
        if (newState == STATE_ON && (state == STATE_OFF || state == STATE_TO_ON)) {
            openProgress = 1f;
        } else if (newState == STATE_OFF && (state == STATE_ON || state == STATE_TO_OFF)) {
            openProgress = 1f;
        }

        closeProgress = 1f;
        setState(newState);
    }

    /**
     * Enables or disables the shadow
     *
     * @param useShadow - new state
     */
    public void setShadow(boolean useShadow) {
        shadowEnabled = useShadow;
        invalidate();
    }

    /**
     * A callback that notifies clients when the user toggles the view.
     */
    public interface OnStateChangedListener {

        /**
         * Called when the user switches the view on.
         *
         * @param view - View of the current state
         */
        void onTurnedOn(SwitchView view);

        /**
         * Called when the user switches the view off.
         *
         * @param view - View of the current state
         */
        void onTurnedOff(SwitchView view);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!hasLayout) return;

        paint.setAntiAlias(true);
        // TO_OFF still counts as on and TO_ON as off, so the track changes color only when the
        // move is confirmed.
        final boolean opened = state == STATE_ON || state == STATE_TO_OFF;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(opened ? colorOn : colorOff);
        canvas.drawPath(trackPath, paint);

        openProgress -= animStep;
        if (openProgress <= 0f) {
            openProgress = 0.0f;
        }

        closeProgress -= animStep;
        if (closeProgress <= 0f) {
            closeProgress = 0.0f;
        }

        final float openProgressValue = interpolator.getInterpolation(openProgress);
        final float closeProgressValue = interpolator.getInterpolation(closeProgress);

        // The overlay is the track redrawn in thumbGlowColor and scaled. When on, it shrinks from
        // maxScale to nothing as openProgress runs out; when off, it grows back to maxScale, which
        // leaves a rim of half strokeWidth of track color on each side.
        final float thumbGlowMaxScaleW = opened ? openProgressValue : 1f - openProgressValue;
        float thumbGlowMaxScale = thumbGlowMaxScaleW * maxScale;

        final float thumbGlowMaxPosW = opened ? 1f - openProgressValue : openProgressValue;
        // The pivot moves between centerX and trackEnd minus gradientRadius. When turning on, the
        // overlay collapses toward the right end.
        float thumbGlowMaxTransition = (trackEnd - centerX - gradientRadius) * thumbGlowMaxPosW;

        canvas.save();
        canvas.scale(thumbGlowMaxScale, thumbGlowMaxScale, centerX + thumbGlowMaxTransition, centerY);
        paint.setColor(thumbGlowColor);
        canvas.drawPath(trackPath, paint);
        canvas.restore();

        canvas.save();
        // Gives the thumb's x offset from where its path is built. The first vertical shift by
        // shadowOffsetY places the shadow below the thumb.
        final float translationX = getThumbTranslation(closeProgressValue);
        canvas.translate(translationX, shadowOffsetY);
        // Stretch weight: during a transition it grows from 0 to 1 as closeProgress runs out,
        // widening the thumb by up to thumbOffset while it waits for confirmation. At rest it
        // falls back to 0.
        final float worp = state == STATE_TO_OFF || state == STATE_TO_ON ? 1f - closeProgressValue : closeProgressValue;
        buildThumbPath(worp);
        if (shadowEnabled) {
            paint.setStyle(Paint.Style.FILL);
            // The gradient is centered on the thumb's untranslated position, so the canvas
            // translation carries it along with the thumb.
            paint.setShader(shadowGradient);
            canvas.drawPath(thumbPath, paint);
            paint.setShader(null);
        }
        canvas.translate(0, -shadowOffsetY);

        // Shrinking the thumb slightly lets the offset shadow show around it.
        canvas.scale(0.98f, 0.98f, thumbSize / 2f, thumbSize / 2f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(thumbColor);
        canvas.drawPath(thumbPath, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth * 0.5f);
        paint.setColor(opened ? colorOnBorder : colorOffBorder);
        canvas.drawPath(thumbPath, paint);

        canvas.restore();

        // Clears the shader and stroke settings so the next frame starts from default paint state;
        // anti-aliasing is turned back on at the top of onDraw.
        paint.reset();

        if (openProgress > 0f || closeProgress > 0f)
            invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        if (widthMode != MeasureSpec.EXACTLY) {
            // The default width is 56 dp rounded to pixels plus horizontal padding, for example
            // 112 px at density 2 with no padding, capped by an AT_MOST limit.
            int default56 = (int) (56 * getResources().getDisplayMetrics().density + 0.5f) + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST)
                widthSize = Math.min(default56, widthSize);
            else
                widthSize = default56;
        }

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (heightMode != MeasureSpec.EXACTLY) {
            // The height follows the width: 112 px at ratio 0.58 gives (int) 64.96 = 64 px, plus
            // vertical padding.
            int defaultHeight = (int) (widthSize * aspectRatio) + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST)
                heightSize = Math.min(defaultHeight, heightSize);
            else
                heightSize = defaultHeight;
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SwitchView.SavedState savedState = (SwitchView.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        opened = savedState.opened;
        // Comes back straight to a resting state with no animation, because only opened was saved.
        this.state = opened ? STATE_ON : STATE_OFF;
        invalidate();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SwitchView.SavedState ss = new SwitchView.SavedState(superState);

        ss.opened = opened;

        return ss;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size no larger than the padding leaves hasLayout false and skips all geometry.
        hasLayout = w > (getPaddingLeft() + getPaddingRight()) && h > (getPaddingTop() + getPaddingBottom());
        if (hasLayout) {
            // Despite the names, calculatedHeight holds the content width and calculatedWidth
            // holds the content height.
            int calculatedHeight = w - getPaddingLeft() - getPaddingRight();
            int calculatedWidth = h - getPaddingTop() - getPaddingBottom();
            int paddingLeft;
            int paddingRight;
            int paddingTop;
            int paddingBottom;
            // Fits a track whose height is width times aspectRatio into the content box, centering
            // it vertically if the box is too tall and horizontally otherwise. Example at 200x100
            // with no padding and ratio 0.58: 116 is not below 100, so padding = (int)(200 -
            // 172.4) / 2 = 13, giving left 13 and right 187.
            if (calculatedHeight * aspectRatio < calculatedWidth) {
                paddingLeft = getPaddingLeft();
                paddingRight = w - getPaddingRight();

                int padding = (int) (calculatedWidth - calculatedHeight * aspectRatio);
                paddingTop = getPaddingTop() + padding / 2;
                paddingBottom = getHeight() - getPaddingBottom() - padding / 2;
            } else {
                int padding = (int) (calculatedHeight - calculatedWidth / aspectRatio) / 2;
                paddingLeft = getPaddingLeft() + padding;
                paddingRight = getWidth() - getPaddingRight() - padding;
                paddingTop = getPaddingTop();
                paddingBottom = getHeight() - getPaddingBottom();
            }

            final float trackContentHeight = paddingBottom - paddingTop;
            // About 7% of the height is kept above and below the track for the shadow: 100 px
            // gives 7, leaving an 86 px track from y 7 with centerY 50.
            shadowOffsetY = (int) (trackContentHeight * 0.07f);

            final float trackHeight = trackContentHeight - shadowOffsetY * 2;
            final float trackOffsetY = paddingTop + shadowOffsetY;

            trackEnd = paddingRight;
            centerX = (paddingLeft + trackEnd) / 2f;
            centerY = (trackOffsetY + (trackOffsetY + trackHeight)) / 2f;
            trackLeft = paddingLeft;
            thumbSize = trackHeight;
            trackRight = trackLeft + thumbSize;
            // Continuing the example: thumbSize 86, gradientRadius 40.85, thumbOffset 8.17,
            // strokeWidth 4.3, thumbMinX 13, thumbMaxX 101, maxScale 0.95.
            gradientRadius = thumbSize / 2f;
            gradientRadius = gradientRadius * 0.95f;
            thumbOffset = gradientRadius * 0.2f;
            strokeWidth = (thumbSize / 2f - gradientRadius) * 2f;
            thumbMaxX = trackEnd - thumbSize;
            // thumbEndX and thumbStartShiftX lie one thumbOffset inside the extremes, so a thumb
            // at thumbEndX stretched by thumbOffset still ends at the track edge.
            thumbEndX = thumbMaxX - thumbOffset;
            thumbMinX = trackLeft;
            thumbStartShiftX = thumbMinX + thumbOffset;
            maxScale = 1f - strokeWidth / trackHeight;

            trackPath.reset();

            RectF arc = new RectF();
            arc.top = trackOffsetY;
            arc.bottom = (trackOffsetY + trackHeight);
            arc.left = paddingLeft;
            arc.right = paddingLeft + trackHeight;
            // The left half-circle (90 to 270 degrees) and the right half-circle (270 to 90),
            // joined by close(), form the pill-shaped track.
            trackPath.arcTo(arc, 90, 180);

            arc.left = trackEnd - trackHeight;
            arc.right = trackEnd;
            trackPath.arcTo(arc, 270, 180);

            trackPath.close();

            trackRect.left = trackLeft;
            trackRect.right = trackRight;
            trackRect.top = trackOffsetY + strokeWidth / 2f;
            trackRect.bottom = (trackOffsetY + trackHeight - strokeWidth / 2f);

            // This local centerX is the thumb's center at its leftmost position, not the view's
            // centerX field.
            final float centerX = (trackLeft + trackRight) / 2f;
            final float centerY = this.centerY;

            final int sc = shadowColor;
            // Only the RGB part of shadowColor is used; alpha fades from 200 at the center to 25
            // at gradientRadius.
            final int sR = (sc >> 16) & 0xff;
            final int sG = (sc >> 8) & 0xff;
            final int sB = (sc) & 0xff;

            shadowGradient = new RadialGradient(centerX, centerY, gradientRadius, Color.argb(200, sR, sG, sB), Color.argb(25, sR, sG, sB), Shader.TileMode.CLAMP);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Taps count only at rest and only when at least one counter has reached zero. Everything
        // else goes straight to View.
        if ((state == STATE_ON || state == STATE_OFF) && openProgress * closeProgress == 0f) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_UP:
                    lastState = state;
                    // The thumb animation restarts so the stretch into the transitional state is
                    // drawn.
                    closeProgress = 1f;

                    if (state == STATE_OFF) {
                        setState(STATE_TO_ON);
                        // With the default listener, the state has already moved on to ON by the
                        // time the click listener runs below.
                        stateListener.onTurnedOn(this);
                    } else if (state == STATE_ON) {
                        setState(STATE_TO_OFF);
                        stateListener.onTurnedOff(this);
                    }

                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }

                    break;
                default:
                    break;
            }
        }

        return super.onTouchEvent(e);
    }

    private void setState(int state) {
        if (!opened && state == STATE_ON) opened = true;
        else if (opened && state == STATE_OFF) opened = false;

        // The outgoing state becomes lastState, which getThumbTranslation pairs with the new
        // state. postInvalidate also works when called off the UI thread.
        lastState = this.state;
        this.state = state;
        postInvalidate();
    }

    private float getThumbTranslation(float translation) {

        float x = 0f;
        // Cases are keyed by state minus lastState, so one label covers several pairs. -2 is
        // TO_OFF to OFF or ON to TO_ON, -1 is ON to TO_OFF or TO_ON to OFF, 1 is TO_OFF to ON or
        // OFF to TO_ON, and 2 is TO_ON to ON or OFF to TO_OFF. The inner checks tell these apart.
        switch (state - lastState) {
            case STATE_OFF - STATE_ON:
                // translation runs from about 1 down to 0, so the thumb slides from thumbMaxX to
                // thumbMinX.
                x = thumbMinX + (thumbMaxX - thumbMinX) * translation;
                break;
            case STATE_ON - STATE_OFF:
                x = thumbMaxX - (thumbMaxX - thumbMinX) * translation;
                break;
            case STATE_OFF - STATE_TO_OFF:
                if (state == STATE_OFF) x = thumbMinX + (thumbEndX - thumbMinX) * translation;
                else if (state == STATE_TO_ON) x = thumbStartShiftX + (thumbMaxX - thumbStartShiftX) * translation;
                break;
            case STATE_TO_OFF - STATE_ON:
                if (state == STATE_TO_OFF) x = thumbEndX + (thumbMaxX - thumbEndX) * translation;
                else if (state == STATE_OFF) x = thumbMinX;
                break;
            case STATE_ON - STATE_TO_OFF:
                if (state == STATE_TO_ON) x = thumbMinX;
                else if (state == STATE_ON) x = thumbMaxX - (thumbMaxX - thumbEndX) * translation;
                break;
            case STATE_ON - STATE_TO_ON:
                if (state == STATE_ON) x = thumbMaxX - (thumbMaxX - thumbMinX) * translation;
                else if (state == STATE_TO_OFF) x = thumbEndX - (thumbEndX - thumbMinX) * translation;
                break;
            default:
                if (state == STATE_OFF) x = thumbMinX;
                else if (state == STATE_ON) x = thumbMaxX;
                break;
        }

        // The result is relative to thumbMinX because buildThumbPath builds the thumb at the
        // track's left edge.
        return x - thumbMinX;
    }

    private void buildThumbPath(float translation) {
        thumbPath.reset();

        trackRect.left = trackLeft + strokeWidth / 2;
        trackRect.right = trackRight - strokeWidth / 2;

        thumbPath.arcTo(trackRect, 90, 180);

        // The right half-circle moves right by thumbOffset times translation. At 0 the two halves
        // form a circle whose diameter is thumbSize minus strokeWidth.
        trackRect.left = trackLeft + thumbOffset * translation + strokeWidth / 2;
        trackRect.right = trackRight + thumbOffset * translation - strokeWidth / 2;

        thumbPath.arcTo(trackRect, 270, 180);
        thumbPath.close();
    }

    /**
     * The numbering makes state differences identify transitions in getThumbTranslation, and
     * onDraw treats 3 and 4 as on.
     */
    private static final int STATE_OFF = 1;
    private static final int STATE_TO_ON = 2;
    private static final int STATE_TO_OFF = 3;
    private static final int STATE_ON = 4;

    private static final class SavedState extends View.BaseSavedState {

        private boolean opened;

        public static final Parcelable.Creator<SwitchView.SavedState> CREATOR = new Parcelable.Creator<SwitchView.SavedState>() {

            public SwitchView.SavedState createFromParcel(Parcel in) {
                return new SwitchView.SavedState(in);
            }

            public SwitchView.SavedState[] newArray(int size) {
                return new SwitchView.SavedState[size];
            }
        };

        @SuppressWarnings("WeakerAccess")
        SavedState(Parcelable superState) {
            super(superState);

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            // Written as 1 or 0 after the superclass data; the private Parcel constructor reads it
            // back in the same order.
            dest.writeInt(opened ? 1 : 0);
        }

        private SavedState(Parcel in) {
            super(in);
            opened = 1 == in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
