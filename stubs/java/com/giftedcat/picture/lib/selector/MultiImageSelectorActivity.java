// Stand-in for the GiftedCat PictureLibrary's MultiImageSelectorActivity (the picker screen): answers with the
// already picked pictures plus the user's picks (MultiImageSelector.setNextPicks), at most the requested count, then
// the caller's entries that are no pictures, and closes; with no picks it closes as cancelled.
package com.giftedcat.picture.lib.selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MultiImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> picks = MultiImageSelector.nextPicks;
        MultiImageSelector.nextPicks = null;
        if (picks == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent request = getIntent();
            int count = request.getIntExtra(MultiImageSelector.EXTRA_SELECT_COUNT, 9);
            ArrayList<String> result = new ArrayList<>();
            ArrayList<String> origin = request.getStringArrayListExtra(MultiImageSelector.EXTRA_DEFAULT_SELECTED_LIST);
            // The picked pictures come first; an entry of origin that is no picture file (a caller's
            // empty "add" slot) stays after them.
            List<String> others = new ArrayList<>();
            for (String path : origin == null ? new ArrayList<String>() : origin) {
                (new java.io.File(path).isFile() ? result : others).add(path);
            }
            for (String path : picks) {
                if (result.size() < count && !result.contains(path)) {
                    result.add(path);
                }
            }
            result.addAll(others);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, result));
        }
        finish();
    }
}
