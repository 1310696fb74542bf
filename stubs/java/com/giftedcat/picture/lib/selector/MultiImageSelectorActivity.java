// Stand-in for the GiftedCat PictureLibrary's MultiImageSelectorActivity (the picker screen): answers with the
// already picked paths plus the user's picks (MultiImageSelector.setNextPicks), at most the requested count, and
// closes; with no picks it closes as cancelled.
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
            if (origin != null) {
                result.addAll(origin);
            }
            for (String path : picks) {
                if (result.size() < count && !result.contains(path)) {
                    result.add(path);
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, result));
        }
        finish();
    }
}
