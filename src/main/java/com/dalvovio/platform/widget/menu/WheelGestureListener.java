/*
 * Passes only the vertical fling velocity to the wheel and returns true so the detector treats the
 * fling as handled; horizontal velocity is ignored.
 */
package com.dalvovio.platform.widget.menu;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final WheelViewCustom wheel;

    public WheelGestureListener(WheelViewCustom wheel) {
        this.wheel = wheel;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheel.fling(velocityY);
        return true;
    }
}
