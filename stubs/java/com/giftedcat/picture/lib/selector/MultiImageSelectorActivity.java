// Stand-in for the GiftedCat PictureLibrary's MultiImageSelectorActivity (the picker screen): answers with the
// already picked paths plus the user's picks (MultiImageSelector.setNextPicks), at most the requested count, and
// closes; with no picks it closes as cancelled. An empty path that ends the picked list (the caller's add-picture
// slot) stays at the end.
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
            int at = !result.isEmpty() && result.get(result.size() - 1).isEmpty() ? result.size() - 1 : result.size();
            for (String path : picks) {
                if (result.size() < count && !result.contains(path)) {
                    result.add(at++, path);
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, result));
        }
        finish();
    }
}
