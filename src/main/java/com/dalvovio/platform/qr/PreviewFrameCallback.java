/*
 * Hands a single camera preview frame to a Handler on request. requestPreviewFrame stores the
 * target handler and message id, and the next onPreviewFrame sends the frame bytes with the camera
 * resolution. It then clears the handler, so later frames are dropped until the next request.
 */
package com.dalvovio.platform.qr;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Camera.PreviewCallback 实现：
 * - requestPreviewFrame(Handler, int) 把 handler 与 message id 暂存，下一帧到来时
 *   把帧数据与预览尺寸发给该 handler 后置空；
 * - oneShot=false 时每帧之后立即 setPreviewCallback(null)。
 */
final class PreviewFrameCallback implements Camera.PreviewCallback {

    private static final String TAG = PreviewFrameCallback.class.getSimpleName();

    private final ConfigManager configManager;
    private final boolean oneShot;
    private Handler handler;
    private int messageWhat;

    PreviewFrameCallback(ConfigManager configManager, boolean oneShot) {
        this.configManager = configManager;
        this.oneShot = oneShot;
    }

    void requestPreviewFrame(Handler handler, int message) {
        this.handler = handler;
        this.messageWhat = message;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraPoint = configManager.getCameraResolution();
        // With oneShot false, the camera's preview callback is removed on every frame.
        if (!oneShot) {
            camera.setPreviewCallback(null);
        }
        Handler targetHandler = handler;
        if (targetHandler != null) {
            // arg1 and arg2 carry the resolution's x and y, and obj carries the raw frame bytes.
            Message message = targetHandler.obtainMessage(messageWhat,
                    cameraPoint.x, cameraPoint.y, data);
            message.sendToTarget();
            handler = null;
        }
    }
}
