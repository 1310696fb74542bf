/*
 * Gives picked pictures a file path, falling back to a cache copy when no readable path is found.
 */
package com.dalvovio.platform.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for picked pictures.
 */
public class FileUtil {

	/**
	 * The file path behind a picked picture's Uri: a file Uri's own path, else the media store's
	 * path of a content Uri, else a copy of the content in the cache directory. Null when the
	 * content can't be read.
	 */
	public static String getFilePathByUri(Context context, Uri uri) {
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			return uri.getPath();
		}
		ContentResolver resolver = context.getContentResolver();
		try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				String path = cursor.getString(0);
				// A reported path is kept only when a file exists there; otherwise the content is
				// copied.
				if (path != null && new File(path).exists()) {
					return path;
				}
			}
		} catch (RuntimeException e) {
			// The provider has no data column: the content is copied below.
		}
		// The timestamp name gives each copy its own file. Copies are not removed here, so they
		// build up in the cache directory.
		File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
		try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
			byte[] buffer = new byte[8192];
			int n;
			// Copies in 8 KB chunks until read returns -1. A null stream from openInputStream
			// throws NullPointerException, which is caught below as a RuntimeException.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return copy.getPath();
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}
}
