/*
 * Checks the first-run path, where no last-seen version is stored, so the splash opens the
 * greeting pager instead of login. The test moves to the last of four pages, taps the logo on
 * every page the pager holds, and expects the only activity started to be login.
 */
package com.dalvovio.platform.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The greeting pages of a new version, then login. */
@RunWith(RobolectricTestRunner.class)
public class AppGreetingActivityTest extends AppRun {

    @Test
    public void tapOnLastPageEntersLogin() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // openLogin is not used, because it stores the current version and would skip the
        // greeting.
        advance(600);
        AppGreetingActivity greeting = (AppGreetingActivity) next(splash);
        ViewPager pager = greeting.findViewById(R.id.mViewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumping to index 3, the last page, makes the pager create that page's view. advance then
        // lets the scroll settle.
        pager.setCurrentItem(3);
        advance(500);
        long now = SystemClock.uptimeMillis();
        // Only the last page's image reacts; a tap on it enters the app.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.guide_logo);
            image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 300, 0));
            image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, 300, 0));
        }
        assertTrue(next(greeting) instanceof LoginActivity);
    }
}
