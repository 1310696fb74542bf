/*
 * Presents a rectangle of a one-byte-per-pixel luminance buffer as a ZXing LuminanceSource,
 * keeping the buffer by reference instead of copying it. Every accessor maps crop pixel (x, y) to
 * source index (y + top) * dataWidth + left + x. getRow fills one row, getMatrix the whole crop,
 * and toBitmap an opaque gray Bitmap.
 */
package com.dalvovio.platform.qr;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * 从源亮度数据中裁剪出指定区域的 LuminanceSource。
 */
public final class CroppedLuminanceSource extends LuminanceSource {

    private final byte[] data;
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;

    public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight,
                                  int left, int top, int width, int height) {
        super(width, height);
        // Rejects a crop whose right or bottom edge passes the buffer: in a 640x480 buffer, left
        // 100 with width 540 fits but width 541 throws.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException(
                    "Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    /**
     * 返回裁剪区域内指定行的灰度数组。
     *
     * @param y   逻辑行号（从 0 到 getHeight()-1）
     * @param row 可重用缓冲区；不足时会重新分配
     */
    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: "
                    + y);
        }
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }

        // 定位到逻辑行在源数据中的偏移，再按列右移 left 个字节。
        int rowOffset = (y + top) * dataWidth + left;
        System.arraycopy(data, rowOffset, row, 0, width);
        return row;
    }

    /** 返回裁剪区域内的全部像素；区域与源数据一致时直接返回源数组。 */
    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        // Here the caller receives the source array itself, so writing into it changes this
        // source's data.
        if (width == dataWidth && height == dataHeight) {
            return data;
        }

        byte[] matrix = new byte[width * height];
        int sourceOffset = top * dataWidth + left;

        // 快路径：按行连续拷贝时一次性 arraycopy。
        if (width == dataWidth) {
            System.arraycopy(data, sourceOffset, matrix, 0, width * height);
            return matrix;
        }

        byte[] yuv = data;
        int dstOffset = 0;
        for (int dstRow = 0; dstRow < height; dstRow++) {
            System.arraycopy(yuv, sourceOffset, matrix, dstOffset, width);
            sourceOffset += dataWidth;
            dstOffset += width;
        }
        return matrix;
    }

    /** 把裁剪区域转成灰度 Bitmap。 */
    public Bitmap toBitmap() {
        int width = getWidth();
        int height = getHeight();
        int[] pixels = new int[width * height];
        byte[] yuv = data;
        int sourceOffset = top * dataWidth + left;

        // 每像素：取灰度 y，按 0x00RRGGBB 样式 0xFF000000 | y*0x010101
        // 即把 y 填进 R/G/B 三个字节，alpha 设 255。
        for (int dstRow = 0; dstRow < height; dstRow++) {
            int dstOffset = dstRow * width;
            for (int srcPixel = 0; srcPixel < width; srcPixel++) {
                // The 0xFF mask reads the signed byte as 0 to 255; e.g. 128 * 0x010101 = 0x808080
                // yields pixel 0xFF808080.
                int y = yuv[sourceOffset + srcPixel] & 0xFF;
                pixels[dstOffset + srcPixel] = 0xFF000000 | (y * 0x010101);
            }
            sourceOffset += dataWidth;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
