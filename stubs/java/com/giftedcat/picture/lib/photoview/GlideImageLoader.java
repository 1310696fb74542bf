// Stand-in for the GiftedCat PictureLibrary viewer's GlideImageLoader (a transferee fork): loads through Glide.
package com.giftedcat.picture.lib.photoview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.giftedcat.picture.lib.photoview.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    @Override
    public void showImage(String imageUrl, ImageView imageView) {
        Glide.with(context).load(imageUrl).into(imageView);
    }
}
