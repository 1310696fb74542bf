/*
 * Draws a square dial at the top-left of the view: a full background ring, an arc on top of it
 * whose sweep is the completed percentage, and the whole-number percentage in the centre.
 * setCompleteDegree clamps the value and requests a redraw, and onDraw derives all its geometry
 * from the current size.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Completion dial of the statistics: a grey ring with the completed part (0-100) drawn as a blue
 * arc from the top, and the percentage in the middle.
 */
public class ClockView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float completeDegree;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths and text size are given in dp and converted with the screen density; for
        // example, 8 dp at density 2 is 16 px.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setColor(Color.parseColor("#E6E6E6"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setColor(Color.parseColor("#2D7CF6"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
    }

    /** Sets the completed share in percent (0-100) and redraws. */
    public void setCompleteDegree(float completeDegree) {
        // Clamped to the range 0-100, so 130 becomes 100 and -5 becomes 0, and the sweep never
        // exceeds a full circle.
        this.completeDegree = Math.max(0, Math.min(100, completeDegree));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so insetting the oval by half the stroke width keeps
        // the whole ring inside the view.
        float half = ringPaint.getStrokeWidth() / 2;
        // Uses the shorter side so the ring stays round; in a view that is not square, the dial
        // sits at the top-left.
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Starts at -90 degrees, which is the top, and sweeps clockwise 3.6 degrees per percent,
        // so 25 gives a 90-degree quarter arc.
        canvas.drawArc(oval, -90, completeDegree * 3.6f, false, arcPaint);
        // The int cast truncates, so 99.9 shows "99%". Moving the baseline by half of ascent plus
        // descent centres the text vertically.
        canvas.drawText((int) completeDegree + "%", size / 2, size / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
