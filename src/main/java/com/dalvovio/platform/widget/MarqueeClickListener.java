/*
 * A click-listener subtype that adds no methods of its own.
 */
package com.dalvovio.platform.widget;

import android.view.View;

public interface MarqueeClickListener extends View.OnClickListener {
}
