/*
 * Converts pictures between forms: Base64 text into a Bitmap, and image files into downscaled JPEG
 * copies in the app's cache directory. compressImage builds on compress.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.dalvovio.platform.IMApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Image helpers.
 */
public class CropImageUtils {

	/**
	 * Decodes a Base64 image (a "data:image/...;base64," prefix is allowed). Returns null when the
	 * text is not an image.
	 */
	public static Bitmap stringtoBitmap(String string) {
		try {
			// indexOf returns -1 when there is no comma, so the whole text is decoded; with a data
			// prefix, only the part after the comma is. Invalid Base64 throws and non-image bytes
			// decode to null, and both cases end in null.
			byte[] bytes = Base64.decode(string.substring(string.indexOf(',') + 1), Base64.DEFAULT);
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The picture at path as a JPEG of at most 1280 px a side, written to the app's cache
	 * (UncheckedIOException when it is no picture).
	 */
	public static File compress(String path) {
		try {
			BitmapFactory.Options size = new BitmapFactory.Options();
			// The first pass reads only the dimensions and allocates no pixels.
			size.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, size);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;
			// Doubles the sample size until the longer side fits: 4000 x 3000 stops at 4, giving
			// about 1000 x 750. An unreadable file leaves the bounds at -1, so the loop never runs
			// and the null bitmap below reports the failure.
			while (Math.max(size.outWidth, size.outHeight) / options.inSampleSize > 1280) {
				options.inSampleSize *= 2;
			}
			Bitmap bitmap = BitmapFactory.decodeFile(path, options);
			if (bitmap == null) {
				throw new IOException("not a picture: " + path);
			}
			// The name carries the current milliseconds, so separate calls get separate files
			// unless they run in the same millisecond.
			File file = new File(IMApplication.getAppContext().getCacheDir(), "compress" + System.currentTimeMillis() + ".jpg");
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			}
			return file;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * As compress, with the JPEG quality lowered until the file is at most maxKb kilobytes.
	 */
	public static File compressImage(String path, int maxKb) throws IOException {
		File file = compress(path);
		Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
		// Rewrites the same file at quality 70, 60 and so on down to 20, reading its length again
		// each time. After the pass at 20 the loop ends and returns whatever size that gives.
		for (int quality = 70; file.length() > maxKb * 1024L && quality > 10; quality -= 10) {
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			}
		}
		return file;
	}
}
