/*
 * Finds RecyclerView rows by their text. rows() lays the list out on a fixed 1080 by 4000 area and
 * returns its attached children. row() returns the first of those children whose visible view tree
 * holds a TextView with exactly that text.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The rows of a list as the screen shows them: laid out on a phone-sized area, found by a text. */
final class Rows {

    private Rows() {
    }

    /** The row showing this text, or null. */
    static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (shows(row, text)) {
                return row;
            }
        }
        return null;
    }

    static List<View> rows(RecyclerView list) {
        // Both dimensions are EXACTLY, so only rows that fit within 4000 pixels become children; a
        // row laid out below that is never found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * A view that isn't VISIBLE hides its children too, and text matching is exact, not a contains
     * check.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
