/*
 * Runs the app's start as one Robolectric test and prints each screen it reaches. The splash is
 * launched, its timers are allowed to run, and then follow keeps opening whatever the current
 * screen started until nothing new appears within follow's wait. main lets the same test run from
 * the command line with the Robolectric runner and an exit status.
 */
package com.dalvovio.platform;

import android.app.Activity;

import com.dalvovio.platform.activity.SplashActivity;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start (README): the backend stand-in comes up, then IMApplication and the launcher
 * SplashActivity run under Robolectric; its timers run and the screens it opens are followed,
 * each printed with its visible texts.
 */
public class AppStart {

    @Test
    public void start() {
        BackendStandIn.start();
        Activity screen = AppRun.launch(SplashActivity.class, null);
        // 3.6 s of app time lets the splash's delayed work fire before the first screen is
        // printed.
        AppRun.advance(3600);
        System.out.println(AppRun.screen(screen));
        // follow is always asked about the first screen, so the loop reports each activity that
        // screen goes on to start and stops when follow returns null after its roughly 5 second
        // wait.
        for (Activity next = AppRun.follow(screen); next != null; next = AppRun.follow(screen)) {
            screen = next;
            AppRun.quiet();
            System.out.println(AppRun.screen(screen));
        }
    }

    public static void main(String[] args) {
        // A custom Request is used because the Robolectric runner must be built for AppStart
        // explicitly, without @RunWith on the class.
        Result result = new JUnitCore().run(new org.junit.runner.Request() {
            @Override
            public org.junit.runner.Runner getRunner() {
                try {
                    return new org.robolectric.RobolectricTestRunner(AppStart.class);
                } catch (org.junit.runners.model.InitializationError e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit status 0 only when the test passed, so a calling script can tell success from
        // failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
