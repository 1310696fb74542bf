/*
 * Dispatches wheel messages: 3000 triggers item selection, 1000 redraws the wheel (the fling task
 * posts it every tick), and 2000 starts the fling-end smooth scroll. Any other code is ignored.
 */
package com.dalvovio.platform.widget.menu;

import android.os.Handler;
import android.os.Message;

public final class WheelHandler extends Handler {

    private final WheelViewCustom wheel;

    public WheelHandler(WheelViewCustom wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 3000:
                wheel.onItemSelected();
                break;

            case 1000:
                wheel.invalidate();
                break;

            case 2000:
                wheel.smoothScroll(WheelViewCustom.ACTION.FLING);
                break;
        }
    }
}
