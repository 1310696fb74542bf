/*
 * Wraps LabelsView under this package so layouts can declare it here; it adds no behaviour and
 * passes the XML attributes straight through.
 */
package com.melbemex.platform.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvovio.platform.widget.LabelsView;

/**
 * Views in wrapping rows: the app's LabelsView, filled with views the caller adds.
 */
public class FlowLayout extends LabelsView {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
