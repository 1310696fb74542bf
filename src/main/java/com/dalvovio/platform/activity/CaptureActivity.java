/*
 * Runs a single QR scan and returns its text. The camera opens once the preview surface exists,
 * either at once in onResume or later in surfaceCreated. requestPreviewFrame is given the
 * main-thread handler and DECODE, and the handler decodes each DECODE message's bytes. decode
 * either returns the text and finishes, or asks for one more frame, so frames go through one at a
 * time in a loop. onPause stops the loop and closes the camera; onResume starts it again.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.qr.ConfigManager;
import com.dalvovio.platform.qr.CroppedLuminanceSource;
import com.dalvovio.platform.qr.TimeoutScheduler;
import com.dalvovio.platform.qr.ViewfinderPointCallback;
import com.dalvovio.platform.qr.ViewfinderView;
import com.dalvovio.platform.utils.StringUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * The QR scanner that screens start for a result: it decodes the camera's preview frames inside
 * the viewfinder and hands the text back as the "uuid" extra with RESULT_OK. The "title" extra
 * names the screen.
 */
public class CaptureActivity extends AppBaseTitleActivity implements SurfaceHolder.Callback {

    private static final int DECODE = 1;

    private SurfaceView previewView;
    private ConfigManager configManager;
    private TimeoutScheduler timeoutScheduler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera now or must wait for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Expects obj to hold the frame bytes and arg1 and arg2 its width and height; messages with
     * any other what value are ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DECODE) {
                decode((byte[]) msg.obj, msg.arg1, msg.arg2);
            }
        }
    };

    @Override
    public int setView() {
        return R.layout.activity_capture;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        setTitle(StringUtils.isNotBlank(title) ? title : "扫码");
        previewView = findViewById(R.id.preview_view);
    }

    @Override
    public void initData() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are tried and their text is read as UTF-8; result points found while
        // scanning go to the viewfinder's callback.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
                new ViewfinderPointCallback((ViewfinderView) findViewById(R.id.viewfinder_view)));
        // The hints are set once here, and decodeWithState in decode reuses them for every frame.
        reader.setHints(hints);
        configManager = new ConfigManager(this);
        timeoutScheduler = new TimeoutScheduler(this);
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            startCamera(previewView.getHolder());
        } else {
            // With no surface yet, registering the callback makes surfaceCreated open the camera
            // when the surface appears.
            previewView.getHolder().addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // Queued frames are dropped first, so no DECODE runs against the camera after closeDriver.
        handler.removeMessages(DECODE);
        configManager.closeDriver();
        // The callback is removed only while no surface exists; with a surface it stays, so
        // surfaceDestroyed can still clear hasSurface.
        if (!hasSurface) {
            previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        timeoutScheduler.shutdown();
        super.onDestroy();
    }

    private void startCamera(SurfaceHolder holder) {
        try {
            configManager.openDriver(holder);
            configManager.requestPreviewFrame(handler, DECODE);
        } catch (IOException | RuntimeException e) {
            showToast("无法打开相机");
            finish();
        }
    }

    /** Decodes the viewfinder's part of a frame; without a QR there, asks for the next frame. */
    private void decode(byte[] data, int width, int height) {
        // Only the rectangle that ViewfinderView.frameIn gives for this frame size is decoded, not
        // the whole image.
        Rect frame = ViewfinderView.frameIn(width, height);
        CroppedLuminanceSource source = new CroppedLuminanceSource(data, width, height,
                frame.left, frame.top, frame.width(), frame.height());
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            Intent intent = new Intent();
            intent.putExtra("uuid", result.getText());
            setResult(RESULT_OK, intent);
            finish();
        } catch (ReaderException e) {
            // No QR in this frame: asking for the next one keeps the scan going until a code is
            // found or the screen pauses.
            configManager.requestPreviewFrame(handler, DECODE);
        } finally {
            // Runs after success and failure alike, so the reader's state never carries over from
            // one frame to the next.
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Stops a repeated surfaceCreated from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            startCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {
    }
}
