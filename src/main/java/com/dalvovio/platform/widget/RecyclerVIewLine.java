/*
 * Item decoration that reserves 2 pixels below every item and paints a white rectangle behind each
 * visible child. The gaps left between the rectangles show through as separator lines.
 */
package com.dalvovio.platform.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerVIewLine extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set overwrites whatever super put in outRect, so the only offset left is 2 pixels at the
        // bottom.
        outRect.set(0, 0, 0, 2);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        int childCount = parent.getChildCount();
        // i is the index among the children currently laid out, not the adapter position.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // For the last visible child with a bottom of 500, the rectangle extends to 510. That
            // covers its 2-pixel gap plus 8 more pixels.
            if (i == childCount - 1){
                int top = 10;
                c.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom() + top, paint);

            }else {
                c.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
