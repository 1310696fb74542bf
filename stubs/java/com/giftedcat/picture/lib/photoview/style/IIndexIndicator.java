// Stand-in for the GiftedCat PictureLibrary viewer's index indicator type (a transferee fork): shows which image is on.
package com.giftedcat.picture.lib.photoview.style;

import android.widget.FrameLayout;

public interface IIndexIndicator {

    void attach(FrameLayout parent);

    void onShow(int index, int count);
}
