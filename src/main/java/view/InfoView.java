/*
 * Builds its whole view tree in code: a RelativeLayout filling the frame, holding a centre-cropped
 * ImageView and a label pinned to its bottom. Callers reach the parts through the getters. They
 * attach taps to getRlImage and pictures to getIvImg, and change the label with setText and
 * setTextBackground.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One document photo tile: the picture area (tapped to take or preview the photo) with a label over its bottom
 * that first shows the document's name (android:text) and then the upload state on a coloured background.
 */
public class InfoView extends FrameLayout {

    private final RelativeLayout rlImage;
    private final ImageView ivImg;
    private final TextView label;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rlImage = new RelativeLayout(context);
        ivImg = new ImageView(context);
        ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivImg.setBackgroundColor(0xFFE8EEF7);
        rlImage.addView(ivImg, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(0x403f83fe);
        // The padding is in raw pixels, not dp.
        label.setPadding(0, 12, 0, 12);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlImage.addView(label, lp);
        addView(rlImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Reads only android:text from the layout XML; without it the label starts empty. The
        // TypedArray must be recycled after use.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label.setText(a.getText(0));
        a.recycle();
    }

    public RelativeLayout getRlImage() {
        return rlImage;
    }

    public ImageView getIvImg() {
        return ivImg;
    }

    public void setText(String text) {
        label.setText(text);
    }

    /**
     * Takes a colour value, not a resource id.
     */
    public void setTextBackground(int color) {
        label.setBackgroundColor(color);
    }
}
