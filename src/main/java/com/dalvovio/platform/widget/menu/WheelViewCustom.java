/*
 * A vertical text wheel. Dragging moves totalScrollY pixel by pixel between the first and last
 * item. fling(velocity) runs a WheelFlingTask every 5 ms on a single-thread executor. Any other
 * end of a gesture snaps to the nearest whole item and messages the WheelHandler. The middle item
 * is always derived as initPosition plus totalScrollY in item heights, rounded and clamped, and
 * onDraw paints five rows around it. setCurrentItem resets that origin, and the public getters and
 * setters expose the same scroll state outside the class.
 */
package com.dalvovio.platform.widget.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The year and month wheels of the bill period picker: a column of texts that is dragged or flung
 * (WheelGestureListener, WheelFlingTask) and settles on the item in its middle row (WheelHandler).
 */
public class WheelViewCustom extends View {

    public enum ACTION {
        DAGGLE, FLING
    }

    /**
     * Five rows: the view is five item heights tall, and onDraw paints rows -2 to 2 because 5 / 2
     * is 2 in integer division.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new WheelHandler(this);
    private final GestureDetector gestureDetector;
    /**
     * Not final: onDetachedFromWindow shuts it down, and fling builds a new one if the view is
     * used again.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private WheelAdapter adapter;
    /**
     * Text size times 2.2. Where 16 sp comes to 48 px, an item is 105.6 px and the view is 528 px
     * tall.
     */
    private final float itemHeight;
    /** The item in the middle row when totalScrollY is 0. */
    private int initPosition;
    /** How far the wheel has moved from initPosition, in pixels; positive moves to later items. */
    private int totalScrollY;
    private int selectedItem;
    /**
     * Raw screen Y of the previous touch event, so each move adds only the distance since then.
     */
    private float previousY;
    private int textColorCenter = Color.BLACK;

    public WheelViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2.2f;
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        // After a long press, GestureDetector stops reporting that gesture's scrolls and flings,
        // so long press is turned off.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        stopFling();
        // index is not clamped here; getCurrentItem clamps when it reads. Zeroing totalScrollY
        // makes index the origin for all later offsets.
        initPosition = selectedItem = index;
        totalScrollY = 0;
        invalidate();
    }

    /** The item in the middle row now. */
    public int getCurrentItem() {
        // Example: initPosition 3, itemHeight 100 and totalScrollY 260 give 3 + round(2.6) = 6,
        // cut to 4 with five items. With no items the result is 0.
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        return Math.max(0, Math.min(position, getItemsCount() - 1));
    }

    public String getItemText(int index) {
        Object item = adapter == null ? null : adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void fling(float velocityY) {
        stopFling();
        // Scheduling on a shut-down executor throws RejectedExecutionException, so a new executor
        // replaces it after a detach.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        future = executor.scheduleWithFixedDelay(new WheelFlingTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    public void stopFling() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Settles on the nearest item, then reports the selection. */
    public void smoothScroll(ACTION action) {
        stopFling();
        // Moves in one step to the exact offset of the nearest item: 260 with itemHeight 100 and
        // initPosition 3 becomes 300.
        totalScrollY = Math.round((getCurrentItem() - initPosition) * itemHeight);
        invalidate();
        handler.sendEmptyMessage(3000);
    }

    public void onItemSelected() {
        selectedItem = getCurrentItem();
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return false;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopFling();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (itemHeight * VISIBLE_ITEMS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        // The part of the scroll not yet counted in whole items. For totalScrollY 260 and middle
        // item 6 it is 260 - 300 = -40, so every row is drawn 40 px lower.
        float offset = totalScrollY - (getCurrentItem() - initPosition) * itemHeight;
        for (int row = -VISIBLE_ITEMS / 2; row <= VISIBLE_ITEMS / 2; row++) {
            int index = getCurrentItem() + row;
            if (index < 0 || index >= getItemsCount()) {
                continue;
            }
            paint.setColor(row == 0 ? textColorCenter : Color.GRAY);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // until the glyphs sit centred on the row line.
            float y = middle + row * itemHeight - offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(getItemText(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopFling();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // These limits keep the first and last item reachable in the middle row. With five
                // items, initPosition 3 and itemHeight 100, the range is -300 to 100; dragging up
                // raises totalScrollY.
                float top = -initPosition * itemHeight;
                float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                totalScrollY = (int) Math.max(top, Math.min(bottom, totalScrollY + previousY - event.getRawY()));
                previousY = event.getRawY();
                invalidate();
                break;
            default:
                // Covers up, cancel and every other action. When the detector handled the event
                // the snap is skipped, since smoothScroll's stopFling would cancel any fling
                // scheduled during this event.
                if (!flung) {
                    smoothScroll(ACTION.DAGGLE);
                }
                break;
        }
        return true;
    }
}
