// Stand-in for the GiftedCat PictureLibrary's MultiImageSelector (a MultiImageSelector fork): opens the image picker
// for a result; the picked paths come back under EXTRA_RESULT, after the ones already picked (origin).
package com.giftedcat.picture.lib.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class MultiImageSelector {

    public static final String EXTRA_RESULT = "select_result";
    static final String EXTRA_SELECT_COUNT = "max_select_count";
    static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";

    /** What the user picks in the next picker that opens; null means the user backs out. */
    static List<String> nextPicks;

    private int count = 9;
    private ArrayList<String> origin;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /**
     * Test hook: the image files the user picks in the next picker that opens (the device has no
     * gallery to pick from). Left unset, the picker is left without a choice.
     */
    public static void setNextPicks(List<String> paths) {
        nextPicks = paths;
    }

    /** No camera here: the picker offers the files only. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    /** The picker always lets the user pick several, up to the count. */
    public MultiImageSelector multi() {
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(EXTRA_SELECT_COUNT, count);
        if (origin != null) {
            intent.putStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST, origin);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
