// Stand-in for the GiftedCat PictureLibrary viewer's image loader type (a transferee fork): loads an image into a view.
package com.giftedcat.picture.lib.photoview.loader;

import android.widget.ImageView;

public interface ImageLoader {

    void showImage(String imageUrl, ImageView imageView);
}
