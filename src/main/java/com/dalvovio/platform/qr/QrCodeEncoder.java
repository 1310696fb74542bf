/*
 * Builds a black-and-white QR code Bitmap from a string. ZXing encodes it at 400x400 with UTF-8
 * text and the highest error-correction level, and cropMatrix trims the margin to the bounding box
 * of set modules. Each set bit then becomes an opaque black pixel and each clear bit an opaque
 * white one.
 */
package com.dalvovio.platform.qr;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码生成工具。
 */
public class QrCodeEncoder {

    /** 按 400x400 编码并裁掉四周空白，生成黑白二维码 Bitmap。 */
    public static Bitmap encodeToBitmap(String contents) throws WriterException {

        MultiFormatWriter qr = new MultiFormatWriter();
        Hashtable<EncodeHintType, Object> hintType = new Hashtable<>();
        hintType.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hintType.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        com.google.zxing.common.BitMatrix matrix = qr.encode(contents,
                BarcodeFormat.QR_CODE, 400, 400, hintType);
        matrix = cropMatrix(matrix);

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    // 只保留包围所有黑点的矩形区域
    private static com.google.zxing.common.BitMatrix cropMatrix(com.google.zxing.common.BitMatrix matrix) {

        // getEnclosingRectangle gives the left, top, width and height of the set bits, and the
        // copy is made one wider and taller than that width and height; e.g. rect {28, 28, 344,
        // 344} yields a 345x345 matrix.
        int[] rect = matrix.getEnclosingRectangle();
        int trueWidth = rect[2] + 1;
        int trueHeight = rect[3] + 1;
        com.google.zxing.common.BitMatrix landdd = new com.google.zxing.common.BitMatrix(trueWidth,
                trueHeight);
        landdd.clear();

        // The outer index walks columns and the inner one rows, so bit (rect[0] + y, rect[1] + x)
        // lands at (y, x).
        for (int y = 0; y < trueWidth; y++) {
            for (int x = 0; x < trueHeight; x++) {
                if (matrix.get(rect[0] + y, rect[1] + x)) {
                    landdd.set(y, x);
                }
            }
        }
        return landdd;
    }
}
