/*
 * Both overrides go through show, which wraps the requested index. With three children, showNext
 * from child 2 asks for 3 and gets 0, and showPrevious from child 0 asks for -1 and gets 2.
 */
package com.dalvovio.platform;

import android.view.ViewGroup;
import android.widget.ViewAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewAnimator;

/**
 * Host fix, not app code: Robolectric's ViewAnimator shadow steps to the next child modulo the
 * child count, which divides by zero in a flipper that has no children yet. A phone's
 * ViewAnimator wraps the step to the first or last child; this shadow does the same. Registered
 * for the tests and the start in robolectric.properties.
 */
@Implements(ViewAnimator.class)
public class ViewAnimatorShadow extends ShadowViewAnimator {

    @Implementation
    @Override
    protected void showNext() {
        show(getDisplayedChild() + 1);
    }

    @Implementation
    @Override
    protected void showPrevious() {
        show(getDisplayedChild() - 1);
    }

    private void show(int whichChild) {
        int count = ((ViewGroup) realView).getChildCount();
        // With no children, count is 0: showNext asks for 1, which is ≥ 0, so index 0 is passed to
        // setDisplayedChild; showPrevious asks for -1, which gives count - 1 = -1.
        setDisplayedChild(whichChild >= count ? 0 : whichChild < 0 ? count - 1 : whichChild);
    }
}
