/*
 * A timer task, run repeatedly, that decays a fling. Each tick moves the wheel's total scroll by
 * the current velocity, posts a redraw (1000) to the wheel's handler, and steps the velocity 20
 * toward zero. Once the speed is within 20, it stops the fling and posts 2000 so the wheel
 * smooth-scrolls. A non-looping wheel is clamped at its ends and bounced back.
 */
package com.dalvovio.platform.widget.menu;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {

    private final WheelViewCustom wheel;

    private final float initialVelocity;
    private float currentVelocity;

    public WheelFlingTask(WheelViewCustom wheel, float initialVelocity) {
        this.wheel = wheel;
        this.initialVelocity = initialVelocity;
        // MAX_VALUE marks the velocity as not yet set; the first run replaces it with the starting
        // velocity.
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(initialVelocity) > 2000f) {
                // The start is capped at ±2000; for example, -3500 becomes -2000 and 1500 stays
                // 1500.
                currentVelocity = initialVelocity > 0 ? 2000f : -2000f;
            } else {
                currentVelocity = initialVelocity;
            }
        }

        // With a step of 20, a start of 2000 reaches 20 after 99 ticks, so the 100th tick ends the
        // fling.
        if (Math.abs(currentVelocity) >= 0 && Math.abs(currentVelocity) <= 20) {
            wheel.stopFling();
            // fling finished
            wheel.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Each tick moves velocity/100, truncated: 2000 moves 20 and 50 moves 0. A positive
        // velocity lowers totalScrollY.
        int scrolledDistance = (int) (currentVelocity / 100F);
        wheel.setTotalScrollY(wheel.getTotalScrollY() - scrolledDistance);
        if (!wheel.isLoop()) {
            float itemHeight = wheel.getItemHeight();
            // The limits are offsets of the first and last item relative to initPosition; for
            // example, itemHeight 50, initPosition 2 and 10 items give top -100 and bottom 350.
            float top = (-wheel.getInitPosition()) * itemHeight;
            float bottom = (wheel.getItemsCount() - 1 - wheel.getInitPosition()) * itemHeight;
            // Within a quarter item of an edge, that limit moves to the scroll value before this
            // tick's step, so the clamp below undoes the step.
            if (wheel.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheel.getTotalScrollY() + scrolledDistance;
            } else if (wheel.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheel.getTotalScrollY() + scrolledDistance;
            }

            if (wheel.getTotalScrollY() <= top) {
                // A bounce sets the speed to ±40, and the step below leaves ±20, so the next tick
                // ends the fling.
                currentVelocity = 40;
                wheel.setTotalScrollY((int) top);
            } else if (wheel.getTotalScrollY() >= bottom) {
                wheel.setTotalScrollY((int) bottom);
                currentVelocity = -40;
            }
        }

        if (currentVelocity < 0.0f) {
            currentVelocity = currentVelocity + 20;
        } else {
            currentVelocity = currentVelocity - 20;
        }

        // redraw
        wheel.getHandler().sendEmptyMessage(1000);
    }
}
