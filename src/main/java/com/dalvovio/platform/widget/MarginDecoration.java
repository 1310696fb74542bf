/*
 * Grid spacing decoration: every item gets a bottom gap, and every item except the one at the
 * start of each row gets a left gap of itemMargin.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.utils.AppUtils;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int itemMargin;

    public MarginDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        this.itemMargin = AppUtils.dp2px(context, 5.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Top and right are left as they are; only the bottom and left offsets are set here.
        outRect.bottom = outRect.left = itemMargin;

        // No left margin for the first item of each row
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.left = 0;
        }
    }
}
