/*
 * A Runnable that can be run on any thread by a scheduler and posts finish of the held activity to
 * that activity's UI thread.
 */
package com.dalvovio.platform.qr;

import android.app.Activity;

/**
 * Closes the scanner when nothing has been scanned for the scheduler's time-out.
 */
final class ActivityTimeoutTask implements Runnable {

    private final Activity activity;

    ActivityTimeoutTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::finish);
    }
}
