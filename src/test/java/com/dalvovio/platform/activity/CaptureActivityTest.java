/*
 * Tests the QR scanner without a real camera. frame() first fires the preview surface's callbacks,
 * so the activity opens its camera. It then reads the camera's resolution and device through
 * reflection and builds a preview buffer. The buffer is all white, with a QR code centred in it if
 * text is given. It hands the buffer to the preview callback, so the activity's own decoding runs.
 * The test sends an empty frame, then one with a code, and checks that only the second one closes
 * the scanner with the text as its result.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.qr.ConfigManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner: camera frames are decoded until one holds a QR, whose text goes back as "uuid". */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest extends AppRun {

    @Test
    public void frameWithQrReturnsItsText() throws Exception {
        // Scanning needs a signed-in session, so the SMS login must land on MainActivity first.
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        Intent intent = new Intent().putExtra("title", "扫码");
        CaptureActivity capture = launch(CaptureActivity.class, intent);
        // A frame with no code must leave the scanner open and waiting for the next frame.
        frame(capture, null);
        assertFalse(capture.isFinishing());

        String text = "{\"userId\":\"2001\"}";
        frame(capture, text);
        // Decoding the QR finishes the scanner with RESULT_OK and the exact JSON text under
        // "uuid".
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals(text, shadowOf(capture).getResultIntent().getStringExtra("uuid"));
    }

    /** The scanner's camera (opened on its preview surface) shows a white frame, with a QR of the text, if any, in its middle. */
    public static void frame(CaptureActivity capture, String text) throws WriterException {
        SurfaceHolder holder = ((SurfaceView) capture.findViewById(R.id.preview_view)).getHolder();
        // Every registered surface callback gets surfaceCreated, because the activity opens the
        // camera from there; until then configManager has no resolution or camera.
        for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) capture.findViewById(R.id.preview_view))
                .getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Both the config manager and its camera are private fields, so they are read by
        // reflection after the surface exists.
        ConfigManager camera = ReflectionHelpers.getField(capture, "configManager");
        Point size = camera.getCameraResolution();
        Camera device = ReflectionHelpers.getField(camera, "camera");

        // Width*height*3/2 bytes is the size of a YUV 4:2:0 frame; only the first width*height
        // bytes, the brightness plane, are drawn into, e.g. 460800 bytes in all for 640x480.
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        if (text != null) {
            // The code takes half the shorter side and is centred: for 640x480, side is 240, left
            // 200, top 120.
            int side = Math.min(size.x, size.y) / 2;
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (size.x - side) / 2;
            int top = (size.y - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    // Dark modules become 0 and light ones stay 0xFF, written row by row with a
                    // stride of the frame width.
                    frame[(top + y) * size.x + left + x] = qr.get(x, y) ? 0 : (byte) 0xFF;
                }
            }
        }
        // The frame goes through the camera's preview callback as a real one would; quiet() lets
        // decoding and the finish run.
        shadowOf(device).invokePreviewCallback(frame);
        quiet();
    }
}
