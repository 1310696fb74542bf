/*
 * Starts Glide loads into ImageViews, either plain, through GlideRoundTransform, or past Glide's
 * caches.
 */
package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvovio.platform.model.GlideRoundTransform;

/**
 * Image loading through Glide.
 */
public class GlideUtils {

	public static void loadImageView(Context context, String url, ImageView imageView) {
		// Glide.with ties the load to the lifecycle of the given context.
		Glide.with(context).load(url).into(imageView);
	}

	/**
	 * With rounded corners of the given radius (dp).
	 */
	public static void loadImageViewRect(Context context, String url, ImageView imageView, int radius) {
		Glide.with(context).load(url).transform(new GlideRoundTransform(context, radius)).into(imageView);
	}

	/**
	 * As loadImageViewRect, past the caches, so a changed picture shows.
	 */
	public static void loadImageViewRectNoCache(Context context, String url, ImageView imageView, int radius) {
		// Neither reads nor writes the memory or disk cache, so every call downloads the picture
		// again.
		Glide.with(context).load(url).transform(new GlideRoundTransform(context, radius))
				.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
	}
}
