/*
 * Launches the system camera or gallery with startActivityForResult, so the outcome arrives later
 * in the calling activity's onActivityResult.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts the system camera or gallery for a picture; the caller's onActivityResult gets it under
 * the request code.
 */
public class PickImage {

	/**
	 * The camera writes the photo to filePath (through the app's FileProvider).
	 */
	public static void pickImageFromCamera(Activity activity, String filePath, int requestCode) {
		File file = new File(filePath);
		// Creates the parent folders first so the camera app has a place to write the file.
		file.getParentFile().mkdirs();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The authority must match a FileProvider declared as the package name plus .fileprovider,
		// and filePath must lie under that provider's configured paths, or getUriForFile throws.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
		// Gives the camera app write access to that content Uri.
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * The picked image comes back as the result's data Uri.
	 */
	public static void pickImageFromPhoto(Activity activity, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, requestCode);
	}
}
