/*
 * Wraps the default Camera for the QR scanner: openDriver opens it once, picks a preview size and
 * starts the preview. requestPreviewFrame then asks for one frame at a time through a
 * PreviewFrameCallback, and closeDriver releases the camera so that a later openDriver can open it
 * again. The chosen size is kept for getCameraResolution, and the calls are expected in the order
 * open, request frames, close.
 */
package com.dalvovio.platform.qr;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The scanner's camera: opens it with the largest preview size it offers that is no bigger than
 * the screen (its current size when it offers none), shows the preview on the given surface and
 * hands single preview frames to a Handler on request.
 */
public final class ConfigManager {

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private PreviewFrameCallback previewCallback;

    public ConfigManager(Context context) {
        this.context = context;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        // A second open while the camera is held does nothing, so the first surface and size are
        // kept.
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("no camera");
        }
        camera.setPreviewDisplay(holder);
        Camera.Parameters parameters = camera.getParameters();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Sizes are compared by pixel count only, not by width and height: on a 1080x1920 screen
        // (2,073,600 pixels) a 1920x1080 size qualifies and beats 1280x720.
        int screenPixels = metrics.widthPixels * metrics.heightPixels;
        // Starting from the camera's current size keeps the result valid when no listed size fits
        // under the screen's pixel count.
        Camera.Size best = parameters.getPreviewSize();
        if (parameters.getSupportedPreviewSizes() != null) {
            int bestPixels = 0;
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                int pixels = size.width * size.height;
                if (pixels <= screenPixels && pixels > bestPixels) {
                    best = size;
                    bestPixels = pixels;
                }
            }
        }
        cameraResolution = new Point(best.width, best.height);
        parameters.setPreviewSize(best.width, best.height);
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
        previewCallback = new PreviewFrameCallback(this, true);
        camera.startPreview();
    }

    /** The next preview frame goes to handler as message what (arg1, arg2 = size, obj = bytes). */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null) {
            previewCallback.requestPreviewFrame(handler, what);
            // setOneShotPreviewCallback delivers a single frame, so each further frame needs
            // another call here.
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }
}
