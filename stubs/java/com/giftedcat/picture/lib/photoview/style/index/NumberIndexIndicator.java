// Stand-in for the GiftedCat PictureLibrary viewer's NumberIndexIndicator (a transferee fork): "2/5" at the top.
package com.giftedcat.picture.lib.photoview.style.index;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.giftedcat.picture.lib.photoview.style.IIndexIndicator;

public class NumberIndexIndicator implements IIndexIndicator {

    private TextView indexView;

    @Override
    public void attach(FrameLayout parent) {
        indexView = new TextView(parent.getContext());
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(16);
        indexView.setPadding(0, 60, 0, 0);
        parent.addView(indexView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public void onShow(int index, int count) {
        indexView.setText((index + 1) + "/" + count);
    }
}
