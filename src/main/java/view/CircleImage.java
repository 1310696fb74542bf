/*
 * Clips the ImageView's drawing to the largest circle centred in its bounds, and rebuilds the path
 * every frame so it follows size changes.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image shown in a circle (the head picture).
 */
public class CircleImage extends ImageView {

    private final Path circle = new Path();

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Clipping must come before super.onDraw so the image itself is cut. For example, 100 x 60
        // px gives a radius of 30 at (50, 30).
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
