/*
 * Renders text as a QR bitmap of the requested size, with light modules opaque white and dark ones
 * in a fixed tint when colour is true, else black; returns null when ZXing cannot encode the
 * content.
 */
package com.cydarel.parkclient.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class ZXingUtils {

    public static Bitmap createQRImage(String content, int width, int height, boolean colour) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
            int[] pixels = new int[width * height];
            for (int i = 0; i < pixels.length; i++) {
                // Row-major index: with width 700, i = 1401 reads module x = 1, y = 2.
                pixels[i] = !matrix.get(i % width, i / width) ? 0xffffffff : colour ? 0xff1565c0 : 0xff000000;
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
