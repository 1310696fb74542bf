/*
 * Draws the 27 index entries in equal-height cells down the view and maps touch positions onto
 * them. touched holds the index under the finger, or -1. dispatchTouchEvent sets it and notifies,
 * and onDraw highlights that entry. While the finger moves, the listener and the optional TextView
 * hear about each new entry once; on release or cancel the highlight clears, the TextView hides
 * and onTouchingEnded runs.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z (and "#") index bar beside a contact list: touching a letter shows it in the given
 * TextView and reports it to the listener; lifting the finger hides the TextView.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    /**
     * -1 means no entry is being touched.
     */
    private int touched = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every entry gets an equal cell; for example, a 540 px view gives 540 / 27 = 20 px per
        // cell.
        float cell = getHeight() / (float) LETTERS.length;
        // The text size is 80% of the cell height or of the view width, whichever is smaller, so
        // letters fit both ways.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touched ? Color.parseColor("#3F7BF6") : Color.parseColor("#666666"));
            // Each baseline sits 20% of a cell above the cell's bottom; with 20 px cells, entry 0
            // is drawn at y = 16.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Maps y to a cell; for example, y = 105 in a 540 px view gives 105 / 540 * 27 = 5.25,
        // truncated to index 5. Indices outside 0-26 are ignored by the range check below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Release and cancel always end the touch, wherever the finger is.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
            if (listener != null) {
                listener.onTouchingEnded();
            }
        } else if (index != touched && index >= 0 && index < LETTERS.length) {
            // Only a change of entry notifies, so dragging within one cell reports it once; both
            // letter callbacks fire each time.
            touched = index;
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(View.VISIBLE);
            }
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
                listener.onLetterChanged(LETTERS[index]);
            }
        }
        // Redraws on every event so the highlight follows touched.
        invalidate();
        // Returning true claims the whole gesture, so later move and up events arrive here; super
        // is not called, so the view's own onTouchEvent never runs.
        return true;
    }

    /**
     * Screens implement the letter callback they use (onTouchingLetterChanged or onLetterChanged)
     * and onTouchingEnded.
     */
    public interface OnTouchingLetterChangedListener {
        default void onTouchingLetterChanged(String s) {
        }

        default void onLetterChanged(String s) {
        }

        void onTouchingEnded();
    }
}
