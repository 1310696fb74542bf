// Stand-in for Banner 1.4.x's com.youth.banner.loader.ImageLoader: the app draws each banner image into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Has no createImageView, unlike the library's ImageLoader.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
