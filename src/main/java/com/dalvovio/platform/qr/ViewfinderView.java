/*
 * Draws the scanner overlay: onDraw dims the four bands around the frameIn square, outlines that
 * square and plots the decoder's candidate points. addPossibleResultPoint collects those points
 * from any thread. Both methods synchronize on the view, and each draw empties the list, so a
 * point shows for one frame only.
 */
package com.dalvovio.platform.qr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanner's frame over the camera preview: a centred square (FRAME_RATIO of the shorter side)
 * with the area around it dimmed, and the candidate points the decoder reports inside it.
 */
public final class ViewfinderView extends View {

    /** The frame's side as a part of the view's (and the preview frame's) shorter side. */
    public static final float FRAME_RATIO = 0.75f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The centred square of FRAME_RATIO of the shorter side of a width x height area. */
    public static Rect frameIn(int width, int height) {
        // Example: 1080x1920 gives side 810 (1080 * 0.75), left 135 and top 555, so the square
        // spans 135..945 across and 555..1365 down.
        int side = (int) (Math.min(width, height) * FRAME_RATIO);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    public synchronized void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        Rect frame = frameIn(getWidth(), getHeight());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // The top band is drawn full width, then the parts left and right of the frame between its
        // top and bottom, then the bottom band, so the dimmed areas never overlap.
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.parseColor("#3F7BF6"));
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.YELLOW);
        for (ResultPoint point : possibleResultPoints) {
            // Point coordinates are taken as relative to the frame's top-left corner and are
            // offset by it.
            canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6, paint);
        }
        possibleResultPoints.clear();
    }
}
