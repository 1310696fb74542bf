/*
 * Draws a row of page-indicator points, either circles or rectangles, with the point at
 * currentIndex painted in the active style. Sizes, colors and fill styles come from XML attributes
 * or from fixed defaults, and initPaints turns them into two Paints. onMeasure sizes the view to
 * fit exactly pointCount points, so onDraw lays them out from the left edge. Setters change the
 * count, shape or current index later.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.dalvovio.platform.R;

public class ViewPagerIndicator extends View {

    private Paint activePaint;
    private Paint inactivePaint;
    /**
     * With zero points the view measures 0 by 0 and draws nothing.
     */
    private int pointCount = 0;
    private int currentIndex = 0;
    // 1 draws circles, 2 draws rectangles
    private int shape;
    /**
     * Size in pixels of a circle's diameter or a rectangle's width; each point takes pointSize +
     * pointSpacing of width.
     */
    private int pointSize;
    private int pointSpacing;
    private int pointHeight;
    // 1 fills the point, any other value only strokes it
    private int activeStyle = 1;
    private int inactiveStyle = 2;
    private int activeColor;
    private int inactiveColor;

    /**
     * Without attributes, pointHeight and shape stay 0, which matches neither drawing case until
     * setPiontShape is called. inactiveStyle keeps its value of 2, so inactive points are only
     * outlined.
     */
    public ViewPagerIndicator(Context context) {
        super(context);
        pointSize = 10;
        pointSpacing = 10;
        activeColor = Color.RED;
        inactiveColor = Color.WHITE;
        initPaints();
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    private void drawCircles(Canvas canvas) {
        for (int i = 0; i < pointCount; i++) {
            PointF p = getPointCenter(i);
            if (i == currentIndex) {
                // The radius uses integer division, so a pointSize of 11 gives 5.
                canvas.drawCircle(p.x, p.y, pointSize / 2, activePaint);
            } else {
                canvas.drawCircle(p.x, p.y, pointSize / 2, inactivePaint);
            }
        }

    }

    private void drawRects(Canvas canvas) {
        for (int i = 0; i < pointCount; i++) {
            // Rectangles are aligned to the top and run down to pointHeight; with size 10 and
            // spacing 10, the third spans x 40 to 50.
            float left = (pointSize + pointSpacing) * i;
            if (i == currentIndex) {
                canvas.drawRect(left, 0, left + pointSize, pointHeight, activePaint);
            } else {
                canvas.drawRect(left, 0, left + pointSize, pointHeight, inactivePaint);
            }
        }

    }

    /**
     * The index is not range-checked, so a value outside 0 to pointCount-1 highlights no point.
     */
    public void setCurrentPoint(int currentIndex) {
        this.currentIndex = currentIndex;
        postInvalidate();
    }

    public int getPointCount() {
        return pointCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pointCount == 0) {
            return;
        }

        switch (shape) {
            case 1:
                drawCircles(canvas);
                break;
            case 2:
                drawRects(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pointCount == 0) {
            setMeasuredDimension(0, 0);
            return;
        }

        // For example, five circles of size 10 with spacing 10 need 100 by 20 px; rectangles use
        // pointHeight as the height.
        int width = (pointSize + pointSpacing) * pointCount;
        int height = 0;

        switch (shape) {
            case 1:
                height = pointSize + pointSpacing;
                break;
            case 2:
                height = pointHeight;
                break;
        }

        setMeasuredDimension(width, height);
    }

    public void setCurrentColor(int color) {
        this.activeColor = color;
        activePaint.setColor(activeColor);
        requestLayout();
    }

    public void setPiontShape(int shape) {
        this.shape = shape;
        requestLayout();
    }

    public void setPointCount(int cout) {
        this.pointCount = cout;
        requestLayout();
    }

    /**
     * Like setPointSize, this neither requests a layout nor redraws; the value is used at the next
     * measure and draw.
     */
    public void setPointHeight(int pointHeight) {
        this.pointHeight = pointHeight;
    }

    public void setPointSize(int pointSize) {
        this.pointSize = pointSize;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        try {
            // Indices follow the ViewPagerIndicator styleable array order. Here the inactive style
            // defaults to 1, filled, unlike the constructor without attributes.
            pointSize = ta.getDimensionPixelSize(6, 10);
            pointHeight = ta.getDimensionPixelSize(4, 10);
            shape = ta.getInteger(5, 1);
            pointSpacing = ta.getDimensionPixelSize(7, 10);
            activeColor = ta.getColor(0, Color.RED);
            inactiveColor = ta.getColor(2, Color.WHITE);
            activeStyle = ta.getInteger(1, 1);
            inactiveStyle = ta.getInteger(3, 1);
        } finally {
            ta.recycle();
        }
    }

    private PointF getPointCenter(int index) {
        // Each circle is centered in its own cell of width pointSize + pointSpacing: with 10 and
        // 10, point 2 is at (50, 10).
        int posX = index * (pointSize + pointSpacing) + (pointSize + pointSpacing) / 2;
        int posY = (pointSize + pointSpacing) / 2;
        return new PointF(posX, posY);
    }


    private void initPaints() {
        activePaint = new Paint();
        inactivePaint = new Paint();

        activePaint.setAntiAlias(true);
        if (activeStyle == 1) {
            activePaint.setStyle(Paint.Style.FILL);
        } else {
            activePaint.setStyle(Paint.Style.STROKE);
            activePaint.setStrokeWidth(2);
        }

        activePaint.setColor(activeColor);


        inactivePaint.setAntiAlias(true);
        if (inactiveStyle == 1) {
            inactivePaint.setStyle(Paint.Style.FILL);
        } else {
            inactivePaint.setStyle(Paint.Style.STROKE);
            inactivePaint.setStrokeWidth(2);
        }

        inactivePaint.setColor(inactiveColor);
    }

}
