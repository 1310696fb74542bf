/*
 * Starts the system image-capture activity from the given activity, passing the document type as
 * an "imageType" extra and 17 as the request code that the activity's onActivityResult receives.
 * getResultPath reads the "path" string extra from the returned intent and gives null when there
 * is no intent or no such extra.
 */
package com.dalvovio.platform.widget.camera;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Stand-in for the in-app document camera (a device): it asks the system camera for a picture of the document type.
 * The camera answers with result code 17 and the picture file under "path"; without a path the caller falls back to
 * the system camera.
 */
public class CameraPicker {

    private final Activity activity;

    private CameraPicker(Activity activity) {
        this.activity = activity;
    }

    public static CameraPicker with(Activity activity) {
        return new CameraPicker(activity);
    }

    /** Photographs a document of this type (ID card sides, licences, transport certificates). */
    public void startCamera(int imageType) {
        // No EXTRA_OUTPUT is set, so the picture's location comes only from the result intent's
        // "path" extra.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra("imageType", imageType), 17);
    }

    /** The same, for the car screen's document types. */
    public void setImageType(int imageType) {
        // Identical to startCamera; despite its name, it starts the camera at once.
        startCamera(imageType);
    }

    public static String getResultPath(Intent data) {
        return data == null ? null : data.getStringExtra("path");
    }
}
