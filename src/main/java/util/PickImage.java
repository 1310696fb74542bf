package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the camera or the gallery for a picture; the answer comes back in onActivityResult with
 * the given request code.
 */
public class PickImage {

	/**
	 * The camera writes the photo to path.
	 */
	public static void pickImageFromCamera(Activity activity, String path, int requestCode) {
		File file = new File(path);
		file.getParentFile().mkdirs();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * The chosen picture comes back as the result's data Uri.
	 */
	public static void pickImageFromPhoto(Activity activity, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, requestCode);
	}
}
